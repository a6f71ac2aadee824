/*
 * Builds a sublist of four items: a name, a description, a use count and a symbolic parameter
 * field. Labels are resolved through the resource bundle, while tooltips are passed as unresolved
 * keys together with the property name and this sublist as owner. The name must hold at least one
 * character and the description at most 64. The use count is marked not editable, and the
 * parameter field is edited through a special editor named SymbolicsEditor. The items go to
 * setItems with the sublist tooltip key, and the sublist takes its name from the bundle key
 * Prototype.
 */
package candle.kcf.generated;

public class CFModelDef2_Base extends candle.kcf.lists.Sublist implements candle.kcf.resources.GenConst
{
    /**
     * Returns a fixed string that ends with the class name; it reads no state.
     */
    public static String getVersion() {
        return "2007/03/05 04:11:48 CFModelDef2_Base";
    }

    public static String getBaseVersionId() {
        return "1.0.0";
    }




    /**
     * The static block assigns this shared unit before any instance is built, so the constructor
     * and setModel can call entry on it directly.
     */
    static candle.kjr.trace.Unit unit = null;


	static
	{
		unit = new candle.kjr.trace.Unit( "CFModelDef2_Base", 
											  "candle.kcf.generated", "$Revision: 1.34 $");
	} // static


/*****************************************
 *         Constructor method            *
 ****************************************/
    protected CFModelDef2_Base()
    {
        candle.kjr.trace.Function function = unit.entry(candle.kjr.trace.entryOf.Public, "CFModelDef2_Base");

        candle.kjr.resource.Bundle bundle = candle.kcf.resources.KcfBundle.getBundle();

    	// The array size must equal the four items built below; changing the item count means
    	// changing this size.
    	candle.kcf.lists.SublistItem list[] = new candle.kcf.lists.SublistItem[4];

        // CMAttr_MODEL_NAME Property
        list[0] = new candle.kcf.lists.SublistStringItem(
                                      bundle.getString("kcfspmd2_CMAttr_MODEL_NAME"),
                                      5,
                                      5,
                                      "kcfspmd2_CMAttr_MODEL_NAME_TT",
                                      "CMAttr_MODEL_NAME", this);
        ((candle.kcf.lists.SublistStringItem) list[0]).setMinLength(1);


        // CMAttr_MODEL_DESCRIPTION Property
        list[1] = new candle.kcf.lists.SublistStringItem(
                                      bundle.getString("kcfspmd2_CMAttr_MODEL_DESCRIPTION"),
                                      6,
                                      6,
                                      "kcfspmd2_CMAttr_MODEL_DESCRIPTION_TT",
                                      "CMAttr_MODEL_DESCRIPTION", this);
        ((candle.kcf.lists.SublistStringItem) list[1]).setMaxLength(64);


        // CMAttr_Prototype_Use_Count Property
        list[2] = new candle.kcf.lists.SublistStringItem(
                                      bundle.getString("kcfspmd2_CMAttr_Prototype_Use_Count"),
                                      17,
                                      17,
                                      "kcfspmd2_CMAttr_Prototype_Use_Count_TT",
                                      "CMAttr_Prototype_Use_Count", this);
        // setIsEditable is declared on the base item type, so this call needs no cast, unlike the
        // length setters above.
        list[2].setIsEditable(false);

        // CMAttr_SymParms Property
        list[3] = new candle.kcf.lists.SublistSpecialStringEditorItem(
                                      bundle.getString("kcfspmd2_CMAttr_SymParms"),
                                      1,
                                      1,
                                      "kcfspmd2_CMAttr_SymParms_TT",
                                      "CMAttr_SymParms", this, "SymbolicsEditor");

        // Called after every item is built and configured, including the read-only flag and the
        // length limits.
        setItems(list, "kcfspmd2_TT");


        // Resolves the displayed sublist name through the bundle under the key Prototype.
        setName(bundle.getString("Prototype"));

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



} // end class CFModelDef2_Base
