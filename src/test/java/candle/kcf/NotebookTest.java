/*
 * Tests select tree items through an ExImTest's console and inspect the CompositeList that the
 * notebook then shows. Section titles are read from the sections' component names, and widgets are
 * found by their attribute name with Gui.find. The tests cover which sections each kind of object
 * gets (Prototype comes first, Model last), editability, items disabled by version, which section
 * starts open, and how text fields check what is typed.
 */
package candle.kcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import candle.kcf.lists.CompositeList;
import candle.kcf.lists.Sublist;
import candle.kcf.tree.TreeItem;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 *  the notebooks of the six list types, as the console shows them for the selected item
 */
public class NotebookTest
{
	/**
	 * Borrowed for its console and breadth-first item lookup; JUnit makes a new one for each test.
	 */
	final ExImTest tree = new ExImTest();

	/** select an item and give its notebook's section titles */
	List<String> select(String name)
	{
		tree.console.adapter.tree.setSelectionPath(new TreePath(tree.item(name).getPath()));
		// The titles are read straight after the selection changes, so the notebook is expected to
		// rebuild while the selection is being set.
		return titles(notebook());
	}

	/** a list's section titles */
	static List<String> titles(CompositeList list)
	{
		List<String> titles = new ArrayList<>();
		// A section's component name is its title; CFSchedSaveSP, for one, names itself with
		// setName from the bundle's "Save" text.
		for (Component c : list.getComponents())
			titles.add(c.getName());
		return titles;
	}

	CompositeList notebook()
	{
		// The notebook holds the current item's list as its first component.
		return (CompositeList) tree.console.notebook.getComponent(0);
	}

	<T extends Component> T widget(Class<T> type, String attribute)
	{
		// Each widget is named by its attribute; for example, CFModelRef's read-only item is found
		// under "CMAttr_MODEL_REFERENCE".
		return Gui.find(notebook(), type, attribute);
	}

	@Test
	public void resourceGroup()
	{
		assertEquals(Arrays.asList("Group"), select("Payroll queues"));
		assertEquals("Payroll queues", widget(JTextField.class, "CMAttr_RSC_GROUP_NAME").getText());
	}

	@Test
	public void modelBasedAndPrototypeResourceGroups() throws Exception
	{
		// A model-based group gets CFModelRef's Model section after Group, and that section shows
		// the prototype's name.
		assertEquals(Arrays.asList("Group", "Model"), select("Payroll channels"));
		JTextField model = widget(JTextField.class, "CMAttr_MODEL_REFERENCE");
		assertEquals("Standard queues", model.getText());
		assertFalse(model.isEditable());

		assertEquals(Arrays.asList("Prototype", "Group"), select("Standard queues"));
		assertFalse(widget(JTextField.class, "CMAttr_Prototype_Use_Count").isEditable());
		// The SymParms button opens a dialog whose message is a scroll pane around a text area.
		// Gui.run returns that pane as the first message and closes the dialog with OK.
		List<Object> editors = Gui.run(widget(JButton.class, "CMAttr_SymParms")::doClick);
		JTextArea text = (JTextArea) ((JScrollPane) editors.get(0)).getViewport().getView();
		assertEquals("QPREFIX=STD\nQDEPTH=5000", text.getText());
	}

	@Test
	public void aModelBasedPrototypeKeepsEverySection()
	{
		assertEquals(Arrays.asList("Prototype", "Group", "Model"), select("Standard channels"));
		// Each row starts with an item name, followed by that item's sections; for
		// "Configuration", the expected list becomes Prototype, Validation, Model.
		String[][] lists = {{"Configuration", "Validation"}, {"Payroll systems", "Group"},
			{"Nightly update", "Name", "Time", "Details", "Save"}, {"Resource group prototypes"}, {"Managed system group prototypes"}};
		for (String[] sections : lists)
		{
			TreeItem item = tree.item(sections[0]);
			List<String> expected = new ArrayList<>(Arrays.asList(sections));
			expected.set(0, "Prototype");
			expected.add("Model");
			// listFor builds the list directly from a prototype, model-based copy of the item,
			// which carries the real item's handle and type, without selecting it.
			assertEquals(expected, titles(KCFConsole.listFor(new TreeItem(item.handle, sections[0], item.type, true, true))));
		}
	}

	@Test
	public void managedSystemGroup()
	{
		assertEquals(Arrays.asList("Group"), select("Payroll systems"));
		assertEquals("Configured system group", widget(JComboBox.class, "CMAttr_Authorization_Check_Granularity").getSelectedItem().toString());
		assertEquals(Arrays.asList("Prototype", "Group"), select("Standard systems"));
	}

	@Test
	public void modelRootsThatAreNeitherShowAnEmptyNotebook()
	{
		// Model roots are neither prototypes nor model-based, and their lists hold no sections.
		assertEquals(Arrays.asList(), select("Resource group prototypes"));
		assertEquals(Arrays.asList(), select("Managed system group prototypes"));
	}

	@Test
	public void scheduledUpdate()
	{
		assertEquals(Arrays.asList("Name", "Time", "Details", "Save"), select("Nightly update"));
		assertEquals("Daily", widget(JComboBox.class, "CMAttr_UpdSched_Reschedule").getSelectedItem().toString());
		assertTrue(widget(JCheckBox.class, "CMAttr_UpdSched_OnDemand").isSelected());
		assertFalse(widget(JCheckBox.class, "CMAttr_UpdSched_SaveResults").isSelected());
	}

	@Test
	public void definedTree()
	{
		assertEquals(Arrays.asList("Validation"), select("Configuration"));
		assertEquals("Enabled", widget(JComboBox.class, "MQ_I_VALIDATE_RESOURCE_PROPERTIES").getSelectedItem().toString());
	}

	@Test
	public void itemsNeedingANewerVersionOnAKnownPlatformAreDisabled()
	{
		select("Configuration");
		// These items sit on a known platform whose agent version is below what the item needs, so
		// they are disabled.
		assertFalse(widget(JComboBox.class, "MQ_I_VALIDATE_RESOURCE_PROPERTIES").isEnabled());
		select("Payroll queues");
		assertFalse(widget(JTextField.class, "CMAttr_RSC_GROUP_DESCRIPTION").isEnabled());
		assertTrue(widget(JTextField.class, "CMAttr_RSC_GROUP_NAME").isEnabled());
		select("Payroll systems");
		assertFalse(widget(JComboBox.class, "CMAttr_Authorization_Check_Granularity").isEnabled());
		// the lowest version itself, an unknown platform, and no platform leave the items enabled
		select("Nightly update");
		assertTrue(widget(JTextField.class, "CMAttr_UpdSched_ExpirationDays").isEnabled());
		select("Test systems");
		assertTrue(widget(JComboBox.class, "CMAttr_Authorization_Check_Granularity").isEnabled());
		select("Test queues");
		assertTrue(widget(JTextField.class, "CMAttr_RSC_GROUP_DESCRIPTION").isEnabled());
	}

	@Test
	public void onlyTheFirstSectionIsOpen()
	{
		select("Nightly update");
		Component[] sections = notebook().getComponents();
		// Each section has a toggle, and only the first one starts selected.
		for (int i = 0; i < sections.length; i++)
			assertEquals(i == 0, Gui.find((Sublist) sections[i], JToggleButton.class, null).isSelected());
	}

	/** type a text a key at a time */
	void type(JTextField field, String text)
	{
		for (char c : text.toCharArray())
		{
			// Moving the caret to the end before each character appends it like a keystroke, so
			// the field's input checks see every character.
			field.setCaretPosition(field.getText().length());
			field.replaceSelection(String.valueOf(c));
		}
	}

	@Test
	public void stringAndNumberItemsCheckWhatIsTyped()
	{
		select("Test queues");
		JTextField description = widget(JTextField.class, "CMAttr_RSC_GROUP_DESCRIPTION");
		description.setText("");
		type(description, "x".repeat(70));
		// Seventy keys are typed, but only 64 characters are kept, the description's maximum.
		assertEquals(64, description.getText().length());

		JTextField name = widget(JTextField.class, "CMAttr_RSC_GROUP_NAME");
		assertEquals(description.getBackground(), name.getBackground());
		name.setText("");
		// Emptying the required name changes its background away from that of a valid field.
		assertNotEquals(description.getBackground(), name.getBackground());

		select("Nightly update");
		JTextField days = widget(JTextField.class, "CMAttr_UpdSched_ExpirationDays");
		days.setText("");
		type(days, "1a2");
		// The number field drops the letter, so typing "1a2" leaves "12".
		assertEquals("12", days.getText());
	}
}
