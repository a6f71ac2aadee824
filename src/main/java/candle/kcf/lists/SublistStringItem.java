package candle.kcf.lists;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 *  an item whose value is a string of limited length
 */
public class SublistStringItem extends SublistItem
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("SublistStringItem", "candle.kcf.lists", "$Revision: 1.1 $");
	}

	/** the background of a value shorter than the minimum */
	static final Color INVALID = new Color(255, 200, 200);

	private final Color valid;

	private int minLength = 0;

	private int maxLength = Integer.MAX_VALUE;

	// a value shown from the CMS is not held to the limits of typing
	private boolean showing = false;


	/**
	 *  cons an item
	 *@param  label       the label
	 *@param  propertyId  the id of the property shown
	 *@param  validityId  the id that the validity data names the item by
	 *@param  toolTipKey  the bundle key of the tooltip
	 *@param  attribute   the name of the property
	 *@param  owner       the sublist holding the item
	 */
	public SublistStringItem(String label, int propertyId, int validityId, String toolTipKey, String attribute, Sublist owner)
	{
		super(label, propertyId, validityId, toolTipKey, attribute, owner, new JTextField(24));
		valid = widget.getBackground();

		((AbstractDocument) ((JTextField) widget).getDocument()).setDocumentFilter(new DocumentFilter()
		{
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs) throws BadLocationException
			{
				replace(fb, offset, 0, text, attrs);
			}

			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
			{
				if (showing || text == null || accepts(text) && fb.getDocument().getLength() - length + text.length() <= maxLength)
					super.replace(fb, offset, length, text, attrs);
				check(fb.getDocument().getLength());
			}

			public void remove(FilterBypass fb, int offset, int length) throws BadLocationException
			{
				super.remove(fb, offset, length);
				check(fb.getDocument().getLength());
			}
		});
	}


	/**
	 *  set the fewest characters of a valid value
	 *@param  length  the minimum
	 */
	public void setMinLength(int length)
	{
		Function f = unit.entry(entryOf.Public, "setMinLength");

		minLength = length;
		check(((JTextField) widget).getDocument().getLength());

		f.exit();
	}


	/**
	 *  set the most characters that can be typed
	 *@param  length  the maximum
	 */
	public void setMaxLength(int length)
	{
		Function f = unit.entry(entryOf.Public, "setMaxLength");

		maxLength = length;

		f.exit();
	}


	/**
	 *  may this text be typed?
	 *@param  text  the typed text
	 *@return  true for any text
	 */
	boolean accepts(String text)
	{
		return true;
	}


	/**
	 *  show a value under the minimum length as invalid
	 *@param  length  the value's length
	 */
	private void check(int length)
	{
		widget.setBackground(length < minLength ? INVALID : valid);
	}


	/**
	 *  show the value, whatever its length
	 *@param  value  the property's value
	 */
	void showValue(String value)
	{
		showing = true;
		((JTextField) widget).setText(value);
		showing = false;
	}
} // SublistStringItem
