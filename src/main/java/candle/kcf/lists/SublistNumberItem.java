package candle.kcf.lists;

/**
 *  an item whose value is a whole number
 */
public class SublistNumberItem extends SublistStringItem
{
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
