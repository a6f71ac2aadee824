package candle.kcf.adapters;

import candle.kcf.retriever.TableData;
import candle.kcf.tree.TreeItem;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 *  the tree of the CMS's objects, shown in the main window
 */
public class KCFBaseTreeAdapter
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("KCFBaseTreeAdapter", "candle.kcf.adapters", "$Revision: 1.1 $");
	}

	/** the main window, which dialogs are shown over */
	public static JFrame parentFrame = null;

	/** the tree; several items can be selected */
	public final JTree tree;

	private final DefaultTreeModel model;


	/**
	 *  cons the adapter over the main window, with the CMS's whole tree loaded
	 */
	public KCFBaseTreeAdapter()
	{
		Function f = unit.entry(entryOf.Public, "KCFBaseTreeAdapter");

		TreeItem root = new TreeItem("0", "CMS", null, false, false);
		model = new DefaultTreeModel(root);
		tree = new JTree(model);
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		reloadKidsFor(root);

		// while blocked, the glass pane takes the mouse
		parentFrame.getGlassPane().addMouseListener(new MouseAdapter() {});
		parentFrame.getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		f.exit();
	}


	/**
	 *  show a busy cursor and stop input to the window
	 */
	public void block()
	{
		Function f = unit.entry(entryOf.Public, "block");

		parentFrame.getGlassPane().setVisible(true);

		f.exit();
	}


	/**
	 *  let the window take input again
	 */
	public void unblock()
	{
		Function f = unit.entry(entryOf.Public, "unblock");

		parentFrame.getGlassPane().setVisible(false);

		f.exit();
	}


	/**
	 *  load an item's children and all below them anew from the CMS, and show them
	 *@param  item  the item
	 */
	public void reloadKidsFor(TreeItem item)
	{
		Function f = unit.entry(entryOf.Public, "reloadKidsFor");

		load(item);
		model.nodeStructureChanged(item);
		for (int row = 0; row < tree.getRowCount(); row++)
			tree.expandRow(row);

		f.exit();
	}


	/**
	 *  load the children of an item, and theirs
	 *@param  item  the item
	 */
	private void load(TreeItem item)
	{
		item.removeAllChildren();
		TableData kids = new TableData("CHILDREN", item.handle);
		for (int i = 0; i < kids.getRowCount(); i++)
		{
			TreeItem kid = new TreeItem((String) kids.getItem(i, "HANDLE"), (String) kids.getItem(i, "NAME"),
				(String) kids.getItem(i, "TYPE"), (Boolean) kids.getItem(i, "PROTOTYPE"), (Boolean) kids.getItem(i, "MODEL"));
			kid.parentItem = item;
			item.add(kid);
			load(kid);
		}
	}
} // KCFBaseTreeAdapter
