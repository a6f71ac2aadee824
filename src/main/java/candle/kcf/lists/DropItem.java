package candle.kcf.lists;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  one choice of a dropdown: its label and the number stored for it
 */
public class DropItem
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("DropItem", "candle.kcf.lists", "$Revision: 1.1 $");
	}

	private final String label;

	final int value;


	/**
	 *  cons a choice
	 *@param  label  the label shown
	 *@param  value  the number stored
	 */
	public DropItem(String label, int value)
	{
		this.label = label;
		this.value = value;
	}


	/**
	 *  the label shown in the dropdown
	 *@return  the label
	 */
	public String toString()
	{
		Function f = unit.entry(entryOf.Public, "toString");
		f.exit();
		return label;
	}
} // DropItem
