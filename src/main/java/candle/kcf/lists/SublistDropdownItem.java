package candle.kcf.lists;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import javax.swing.JComboBox;

/**
 *  an item whose value is one of several numbers, shown by their labels in a dropdown
 */
public class SublistDropdownItem extends SublistItem
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("SublistDropdownItem", "candle.kcf.lists", "$Revision: 1.1 $");
	}


	/**
	 *  cons an item
	 *@param  label       the label
	 *@param  propertyId  the id of the property shown
	 *@param  validityId  the id that the validity data names the item by
	 *@param  toolTipKey  the bundle key of the tooltip
	 *@param  attribute   the name of the property
	 *@param  owner       the sublist holding the item
	 */
	public SublistDropdownItem(String label, int propertyId, int validityId, String toolTipKey, String attribute, Sublist owner)
	{
		super(label, propertyId, validityId, toolTipKey, attribute, owner, new JComboBox<DropItem>());
	}


	/**
	 *  add a choice
	 *@param  item  the choice
	 */
	@SuppressWarnings("unchecked")
	public void addItem(DropItem item)
	{
		Function f = unit.entry(entryOf.Public, "addItem");

		((JComboBox<DropItem>) widget).addItem(item);

		f.exit();
	}


	/**
	 *  select the choice whose number is the value, or none
	 *@param  value  the property's value
	 */
	@SuppressWarnings("unchecked")
	void showValue(String value)
	{
		JComboBox<DropItem> box = (JComboBox<DropItem>) widget;
		box.setSelectedIndex(-1);
		for (int i = 0; i < box.getItemCount(); i++)
			if (String.valueOf(box.getItemAt(i).value).equals(value))
				box.setSelectedIndex(i);
	}
} // SublistDropdownItem
