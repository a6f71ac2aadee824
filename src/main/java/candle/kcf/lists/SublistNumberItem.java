package candle.kcf.lists;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  an item whose value is a whole number
 */
public class SublistNumberItem extends SublistStringItem
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("SublistNumberItem", "candle.kcf.lists", "$Revision: 1.1 $");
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
	public SublistNumberItem(String label, int propertyId, int validityId, String toolTipKey, String attribute, Sublist owner)
	{
		super(label, propertyId, validityId, toolTipKey, attribute, owner);

		Function f = unit.entry(entryOf.Public, "SublistNumberItem");
		f.exit();
	}


	/**
	 *  may this text be typed?
	 *@param  text  the typed text
	 *@return  true for digits only
	 */
	boolean accepts(String text)
	{
		return text.chars().allMatch(Character::isDigit);
	}
} // SublistNumberItem
