package candle.kcf.generated;

import candle.kcf.lists.CompositeList;
import candle.kcf.lists.Sublist;
import candle.kcf.retriever.AttributeData;
import candle.kcf.retriever.ConfigurationProperty;
import candle.kcf.sublists.CFModelDef2;
import candle.kcf.sublists.CFModelRef;
import candle.kcf.sublists.CFSchedDetailSP;
import candle.kcf.sublists.CFSchedNameSP;
import candle.kcf.sublists.CFSchedSaveSP;
import candle.kcf.sublists.CFSchedTimeSP;
import candle.kcf.util.PlatformType;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;

/**
 *  the top level list for class CFScheduledUpdate
 *
 */
public class CFScheduledUpdate_Base extends CompositeList
{
	
	/**
	 * Trace unit shared by every instance. It is created once, when the class loads.
	 */
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFScheduledUpdate_Base", "candle.kcf.generated", "$Revision: 1.18 $");
	}


	////////////////////////////////////////////////////////////////////////
	////    dts generated code
	/**
	*  version stamp of this generated class
	*@return the generation date stamp followed by the class name
	*/
	public static String  getVersion()
	{
		return "2007/03/05 04:11:49 CFScheduledUpdate_Base";
	}

	/**
	*  version of the base layer this class was generated for
	*@return <code>#base_layer_version</code>
	*/
	public static String  getBaseVersionId()
	{
		return "1.0.0";
	}

	////////////////////////////////////////////////////////////////////////


	/**
	 *  constructor
	 *
	 *@param  model  boolean indicating whether to put the model attributes in
	 *      this list
	 *@param  proto  the object to create is a prototype?
	 */
	public CFScheduledUpdate_Base(boolean model, boolean proto)
	{
		final String chapter = "CFScheduledUpdate_Base";
		
		Function f = unit.entry(entryOf.Public, chapter); //gen

		if ( f.isTracing(classOf.Flow) )
		{
			f.print(
				"    "
			+ model
			+ ", "
			+ proto
			);
		}

		final String list_name = "CFScheduledUpdate";
		final int list_type = 33;
		Sublist[] sublists = null;
		int max_lists = 4;
		int offset = 0;

		setName(list_name);
		type = list_type;

		// Each flag set adds one slot. The size is therefore 4 to 6, so the zero check below never
		// returns.
		if (model == true)
			max_lists++;

		if (proto == true)
			max_lists++;

		if (max_lists == 0)
		{
			return;
		}

		sublists = new Sublist[max_lists];

		
		// Example: proto only gives 5 slots, with CFModelDef2 at 0 and the four schedule sublists
		// at 1 to 4.
		if (proto == true)
		{
			// The prototype flag is set before the sublists are created, so each setIsPrototype
			// below receives it.
			prototype = true;
			sublists[offset++] = new CFModelDef2();
		}


		// offset is 0, or 1 when a CFModelDef2 took slot 0.
		sublists[0 + offset] = new CFSchedNameSP();
			(sublists[0 + offset]).setIsPrototype(prototype);
		sublists[1 + offset] = new CFSchedTimeSP();
			(sublists[1 + offset]).setIsPrototype(prototype);
		sublists[2 + offset] = new CFSchedDetailSP();
			(sublists[2 + offset]).setIsPrototype(prototype);
		sublists[3 + offset] = new CFSchedSaveSP();
			(sublists[3 + offset]).setIsPrototype(prototype);




		// Example: model only gives 5 slots, with the schedule sublists at 0 to 3 and CFModelRef
		// in the last slot, 4.
		if (model == true)
		{
			sublists[max_lists - 1] = new CFModelRef();
		}

		// Only the first slot is expanded. That is CFModelDef2 when proto is set.
		sublists[0].expand();

		setLists(sublists);

		f.exit (); //gen
	} //end CFScheduledUpdate_Base()


	/**
	 *  Assign the actual attribute data for the managed resource
	 *
	 *@param  attrData  AttributeData object for this list's sublists
	 */
	public void setAttributeData(AttributeData attrData)
	{
		final String chapter = "setAttributeData"; //gen

		Function f = unit.entry(entryOf.Public, chapter); //gen

		// The superclass stores the data first, then the validity check reads the same object.
		super.setAttributeData(attrData);
		checkPlatformObjectVersionValidity(attrData);

		f.exit (); //gen
	}

	/**
	 *  check the platform object agent version validity
	 *
	 *@param  dataModel  AttributeData object for this list's sublists
	 */
	public void checkPlatformObjectVersionValidity(AttributeData dataModel)
	{
		final String chapter = "checkPlatformObjectVersionValidity";

		Function f = unit.entry(entryOf.Public, chapter); //gen

		// instanceof is false for null, so a missing property skips the check silently.
		ConfigurationProperty pvProperty = dataModel.getConfigurationProperty(6910);
		if(pvProperty instanceof ConfigurationProperty)
		{

			ConfigurationProperty poProperty = dataModel.getConfigurationProperty(6911);
			if(poProperty instanceof ConfigurationProperty)
			{
				// The value of 6911 becomes the platform id and the value of 6910 the version, in
				// that argument order. Integer.parseInt throws NumberFormatException on a
				// non-numeric value, and nothing here catches it.
				int poId = Integer.parseInt(poProperty.getValue());
				int pvVersionInfo = Integer.parseInt(pvProperty.getValue());
				PlatformType pt = new PlatformType(poId, pvVersionInfo);
				if (!pt.isUnknown()){
					// Validity is reset only for a known platform. It uses the version
					// PlatformType returns, not the parsed one, together with this list's type,
					// 33.
					resetValidity(poId, pt.getVersion(), type);
				}
			}
		}
		f.exit(); //gen
	} // checkPlatformObjectVersionValidity
} // CFScheduledUpdate_Base
