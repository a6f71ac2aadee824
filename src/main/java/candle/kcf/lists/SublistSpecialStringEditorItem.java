package candle.kcf.lists;

import candle.kcf.adapters.KCFBaseTreeAdapter;
import candle.kcf.resources.KcfBundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 *  an item whose multi-line value is shown on a button that opens its editor
 */
public class SublistSpecialStringEditorItem extends SublistItem
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("SublistSpecialStringEditorItem", "candle.kcf.lists", "$Revision: 1.1 $");
	}

	final JTextArea editor = new JTextArea(8, 32);


	/**
	 *  cons an item
	 *@param  label       the label
	 *@param  propertyId  the id of the property shown
	 *@param  validityId  the id that the validity data names the item by
	 *@param  toolTipKey  the bundle key of the tooltip
	 *@param  attribute   the name of the property
	 *@param  owner       the sublist holding the item
	 *@param  editorName  the bundle key of the editor's title
	 */
	public SublistSpecialStringEditorItem(String label, int propertyId, int validityId, String toolTipKey, String attribute, Sublist owner, String editorName)
	{
		super(label, propertyId, validityId, toolTipKey, attribute, owner, new JButton());

		Function f = unit.entry(entryOf.Public, "SublistSpecialStringEditorItem");

		String title = KcfBundle.getBundle().getString(editorName);
		((JButton) widget).addActionListener(e ->
		{
			String before = editor.getText();
			if (JOptionPane.showConfirmDialog(KCFBaseTreeAdapter.parentFrame, new JScrollPane(editor), title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
				showValue(editor.getText());
			else
				editor.setText(before);
		});

		f.exit();
	}


	/**
	 *  show the value on the button and in the editor
	 *@param  value  the property's value
	 */
	void showValue(String value)
	{
		editor.setText(value);
		((JButton) widget).setText(value.replace('\n', ' ') + " ...");
	}
} // SublistSpecialStringEditorItem
