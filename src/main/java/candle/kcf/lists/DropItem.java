package candle.kcf.lists;

/**
 *  one choice of a dropdown: its label and the number stored for it
 */
public class DropItem
{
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
		return label;
	}
} // DropItem
