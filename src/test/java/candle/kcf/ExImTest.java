/*
 * Tests drive a KCFConsole through its Actions menu the way a user would: they select tree items
 * by their shown names, click a command, and let Gui.run answer each file chooser and option pane
 * from a queue of answers while collecting the messages shown. Export tests read the written file
 * back and check its mode attribute and which objects appear in it. Import tests export an object,
 * import the file under another item and export the copy again to compare. JUnit makes a new
 * instance for each test, so each test gets a fresh console and temporary folder.
 */
package candle.kcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import candle.kcf.handlers.KCFExImHandler;
import candle.kcf.tree.TreeItem;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 *  import, export and the Actions menu, run as the console joins them
 */
public class ExImTest
{
	/**
	 * Text of the success dialog, which choose returns as the last message when an import or
	 * export completes.
	 */
	static final String SUCCESS = "The operation completed successfully.";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * NotebookTest also reaches this console and the item lookup through its own ExImTest
	 * instance.
	 */
	final KCFConsole console = new KCFConsole();

	@After
	public void resetVersion()
	{
		// theMenuEnablesChoicesForTheSelection lowers this property, and clearing it after every
		// test keeps that lower version from disabling commands in later tests.
		System.clearProperty("cms.version");
	}

	/** the first item of that name, breadth first */
	TreeItem item(String name)
	{
		// Breadth first means that when a name repeats, as after an import, the match nearest the
		// root wins.
		Enumeration<?> all = ((TreeItem) console.adapter.tree.getModel().getRoot()).breadthFirstEnumeration();
		for (Object o : Collections.list(all))
			if (name.equals(o.toString()))
				return (TreeItem) o;
		// Fails the test here rather than returning null and failing later with a less clear
		// error.
		throw new AssertionError("no item " + name);
	}

	void select(String... names)
	{
		TreePath[] paths = new TreePath[names.length];
		for (int i = 0; i < names.length; i++)
			paths[i] = new TreePath(item(names[i]).getPath());
		// Every path is set in one call, so a multi-item command sees all the named items selected
		// at once.
		console.adapter.tree.setSelectionPaths(paths);
	}

	/** choose a menu command on the selection, answering its dialogs */
	List<Object> choose(String command, Object... answers) throws Exception
	{
		// The menu items are assumed to follow the order of KCFConsole.COMMANDS, which enabled()
		// relies on as well.
		int position = Arrays.asList(KCFConsole.COMMANDS).indexOf(command);
		// The click runs on the test thread and blocks in each modal dialog until Gui.run's
		// answerer replies. A File answer adds no message; option pane texts are returned in
		// order.
		return Gui.run(() -> console.actions.getItem(position).doClick(0), answers);
	}

	String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void exportFullWritesTheObjectWithItsChildren() throws Exception
	{
		File file = new File(folder.getRoot(), "full.xml");
		select("Payroll systems");
		// The file does not exist yet, so no overwrite prompt appears and the success text is the
		// only message.
		assertEquals(Arrays.asList(SUCCESS), choose("EXPORT_FULL", file));
		String xml = read(file);
		assertTrue(xml, xml.contains("<export mode=\"1\">"));
		assertTrue(xml.contains("name=\"Payroll systems\""));
		assertTrue(xml.contains("name=\"Payroll queues\""));
	}

	@Test
	public void otherExportModes() throws Exception
	{
		select("Payroll systems");
		File partial = folder.newFile("partial.xml");
		File extended = new File(folder.getRoot(), "extended.xml");
		File commands = new File(folder.getRoot(), "commands.txt");
		// partial.xml already exists, so the answers go in this order: the File to the chooser,
		// YES to the overwrite prompt, and the default OK to the success dialog.
		choose("EXPORT_PARTIAL", partial, JOptionPane.YES_OPTION);
		choose("EXPORT_EXTENDED", extended);
		choose("EXPORT_MQCS", commands);
		assertTrue(read(partial).contains("<export mode=\"2\">"));
		// Mode 2 writes the object alone, without its child group; mode 3 keeps the child.
		assertFalse(read(partial).contains("Payroll queues"));
		assertTrue(read(extended).contains("<export mode=\"3\">"));
		assertTrue(read(extended).contains("Payroll queues"));
		List<String> lines = Files.readAllLines(commands.toPath());
		assertEquals(4, lines.size());
		// The command form gives four lines, and the first defines the selected group itself.
		assertTrue(lines.get(0), lines.get(0).startsWith("DEFINE CFManagedSystemGroup NAME('Payroll systems')"));
	}

	@Test
	public void siblingsExportIntoOneDocument() throws Exception
	{
		File file = new File(folder.getRoot(), "two.xml");
		select("Payroll queues", "Nightly update");
		assertEquals(Arrays.asList(SUCCESS), choose("EXPORT_PARTIAL", file));
		String xml = read(file);
		// Splitting on the tag yields one more piece than there are tags, so subtracting 1 counts
		// the export roots: exactly one document holds both items.
		assertEquals(1, xml.split("<export").length - 1);
		assertTrue(xml.contains("Payroll queues") && xml.contains("Nightly update"));
	}

	@Test
	public void anExistingFileIsOverwrittenOnlyAfterYes() throws Exception
	{
		File file = folder.newFile("old.xml");
		Files.write(file.toPath(), "old".getBytes());
		select("Test queues");
		// Answering NO leaves the old content in place, and no success dialog follows.
		List<Object> messages = choose("EXPORT_FULL", file, JOptionPane.NO_OPTION);
		assertEquals(Arrays.asList("The file exists. Overwrite it?"), messages);
		assertEquals("old", read(file));
		assertEquals(Arrays.asList("The file exists. Overwrite it?", SUCCESS), choose("EXPORT_FULL", file, JOptionPane.YES_OPTION));
		assertTrue(read(file).contains("Test queues"));
	}

	@Test
	public void aPrototypeHasNoCommandForm() throws Exception
	{
		select("Standard queues");
		List<Object> messages = choose("EXPORT_MQCS", new File(folder.getRoot(), "proto.txt"));
		// A prototype is refused with a message that names it, and that message is the only one
		// shown.
		assertEquals(Arrays.asList("The prototype Standard queues has no command form and cannot be exported as commands."), messages);
	}

	@Test
	public void importAddsTheObjectsUnderTheTarget() throws Exception
	{
		File file = new File(folder.getRoot(), "queues.xml");
		select("Payroll queues");
		choose("EXPORT_FULL", file);
		select("Test queues");
		// A successful import shows no option pane, so no message is collected.
		assertEquals(Collections.emptyList(), choose("IMPORT", file));

		// The copy has the same name as the original, so it is reached through its new parent
		// instead of item().
		TreeItem imported = (TreeItem) item("Test queues").getFirstChild();
		assertEquals("Payroll queues", imported.toString());
		File again = new File(folder.getRoot(), "again.xml");
		console.adapter.tree.setSelectionPath(new TreePath(imported.getPath()));
		choose("EXPORT_FULL", again);
		// Round trip: exporting the imported copy gives the same text, including a value whose
		// single quotes stay as they are and whose double quotes stay escaped.
		assertEquals(read(file), read(again));
		assertTrue(read(again).contains("'PAY' and &quot;PAYX&quot;"));

		// a line break in a value reaches the server once, as a space
		Files.write(file.toPath(), "<export mode=\"1\">\n<object type=\"CFGroup\" name=\"Split\">\n<property id=\"7\" value=\"two\nlines\"/>\n</object>\n</export>\n".getBytes());
		select("Test queues");
		assertEquals(Collections.emptyList(), choose("IMPORT", file));
		select("Split");
		// again.xml exists from the earlier export, so the overwrite prompt is answered YES.
		choose("EXPORT_FULL", again, JOptionPane.YES_OPTION);
		assertTrue(read(again), read(again).contains("value=\"two lines\""));
	}

	@Test
	public void importErrorsAreShown() throws Exception
	{
		File file = folder.newFile("broken.xml");
		Files.write(file.toPath(), "<export>\n<object type=\"CFGroup\">\n</export>\n".getBytes());
		select("Test queues");
		List<Object> messages = choose("IMPORT", file);
		assertEquals(1, messages.size());
		assertTrue(messages.toString(), messages.get(0).toString().startsWith("The import file is not well-formed at line 3: "));

		// A local item whose handle the server does not know, added under Test queues so that it
		// has a place in the tree.
		TreeItem gone = new TreeItem("999999", "Gone", "CFGroup", false, false);
		gone.parentItem = item("Test queues");
		item("Test queues").add(gone);
		// Calls the first handler directly with the unknown item as the selection and the file as
		// the chooser's answer, without going through the menu.
		messages = Gui.run(() -> console.handlers[0].execute(console.context, new Object[] {gone}, new Object[] {"IMPORT"}, 0), file);
		assertEquals(Arrays.asList("The server has no object with handle 999999."), messages);
	}

	@Test
	public void xmlFilterListsFoldersAndXmlFiles() throws Exception
	{
		KCFExImHandler.XMLFilter filter = new KCFExImHandler.XMLFilter(new KCFExImHandler());
		// Folders are accepted so that the chooser can still move between directories.
		assertTrue(filter.accept(folder.getRoot()));
		assertTrue(filter.accept(new File("a.xml")));
		assertTrue(filter.accept(new File("a.XML")));
		// Only an all-lower or all-upper extension matches, and a name made only of the extension
		// is rejected.
		assertFalse(filter.accept(new File("a.Xml")));
		assertFalse(filter.accept(new File(".xml")));
		assertEquals("XML files (*.xml)", filter.getDescription());
	}

	/** the commands that the menu enables for the selection */
	String enabled(String... names)
	{
		select(names);
		// Recomputes the enabled state for the new selection before any item is read.
		console.enableActions();
		StringBuilder commands = new StringBuilder();
		for (int i = 0; i < KCFConsole.COMMANDS.length; i++)
			if (console.actions.getItem(i).isEnabled())
				commands.append(KCFConsole.COMMANDS[i]).append(' ');
		return commands.toString().trim();
	}

	@Test
	public void theMenuEnablesChoicesForTheSelection()
	{
		// A single resource group enables every command, and two resource groups together enable
		// none of them.
		assertEquals(String.join(" ", KCFConsole.COMMANDS), enabled("Payroll queues"));
		assertEquals("", enabled("Payroll queues", "Test queues"));
		// A group with a scheduled update enables the five export commands but not the rest,
		// IMPORT among them.
		assertEquals("EXPORT_FULL EXPORT_PARTIAL EXPORT_EXTENDED EXPORT_EXTENDED_PROTO EXPORT_MQCS", enabled("Payroll queues", "Nightly update"));
		assertEquals("EXPORT_EXTENDED", enabled("Standard queues", "Standard channels"));
		System.setProperty("cms.version", "03.60.00");
		// At CMS version 03.60.00 the same selection that enabled the exports above enables
		// nothing.
		assertEquals("", enabled("Payroll queues", "Nightly update"));
	}
}
