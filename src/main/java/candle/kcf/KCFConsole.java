package candle.kcf;

import candle.kcf.adapters.KCFBaseTreeAdapter;
import candle.kcf.handlers.KCFExImHandler;
import candle.kcf.lists.CompositeList;
import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.AttributeData;
import candle.kcf.tree.TreeItem;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.BorderLayout;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.TreePath;

/**
 *  the main window: the tree of the CMS's objects, the notebook of the selected one, and the
 *  Actions menu
 */
public class KCFConsole
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("KCFConsole", "candle.kcf", "$Revision: 1.1 $");
	}

	/** the commands of the Actions menu, in its order */
	static final String[] COMMANDS = {"IMPORT", "EXPORT_FULL", "EXPORT_PARTIAL", "EXPORT_EXTENDED", "EXPORT_EXTENDED_PROTO", "EXPORT_MQCS"};

	final KCFBaseTreeAdapter adapter;

	final Hashtable<Object, Object> context = new Hashtable<>();

	final JMenu actions;

	final KCFExImHandler[] handlers = new KCFExImHandler[COMMANDS.length];

	final JPanel notebook = new JPanel(new BorderLayout());


	/**
	 *  build the main window over the CMS's tree
	 */
	public KCFConsole()
	{
		Function f = unit.entry(entryOf.Public, "KCFConsole");

		Bundle bundle = KcfBundle.getBundle();
		JFrame frame = new JFrame(bundle.getString("KCF_TITLE"));
		KCFBaseTreeAdapter.parentFrame = frame;
		adapter = new KCFBaseTreeAdapter();
		context.put(KCFBaseTreeAdapter.class, adapter);

		actions = new JMenu(bundle.getString("KCF_ACTIONS"));
		for (int i = 0; i < COMMANDS.length; i++)
		{
			final int position = i;
			handlers[i] = new KCFExImHandler();
			JMenuItem item = new JMenuItem(bundle.getString("KCF_" + COMMANDS[i]));
			item.addActionListener(e -> handlers[position].execute(context, targets(), new Object[] {COMMANDS[position]}, position));
			actions.add(item);
		}
		actions.addMenuListener(new MenuListener()
		{
			public void menuSelected(MenuEvent e)
			{
				enableActions();
			}

			public void menuDeselected(MenuEvent e)
			{
			}

			public void menuCanceled(MenuEvent e)
			{
			}
		});
		JMenuBar bar = new JMenuBar();
		bar.add(actions);
		frame.setJMenuBar(bar);

		adapter.tree.addTreeSelectionListener(e -> showNotebook(e.getNewLeadSelectionPath()));
		frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(adapter.tree), new JScrollPane(notebook)));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(1000, 640);

		f.exit();
	}


	/**
	 *  start the console
	 *@param  args  not used
	 */
	public static void main(String[] args)
	{
		Function f = unit.entry(entryOf.Public, "main");

		SwingUtilities.invokeLater(() -> new KCFConsole());
		SwingUtilities.invokeLater(() -> KCFBaseTreeAdapter.parentFrame.setVisible(true));

		f.exit();
	}


	/**
	 *  the selected tree items
	 *@return  the items
	 */
	Object[] targets()
	{
		TreePath[] paths = adapter.tree.getSelectionPaths();
		Object[] items = new Object[paths == null ? 0 : paths.length];
		for (int i = 0; i < items.length; i++)
			items[i] = paths[i].getLastPathComponent();
		return items;
	}


	/**
	 *  enable each choice of the Actions menu as its handler says for the selection
	 */
	void enableActions()
	{
		Object[] targets = targets();
		for (int i = 0; i < COMMANDS.length; i++)
			actions.getItem(i).setEnabled(handlers[i].isEnabled(context, targets, new Object[] {COMMANDS[i]}, i));
	}


	/**
	 *  show the notebook of the lead selected item
	 *@param  lead  the path of the lead item, or null
	 */
	private void showNotebook(TreePath lead)
	{
		notebook.removeAll();
		if (lead != null)
			notebook.add(listFor((TreeItem) lead.getLastPathComponent()), BorderLayout.NORTH);
		notebook.revalidate();
		notebook.repaint();
	}


	/**
	 *  build the list of an item's type, given the item's properties
	 *@param  item  the item
	 *@return  the list
	 */
	static CompositeList listFor(TreeItem item)
	{
		try
		{
			CompositeList list = (CompositeList) Class.forName("candle.kcf.generated." + item.type + "_Base")
				.getConstructor(boolean.class, boolean.class).newInstance(item.modelBased, item.isPrototype());
			list.setAttributeData(new AttributeData(item.handle));
			return list;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("no list for type " + item.type, e);
		}
	}
} // KCFConsole
