package candle.kcf.lists;

import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.AttributeData;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 *  a titled section of a notebook, its items shown while it is open
 */
public class Sublist extends JPanel
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("Sublist", "candle.kcf.lists", "$Revision: 1.1 $");
	}

	final JToggleButton title = new JToggleButton();

	final JPanel body = new JPanel(new GridBagLayout());

	SublistItem[] items = new SublistItem[0];

	boolean isPrototype = false;


	/**
	 *  cons a closed, empty section
	 */
	public Sublist()
	{
		super(new BorderLayout());
		title.setHorizontalAlignment(JToggleButton.LEFT);
		title.addActionListener(e -> body.setVisible(title.isSelected()));
		body.setVisible(false);
		add(title, BorderLayout.NORTH);
		add(body, BorderLayout.CENTER);
	}


	/**
	 *  set the items, each a line of label and widget
	 *@param  items       the items
	 *@param  toolTipKey  the bundle key of the section's tooltip
	 */
	public void setItems(SublistItem[] items, String toolTipKey)
	{
		Function f = unit.entry(entryOf.Public, "setItems");

		this.items = items;
		title.setToolTipText(KcfBundle.getBundle().getString(toolTipKey));

		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(2, 6, 2, 6);
		c.anchor = GridBagConstraints.WEST;
		for (int i = 0; i < items.length; i++)
		{
			c.gridy = i;
			c.weightx = 0;
			body.add(items[i].label, c);
			c.weightx = 1;
			body.add(items[i].widget, c);
		}

		f.exit();
	}


	/**
	 *  set the title
	 *@param  name  the title
	 */
	public void setName(String name)
	{
		Function f = unit.entry(entryOf.Public, "setName");

		super.setName(name);
		title.setText(name);

		f.exit();
	}


	/**
	 *  show the values of an object in the items
	 *@param  ad  the object's properties
	 */
	public void setModel(AttributeData ad)
	{
		Function f = unit.entry(entryOf.Public, "setModel");

		for (SublistItem item : items)
			item.setModel(ad);

		f.exit();
	}


	/**
	 *  mark the section as one of a prototype
	 *@param  isPrototype  true or false
	 */
	public void setIsPrototype(boolean isPrototype)
	{
		Function f = unit.entry(entryOf.Public, "setIsPrototype");

		this.isPrototype = isPrototype;

		f.exit();
	}


	/**
	 *  open the section
	 */
	public void expand()
	{
		Function f = unit.entry(entryOf.Public, "expand");

		title.setSelected(true);
		body.setVisible(true);

		f.exit();
	}
} // Sublist
