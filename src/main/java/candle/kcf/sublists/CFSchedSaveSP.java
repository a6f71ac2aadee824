/*
 * Builds its whole sublist in the constructor, like the other one-item sublists but with a
 * checkbox item for CMAttr_UpdSched_SaveResults; its label and the sublist's name come from the
 * kcf bundle, and setItems takes the one-slot array with the key kcfspscs_TT.
 */
package candle.kcf.sublists;

import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistItem;
import candle.kcf.lists.SublistCheckboxItem;
import candle.kcf.resources.GenConst;
import candle.kcf.resources.KcfBundle;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 * Builds the one-item "Save" sublist of a scheduled update: whether its results are kept.
 */
public class CFSchedSaveSP extends Sublist implements GenConst
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFSchedSaveSP", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFSchedSaveSP
	 *
	 */
	public CFSchedSaveSP()
	{
		final String chapter = "CFSchedSaveSP";

		Function f = unit.entry(entryOf.Public, chapter); //gen

		Bundle ourBundle = KcfBundle.getBundle();


		SublistItem[] items = null;
		
		SublistCheckboxItem item0 = null;
		int index = 0;
		int count = 1;

		items = new SublistItem[count];


		
		// A checkbox item rather than a string one; it takes two further int arguments after the
		// owning sublist, which the string items do not.
		item0 = new SublistCheckboxItem(
			ourBundle.getString("kcfspscs_CMAttr_UpdSched_SaveResults"),
				68, 68, "kcfspscs_CMAttr_UpdSched_SaveResults_TT",
				"CMAttr_UpdSched_SaveResults", this, 1, 2);
		
		items[index++] = item0;

		

		setItems(items, "kcfspscs_TT");


		setName( ourBundle.getString("Save"));

		// Reached only if every bundle lookup succeeded, so the exit trace line is printed only
		// for a finished constructor.
		f.exit (); //gen
	} //end CFSchedSaveSP()
} // CFSchedSaveSP
