package candle.kcf.generated;

import candle.kcf.sublists.CFManagedSystemGroupSP;
import candle.kcf.sublists.CFModelDef2;
import candle.kcf.sublists.CFModelRef;

/**
 * Composite list with the managed system group sublist plus optional prototype and model sublists.
 * Its type is 1.
 */
public class CFManagedSystemGroup_Base extends candle.kcf.lists.CompositeList
{
    public static String getVersion() {
        return "2007/03/05 04:11:49 CFManagedSystemGroup_Base";
    }

    public static String getBaseVersionId() {
        return "1.0.0";
    }




    static candle.kjr.trace.Unit unit = null;



	static
	{

		unit = new candle.kjr.trace.Unit( "CFManagedSystemGroup_Base", 
				"candle.kcf.generated", 
				"$Revision: 1.18 $");

	} // static



/*****************************************
 *           Constructor                 *
 ****************************************/



    /**
     * CFManagedSystemGroup sublist
     *
     * Builds the sublists of this list: a prototype definition sublist
     * when isPrototype is true, the managed system group sublist, and a
     * model reference sublist when isModelBased is true.
     *
     */

    public CFManagedSystemGroup_Base(boolean isModelBased,
    				 boolean isPrototype)
    {
        candle.kjr.trace.Function function =
        unit.entry(candle.kjr.trace.entryOf.Public, "CFManagedSystemGroup_Base");
        if (function.isTracing(candle.kjr.trace.classOf.Flow))
        {
            function.print("    " + isModelBased + ", " + isPrototype);
        }

        setName("CFManagedSystemGroup");
        type = 1;

        candle.kcf.lists.Sublist[] lists = null;

	// Starts at 1 for the managed system group sublist, which is always built, and each flag
	// adds one slot. With isPrototype alone the order is prototype definition, then group. With
	// isModelBased alone it is group, then model reference.
	int numLists = 1;

	if (isModelBased)
	    numLists++;

	if (isPrototype)
	    numLists++;

	if (numLists == 0) return;

	lists = new candle.kcf.lists.Sublist[numLists];

	int offset = 0;

	// A prototype definition, when present, takes slot 0 and moves the group sublist to slot 1.
	if (isPrototype)
	{
	    prototype = true;

	    lists[offset] = new CFModelDef2();
	    offset++;
	}


	lists[offset] =
	    new CFManagedSystemGroupSP();
	// Passes the prototype field, which this constructor sets only when isPrototype is true.
	lists[offset]
	    .setIsPrototype(prototype);

	// The model reference goes into the last slot of the array.
	if (isModelBased)
	    lists[numLists-1] = new CFModelRef();


	// The first sublist starts expanded.
	lists[0].expand();
	setLists(lists);
        function.exit();
    } // end Constructor


   /**
     * The attribute data for the list is set. Must check if the resource
     * is not of minimum version.
     *
     * @param ad Attribute data object
     *
     */

    public void setAttributeData(candle.kcf.retriever.AttributeData ad)
    {
	candle.kjr.trace.Function function = unit.entry(candle.kjr.trace.entryOf.Public, "setAttributeData");

        super.setAttributeData(ad);

	// Validity is reset for every new attribute data, after the superclass call.
	checkPlatformObjectVersionValidity(ad);

	function.exit();

    }

  /**
     * Resets the validity of the list for the platform object and
     * version of the resource.
     *
     * @param ad Attribute data object
     *
     */

    public void checkPlatformObjectVersionValidity(candle.kcf.retriever.AttributeData ad)
    {
	candle.kjr.trace.Function function = unit.entry(candle.kjr.trace.entryOf.Public, "checkPlatformObjectVersionValidity");


	candle.kcf.retriever.ConfigurationProperty pvProperty = ad.getConfigurationProperty(6910);

	// instanceof is also false for null, so a missing property skips the check.
	if(pvProperty instanceof candle.kcf.retriever.ConfigurationProperty)
	{
		
		candle.kcf.retriever.ConfigurationProperty poProperty = ad.getConfigurationProperty(6911);

		if(poProperty instanceof candle.kcf.retriever.ConfigurationProperty)
		{


			// A non-numeric value makes parseInt throw NumberFormatException out of this method.
			int poId = Integer.parseInt(poProperty.getValue());
	       	 	int pvVersionInfo = Integer.parseInt(pvProperty.getValue());
			
			candle.kcf.util.PlatformType pt = new candle.kcf.util.PlatformType(poId, pvVersionInfo);
			// An unknown platform type leaves validity untouched.
			if(!pt.isUnknown())
			{
				resetValidity(poId, pt.getVersion(), type);
			}




		}

	}

	function.exit();
    }


} // end class CFManagedSystemGroup_Base
