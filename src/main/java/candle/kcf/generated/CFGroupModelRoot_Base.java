package candle.kcf.generated;

import candle.kcf.sublists.CFModelDef2;
import candle.kcf.sublists.CFModelRef;

/**
 * Composite list whose sublists depend on the two constructor flags. Its type is 27, which is used
 * when validity is reset.
 */
public class CFGroupModelRoot_Base extends candle.kcf.lists.CompositeList
{
    public static String getVersion() {
        return "2007/03/05 04:11:49 CFGroupModelRoot_Base";
    }

    public static String getBaseVersionId() {
        return "1.0.0";
    }




    static candle.kjr.trace.Unit unit = null;



	static
	{

		unit = new candle.kjr.trace.Unit( "CFGroupModelRoot_Base", 
				"candle.kcf.generated", 
				"$Revision: 1.18 $");

	} // static



/*****************************************
 *           Constructor                 *
 ****************************************/



    /**
     * CFGroupModelRoot sublist
     *
     * Builds the sublists of this list: a prototype definition sublist
     * when isPrototype is true, and a model reference sublist when
     * isModelBased is true.
     *
     */

    public CFGroupModelRoot_Base(boolean isModelBased,
    				 boolean isPrototype)
    {
        candle.kjr.trace.Function function =
        unit.entry(candle.kjr.trace.entryOf.Public, "CFGroupModelRoot_Base");
        if (function.isTracing(candle.kjr.trace.classOf.Flow))
        {
            function.print("    " + isModelBased + ", " + isPrototype);
        }

        setName("CFGroupModelRoot");
        type = 27;

        candle.kcf.lists.Sublist[] lists = null;

	int numLists = 0;

	if (isModelBased)
	    numLists++;

	if (isPrototype)
	    numLists++;

	// With both flags false, no array is built. Returning here keeps lists[0].expand() from
	// reading a null array, and setLists is never called.
	if (numLists == 0) return;

	lists = new candle.kcf.lists.Sublist[numLists];

	int offset = 0;

	if (isPrototype)
	{
	    prototype = true;

	    lists[offset] = new CFModelDef2();
	    offset++;
	}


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

	// Validity is reset for every new attribute data, after the superclass call and on the same
	// ad.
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

	// instanceof is also false for null, so a missing property skips the check without an
	// exception.
	if(pvProperty instanceof candle.kcf.retriever.ConfigurationProperty)
	{
		
		candle.kcf.retriever.ConfigurationProperty poProperty = ad.getConfigurationProperty(6911);

		if(poProperty instanceof candle.kcf.retriever.ConfigurationProperty)
		{


			// A value that is not a decimal integer makes parseInt throw NumberFormatException out
			// of this method.
			int poId = Integer.parseInt(poProperty.getValue());
	       	 	int pvVersionInfo = Integer.parseInt(pvProperty.getValue());
			
			candle.kcf.util.PlatformType pt = new candle.kcf.util.PlatformType(poId, pvVersionInfo);
			// An unknown platform type leaves validity as it was.
			if(!pt.isUnknown())
			{
				// Passes the version derived by PlatformType, not the raw property value, together
				// with this list's type.
				resetValidity(poId, pt.getVersion(), type);
			}




		}

	}

	function.exit();
    }

} // end class CFGroupModelRoot_Base
