/*
 * Builds a sublist of two text items, a group name and a group description, and passes them to
 * setItems with the sublist tooltip key. Each item's label is resolved through the resource
 * bundle, while its tooltip is passed as an unresolved key together with the property name and
 * this sublist as owner. The name item must hold at least one character and the description at
 * most 64. The constructor and setModel bracket their work with trace entry and exit on the
 * class-wide unit.
 */
package candle.kcf.generated;

public class CFGroupSP_Base extends candle.kcf.lists.Sublist implements candle.kcf.resources.GenConst
{
    /**
     * Returns a fixed string that ends with the class name; it reads no state.
     */
    public static String getVersion() {
        return "2007/03/05 04:11:49 CFGroupSP_Base";
    }

    public static String getBaseVersionId() {
        return "1.0.0";
    }




    /**
     * The static block assigns the shared trace unit before any instance exists, so methods can
     * call unit.entry without a null check.
     */
    static candle.kjr.trace.Unit unit = null;


	static
	{
		unit = new candle.kjr.trace.Unit( "CFGroupSP_Base", 
											  "candle.kcf.generated", "$Revision: 1.34 $");
	} // static


/*****************************************
 *         Constructor method            *
 ****************************************/
    protected CFGroupSP_Base()
    {
        candle.kjr.trace.Function function = unit.entry(candle.kjr.trace.entryOf.Public, "CFGroupSP_Base");

        candle.kjr.resource.Bundle bundle = candle.kcf.resources.KcfBundle.getBundle();

    	// Two slots, one per item built below; a change in the item count must also change this
    	// size.
    	candle.kcf.lists.SublistItem list[] = new candle.kcf.lists.SublistItem[2];

        // CMAttr_RSC_GROUP_NAME Property
        list[0] = new candle.kcf.lists.SublistStringItem(
                                      bundle.getString("kcfspgrp_CMAttr_RSC_GROUP_NAME"),
                                      4,
                                      4,
                                      "kcfspgrp_CMAttr_RSC_GROUP_NAME_TT",
                                      "CMAttr_RSC_GROUP_NAME", this);
        ((candle.kcf.lists.SublistStringItem) list[0]).setMinLength(1);


        // CMAttr_RSC_GROUP_DESCRIPTION Property
        list[1] = new candle.kcf.lists.SublistStringItem(
                                      bundle.getString("kcfspgrp_CMAttr_RSC_GROUP_DESCRIPTION"),
                                      7,
                                      7,
                                      "kcfspgrp_CMAttr_RSC_GROUP_DESCRIPTION_TT",
                                      "CMAttr_RSC_GROUP_DESCRIPTION", this);
        ((candle.kcf.lists.SublistStringItem) list[1]).setMaxLength(64);

        // Called after both length limits are set, so the items are passed in fully configured.
        setItems(list, "kcfspgrp_TT");


        // Resolves the displayed sublist name from the bundle under the key Group.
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

        // Overridden only to add trace entry and exit; the superclass does the model work.
        super.setModel(ad);
	function.exit();

    } //end setModel()



} // end class CFGroupSP_Base
