/*
 * Builds its whole sublist in the constructor, in the same steps as the other one-item sublists:
 * bundle lookups for the label and the name, one string item for CMAttr_UpdSched_Description in a
 * one-slot array, then setItems with the key kcfspscd_TT.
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
 * Builds the one-item "Details" sublist of a scheduled update: its description, at most 64 characters.
 */
public class CFSchedDetailSP extends Sublist implements GenConst
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFSchedDetailSP", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFSchedDetailSP
	 *
	 */
	public CFSchedDetailSP()
	{
		final String chapter = "CFSchedDetailSP";

		// Entry and exit are traced as candle.kcf.sublists.CFSchedDetailSP.CFSchedDetailSP,
		// printed only when kjr.trace is set.
		Function f = unit.entry(entryOf.Public, chapter); //gen

		Bundle ourBundle = KcfBundle.getBundle();


		SublistItem[] items = null;
		
		SublistStringItem item0 = null;
		int index = 0;
		int count = 1;

		items = new SublistItem[count];


		
		// The label is resolved now, and a missing key makes the constructor fail; the _TT key
		// goes on unresolved.
		item0 = new SublistStringItem(
			ourBundle.getString("kcfspscd_CMAttr_UpdSched_Description"),
				50, 50, "kcfspscd_CMAttr_UpdSched_Description_TT",
				"CMAttr_UpdSched_Description", this);
		item0.setMaxLength(64);
		
		items[index++] = item0;

		

		setItems(items, "kcfspscd_TT");


		setName( ourBundle.getString("Details"));

		f.exit (); //gen
	} //end CFSchedDetailSP()
} // CFSchedDetailSP
