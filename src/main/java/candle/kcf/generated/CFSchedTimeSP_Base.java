/*
 * Builds a fixed seven-item sublist for scheduling attributes, holding two string fields, two
 * dropdowns, two number fields and a checkbox, each labelled from the shared resource bundle and
 * tied to an attribute name. The constructor fills an array in display order, adds choices to each
 * dropdown, then registers the array and the sublist's name with the superclass. The constructor
 * is protected, so only a subclass or same-package code can create one. setModel only wraps the
 * inherited behaviour in trace entry and exit calls.
 */
package candle.kcf.generated;

import candle.kcf.lists.DropItem;
import candle.kcf.lists.Sublist;
import candle.kcf.lists.SublistCheckboxItem;
import candle.kcf.lists.SublistDropdownItem;
import candle.kcf.lists.SublistItem;
import candle.kcf.lists.SublistNumberItem;
import candle.kcf.lists.SublistStringItem;
import candle.kcf.resources.GenConst;
import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.AttributeData;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

public class CFSchedTimeSP_Base extends Sublist implements GenConst
{
	/**
	 * One trace unit is shared by every instance and method here; each method opens its trace
	 * entry through it.
	 */
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFSchedTimeSP_Base", "candle.kcf.generated", "$Revision: 1.34 $");
	}


	////////////////////////////////////////////////////////////////////////
	////    dts generated code
	/**
	*  version stamp of this generated class
	*@return the generation date stamp followed by the class name
	*/
	static public String  getVersion()
	{
		return "2007/03/05 04:11:49 CFSchedTimeSP_Base";
	}

	/**
	*  version of the base layer this class was generated for
	*@return <code>#base_layer_version</code>
	*/
	static public String  getBaseVersionId()
	{
		return "1.0.0";
	}

	////////////////////////////////////////////////////////////////////////


	/**
	 *  constructor for class CFSchedTimeSP
	 *
	 */
	protected CFSchedTimeSP_Base()
	{
		final String chapter = "CFSchedTimeSP_Base";

		// Each entry must be closed by the matching f.exit() at the end of the method.
		Function f = unit.entry(entryOf.Public, chapter); //gen

		Bundle ourBundle = KcfBundle.getBundle();


		SublistItem[] items = null;
		
		SublistStringItem item0 = null;
		SublistStringItem item1 = null;
		SublistDropdownItem item2 = null;
		SublistNumberItem item3 = null;
		SublistCheckboxItem item4 = null;
		SublistDropdownItem item5 = null;
		SublistNumberItem item6 = null;
		int index = 0;
		// count sizes the array and must equal the number of items stored below; index advances
		// once per store, so adding or removing an item means changing count too, or a slot stays
		// null or the store overflows the array.
		int count = 7;

		items = new SublistItem[count];


		
		// Arguments are the bundle-resolved label, two integers passed through unchanged, the
		// tooltip resource key and the attribute name the item binds to.
		item0 = new SublistStringItem(
			ourBundle.getString("kcfspsct_CMAttr_UpdSched_ScheduledTime"),
				48, 48, "kcfspsct_CMAttr_UpdSched_ScheduledTime_TT",
				"CMAttr_UpdSched_ScheduledTime", this);
		
		items[index++] = item0;

		
		item1 = new SublistStringItem(
			ourBundle.getString("kcfspsct_CMAttr_UpdSched_ScheduledLatestTime"),
				49, 49, "kcfspsct_CMAttr_UpdSched_ScheduledLatestTime_TT",
				"CMAttr_UpdSched_ScheduledLatestTime", this);
		
		items[index++] = item1;

		
 		item2 = new SublistDropdownItem (
 			ourBundle.getString("kcfspsct_CMAttr_UpdSched_SelectedTimeZone"),
				57, 57, "kcfspsct_CMAttr_UpdSched_SelectedTimeZone_TT",
				"CMAttr_UpdSched_SelectedTimeZone", this);
		items[index++] = item2;
		// Each dropdown choice pairs display text with a value; here the values are 2 and 3, not 0
		// and 1, so the numbers, not the positions, are what the item carries.
		DropItem item2_item0 = new DropItem("Client", 2);
		item2.addItem (item2_item0); 
		DropItem item2_item1 = new DropItem("Conf. system", 3);
		item2.addItem (item2_item1); 

		
		item3 = new SublistNumberItem(
			ourBundle.getString("kcfspsct_CMAttr_UpdSched_ExpirationDays"),
				70, 70, "kcfspsct_CMAttr_UpdSched_ExpirationDays_TT",
				"CMAttr_UpdSched_ExpirationDays", this);
		
		items[index++] = item3;

		
 		item4 = new SublistCheckboxItem (
 			ourBundle.getString("kcfspsct_CMAttr_UpdSched_OnDemand"),
				67, 67, "kcfspsct_CMAttr_UpdSched_OnDemand_TT",
				"CMAttr_UpdSched_OnDemand", this, 1, 2);
		items[index++] = item4;

		
 		item5 = new SublistDropdownItem (
 			ourBundle.getString("kcfspsct_CMAttr_UpdSched_Reschedule"),
				72, 72, "kcfspsct_CMAttr_UpdSched_Reschedule_TT",
				"CMAttr_UpdSched_Reschedule", this);
		items[index++] = item5;
		// The four choices carry values 0 to 3 in the same order as they are listed.
		DropItem item5_item0 = new DropItem("None", 0);
		item5.addItem (item5_item0); 
		DropItem item5_item1 = new DropItem("Daily", 1);
		item5.addItem (item5_item1); 
		DropItem item5_item2 = new DropItem("Weekly", 2);
		item5.addItem (item5_item2); 
		DropItem item5_item3 = new DropItem("Custom (below-hours)", 3);
		item5.addItem (item5_item3); 

		
		item6 = new SublistNumberItem(
			ourBundle.getString("kcfspsct_CMAttr_UpdSched_Reschedule_Hours"),
				73, 73, "kcfspsct_CMAttr_UpdSched_Reschedule_Hours_TT",
				"CMAttr_UpdSched_Reschedule_Hours", this);
		
		items[index++] = item6;

		

		// Called only once the array is full, so the superclass receives all seven items at once.
		setItems(items, "kcfspsct_TT");


		// The sublist's display name is looked up in the bundle under the key "Time".
		setName( ourBundle.getString("Time"));

		f.exit (); //gen
	} //end CFSchedTimeSP_Base()


	/**
	 *  attach a model to this sublist
	 *@param  model  the model to attach
	 */
	public void setModel(AttributeData model)
	{
		final String chapter = "setModel"; //gen

		Function f = unit.entry(entryOf.Public, chapter); //gen

		super.setModel(model);

		f.exit (); //gen
	} // setModel
} // CFSchedTimeSP_Base
