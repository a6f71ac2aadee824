/*
 * Builds its whole sublist in the constructor: the label and the sublist's name come from the kcf
 * bundle, one string item for CMAttr_MODEL_REFERENCE goes into a one-slot array, and the inherited
 * setItems takes that array with the key kcfspmrf_TT.
 */
package candle.kcf.sublists;

import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistItem;
import candle.kcf.lists.SublistStringItem;
import candle.kcf.resources.GenConst;
import candle.kcf.resources.KcfBundle;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 * Builds the one-item "Model" sublist: the prototype a model-based object is built on, read-only.
 */
public class CFModelRef extends Sublist implements GenConst
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFModelRef", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFModelRef
	 *
	 */
	public CFModelRef()
	{
		final String chapter = "CFModelRef";

		Function f = unit.entry(entryOf.Public, chapter); //gen

		Bundle ourBundle = KcfBundle.getBundle();


		SublistItem[] items = null;
		
		SublistStringItem item0 = null;
		int index = 0;
		// Sizes the array, so adding an item means raising count too, or the index++ store throws
		// ArrayIndexOutOfBoundsException.
		int count = 1;

		items = new SublistItem[count];


		
		// Only the label is looked up here, and a missing key makes ResourceBundle throw; the _TT
		// key is passed on as a plain string.
		item0 = new SublistStringItem(
			ourBundle.getString("kcfspmrf_CMAttr_MODEL_REFERENCE"),
				3, 3, "kcfspmrf_CMAttr_MODEL_REFERENCE_TT",
				"CMAttr_MODEL_REFERENCE", this);
		item0.setIsEditable(false);
		
		items[index++] = item0;

		

		setItems(items, "kcfspmrf_TT");


		setName( ourBundle.getString("Model"));

		f.exit (); //gen
	} //end CFModelRef()
} // CFModelRef
