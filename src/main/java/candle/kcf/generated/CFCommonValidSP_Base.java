/*
 * Builds a settings sublist holding one dropdown item with three choices, Enabled, Disabled and
 * Inherited, stored as 1, 2 and 3. The constructor opens a trace entry on the class-wide unit,
 * fills a one-slot item array, and passes that array to setItems with the sublist tooltip key. It
 * then sets the sublist name from the resource bundle and closes the trace entry. setModel only
 * wraps the superclass call in trace entry and exit.
 */
package candle.kcf.generated;

public class CFCommonValidSP_Base extends candle.kcf.lists.Sublist implements candle.kcf.resources.GenConst
{
    /**
     * Returns a fixed string that ends with the class name; it reads no state.
     */
    public static String getVersion() {
        return "2007/03/05 04:11:48 CFCommonValidSP_Base";
    }

    public static String getBaseVersionId() {
        return "1.0.0";
    }




    /**
     * One trace unit is shared by all instances. The static block below assigns it before any
     * constructor can run, so unit.entry is never called while it is null.
     */
    static candle.kjr.trace.Unit unit = null;


	static
	{
		unit = new candle.kjr.trace.Unit( "CFCommonValidSP_Base", 
											  "candle.kcf.generated", "$Revision: 1.34 $");
	} // static


/*****************************************
 *         Constructor method            *
 ****************************************/
    protected CFCommonValidSP_Base()
    {
        candle.kjr.trace.Function function = unit.entry(candle.kjr.trace.entryOf.Public, "CFCommonValidSP_Base");

        candle.kjr.resource.Bundle bundle = candle.kcf.resources.KcfBundle.getBundle();

	// Holds each choice only until addItem is called, so one variable is reused for all three.
	candle.kcf.lists.DropItem item = null;

    	// The array size must equal the number of items filled in below; a larger size would leave
    	// a null slot for setItems.
    	candle.kcf.lists.SublistItem list[] = new candle.kcf.lists.SublistItem[1];

        // MQ_I_VALIDATE_RESOURCE_PROPERTIES Property
        list[0] = new candle.kcf.lists.SublistDropdownItem(
                                      bundle.getString("kcfspchv_MQ_I_VALIDATE_RESOURCE_PROPERTIES"),
                                      6895,
                                      2799,
                                      "kcfspchv_MQ_I_VALIDATE_RESOURCE_PROPERTIES_TT",
                                      "MQ_I_VALIDATE_RESOURCE_PROPERTIES", this);

		// Each DropItem pairs a literal label with its stored integer. The cast is needed because
		// the array is typed as the base SublistItem.
		item = new candle.kcf.lists.DropItem("Enabled",
			1);
		((candle.kcf.lists.SublistDropdownItem) list[0]).addItem(item);	

		item = new candle.kcf.lists.DropItem("Disabled",
			2);
		((candle.kcf.lists.SublistDropdownItem) list[0]).addItem(item);	

		item = new candle.kcf.lists.DropItem("Inherited",
			3);
		((candle.kcf.lists.SublistDropdownItem) list[0]).addItem(item);	


        // Runs only after the dropdown has all its choices, so setItems receives a fully built
        // item.
        setItems(list, "kcfspchv_TT");


        // Unlike the choice labels, which are literal strings, the sublist name is resolved
        // through the bundle.
        setName(bundle.getString("Validation"));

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



} // end class CFCommonValidSP_Base
