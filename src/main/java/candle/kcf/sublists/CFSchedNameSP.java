/*
 * Builds its whole sublist in the constructor: the label and the name come from the kcf bundle,
 * one string item for CMAttr_UpdSched_Name fills a one-slot array, and setItems takes it with the
 * key kcfspscn_TT.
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
 * Builds the one-item "Name" sublist of a scheduled update. The name is required.
 */
public class CFSchedNameSP extends Sublist implements GenConst
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFSchedNameSP", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFSchedNameSP
	 *
	 */
	public CFSchedNameSP()
	{
		final String chapter = "CFSchedNameSP";

		Function f = unit.entry(entryOf.Public, chapter); //gen

		Bundle ourBundle = KcfBundle.getBundle();


		SublistItem[] items = null;
		
		SublistStringItem item0 = null;
		int index = 0;
		// One item, so count is 1; each further item needs a larger count and another index++
		// store.
		int count = 1;

		items = new SublistItem[count];


		
		item0 = new SublistStringItem(
			ourBundle.getString("kcfspscn_CMAttr_UpdSched_Name"),
				47, 47, "kcfspscn_CMAttr_UpdSched_Name_TT",
				"CMAttr_UpdSched_Name", this);
		// A minimum of one character is the only length limit set here; no maximum is set on this
		// item.
		item0.setMinLength(1);
		
		items[index++] = item0;

		

		setItems(items, "kcfspscn_TT");


		setName( ourBundle.getString("Name"));

		f.exit (); //gen
	} //end CFSchedNameSP()
} // CFSchedNameSP
