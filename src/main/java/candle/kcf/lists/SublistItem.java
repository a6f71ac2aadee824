package candle.kcf.lists;

import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.AttributeData;
import candle.kcf.retriever.ConfigurationProperty;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 *  one item of a sublist: a label and a widget showing the value of one property
 */
public abstract class SublistItem
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("SublistItem", "candle.kcf.lists", "$Revision: 1.1 $");
	}

	final JLabel label;

	final JComponent widget;

	final int propertyId;

	final int validityId;


	/**
	 *  cons an item
	 *@param  label       the label
	 *@param  propertyId  the id of the property shown
	 *@param  validityId  the id that the validity data names the item by
	 *@param  toolTipKey  the bundle key of the tooltip
	 *@param  attribute   the name of the property, given to the widget
	 *@param  owner       the sublist holding the item
	 *@param  widget      the widget showing the value
	 */
	protected SublistItem(String label, int propertyId, int validityId, String toolTipKey, String attribute, Sublist owner, JComponent widget)
	{
		this.label = new JLabel(label);
		this.widget = widget;
		this.propertyId = propertyId;
		this.validityId = validityId;
		this.label.setToolTipText(KcfBundle.getBundle().getString(toolTipKey));
		widget.setToolTipText(this.label.getToolTipText());
		widget.setName(attribute);
	}


	/**
	 *  let the user change the value, or show it read-only
	 *@param  editable  true or false
	 */
	public void setIsEditable(boolean editable)
	{
		Function f = unit.entry(entryOf.Public, "setIsEditable");

		if (widget instanceof JTextComponent)
			((JTextComponent) widget).setEditable(editable);
		else
			widget.setEnabled(editable);

		f.exit();
	}


	/**
	 *  show the value of the item's property
	 *@param  ad  the object's properties
	 */
	void setModel(AttributeData ad)
	{
		ConfigurationProperty property = ad.getConfigurationProperty(propertyId);
		showValue(property == null ? "" : property.getValue());
	}


	/**
	 *  enable the item, or disable it where the object's version does not have it
	 *@param  valid  true or false
	 */
	void setValid(boolean valid)
	{
		label.setEnabled(valid);
		widget.setEnabled(valid);
	}


	/**
	 *  show a value in the widget
	 *@param  value  the property's value, empty when the object has none
	 */
	abstract void showValue(String value);
} // SublistItem
