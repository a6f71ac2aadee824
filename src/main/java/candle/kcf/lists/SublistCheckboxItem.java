package candle.kcf.lists;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import javax.swing.JCheckBox;

/**
 *  an item whose value is one of two numbers, shown as a checkbox
 */
public class SublistCheckboxItem extends SublistItem
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("SublistCheckboxItem", "candle.kcf.lists", "$Revision: 1.1 $");
	}

	private final String checked;


	/**
	 *  cons an item
	 *@param  label       the label
	 *@param  propertyId  the id of the property shown
	 *@param  validityId  the id that the validity data names the item by
	 *@param  toolTipKey  the bundle key of the tooltip
	 *@param  attribute   the name of the property
	 *@param  owner       the sublist holding the item
	 *@param  checked     the value of the checked box
	 *@param  unchecked   the value of the unchecked box
	 */
	public SublistCheckboxItem(String label, int propertyId, int validityId, String toolTipKey, String attribute, Sublist owner, int checked, int unchecked)
	{
		super(label, propertyId, validityId, toolTipKey, attribute, owner, new JCheckBox());

		Function f = unit.entry(entryOf.Public, "SublistCheckboxItem");

		this.checked = String.valueOf(checked);

		f.exit();
	}


	/**
	 *  check the box when the value is the checked one
	 *@param  value  the property's value
	 */
	void showValue(String value)
	{
		((JCheckBox) widget).setSelected(value.equals(checked));
	}
} // SublistCheckboxItem
