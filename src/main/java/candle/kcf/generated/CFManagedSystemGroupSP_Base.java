/*
 * Builds a sublist of three items: a group name, a group description and a dropdown for
 * authorization check granularity. Labels are resolved through the resource bundle, while tooltips
 * are passed as unresolved keys together with the property name and this sublist as owner. The
 * name must hold at least one character and the description at most 64. The dropdown gets five
 * choices, and then the array goes to setItems with the sublist tooltip key. The constructor and
 * setModel bracket their work with trace entry and exit on the shared unit.
 */
package candle.kcf.generated;

public class CFManagedSystemGroupSP_Base extends candle.kcf.lists.Sublist implements candle.kcf.resources.GenConst
{
    /**
     * Returns a fixed string that ends with the class name; it reads no state.
     */
    public static String getVersion() {
        return "2007/03/05 04:11:48 CFManagedSystemGroupSP_Base";
    }

    public static String getBaseVersionId() {
        return "1.0.0";
    }




    /**
     * The static block assigns this shared trace unit once, before the first constructor call, so
     * unit.entry is always called on a non-null unit.
     */
    static candle.kjr.trace.Unit unit = null;


	static
	{
		unit = new candle.kjr.trace.Unit( "CFManagedSystemGroupSP_Base", 
											  "candle.kcf.generated", "$Revision: 1.34 $");
	} // static


/*****************************************
 *         Constructor method            *
 ****************************************/
    protected CFManagedSystemGroupSP_Base()
    {
        candle.kjr.trace.Function function = unit.entry(candle.kjr.trace.entryOf.Public, "CFManagedSystemGroupSP_Base");

        candle.kjr.resource.Bundle bundle = candle.kcf.resources.KcfBundle.getBundle();

	// Holds each dropdown choice only until addItem is called, so one variable serves all five.
	candle.kcf.lists.DropItem item = null;

    	// The array size must equal the three items filled in below; an extra slot would reach
    	// setItems as null.
    	candle.kcf.lists.SublistItem list[] = new candle.kcf.lists.SublistItem[3];

        // CMAttr_MGSYS_GROUP_NAME Property
        list[0] = new candle.kcf.lists.SublistStringItem(
                                      bundle.getString("kcfspmsg_CMAttr_MGSYS_GROUP_NAME"),
                                      2,
                                      2,
                                      "kcfspmsg_CMAttr_MGSYS_GROUP_NAME_TT",
                                      "CMAttr_MGSYS_GROUP_NAME", this);
        ((candle.kcf.lists.SublistStringItem) list[0]).setMinLength(1);


        // CMAttr_MGSYS_GROUP_DESCRIPTION Property
        list[1] = new candle.kcf.lists.SublistStringItem(
                                      bundle.getString("kcfspmsg_CMAttr_MGSYS_GROUP_DESCRIPTION"),
                                      13,
                                      13,
                                      "kcfspmsg_CMAttr_MGSYS_GROUP_DESCRIPTION_TT",
                                      "CMAttr_MGSYS_GROUP_DESCRIPTION", this);
        ((candle.kcf.lists.SublistStringItem) list[1]).setMaxLength(64);


        // CMAttr_Authorization_Check_Granularity Property
        list[2] = new candle.kcf.lists.SublistDropdownItem(
                                      bundle.getString("kcfspmsg_CMAttr_Authorization_Check_Granularity"),
                                      150,
                                      150,
                                      "kcfspmsg_CMAttr_Authorization_Check_Granularity_TT",
                                      "CMAttr_Authorization_Check_Granularity", this);

		// Choices are added from broadest to finest, so their stored values run downward: None is
		// 5, then 4, 3 and 2, and Resource is 1. The cast is needed because the array is typed as
		// the base SublistItem.
		item = new candle.kcf.lists.DropItem("None",
			5);
		((candle.kcf.lists.SublistDropdownItem) list[2]).addItem(item);	

		item = new candle.kcf.lists.DropItem("Configured system group",
			4);
		((candle.kcf.lists.SublistDropdownItem) list[2]).addItem(item);	

		item = new candle.kcf.lists.DropItem("Configured system",
			3);
		((candle.kcf.lists.SublistDropdownItem) list[2]).addItem(item);	

		item = new candle.kcf.lists.DropItem("Resource group",
			2);
		((candle.kcf.lists.SublistDropdownItem) list[2]).addItem(item);	

		// Resource is the last choice added and the only one stored as 1.
		item = new candle.kcf.lists.DropItem("Resource",
			1);
		((candle.kcf.lists.SublistDropdownItem) list[2]).addItem(item);	


        // Called only after the dropdown holds all five choices and both length limits are set.
        setItems(list, "kcfspmsg_TT");


        // Uses the same Group bundle key as the plain group sublist, so both show the same
        // resolved name.
        setName(bundle.getString("Group"));

        function.exit();
    }



    /**
     *
     * Sets the AttributeData for this sublist and any associated widgets.
     *
     * @param ad  AttributeData associated with this sublist
     *
     */

    public void setModel(candle.kcf.retriever.AttributeData ad)
    {
	candle.kjr.trace.Function function =
           	  unit.entry(candle.kjr.trace.entryOf.Public,
                	     "setModel");

        // Overridden only to add tracing; all model handling stays in the superclass.
        super.setModel(ad);
	function.exit();

    } //end setModel()



} // end class CFManagedSystemGroupSP_Base
