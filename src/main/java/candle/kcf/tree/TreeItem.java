package candle.kcf.tree;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 *  one configuration object in the tree
 */
public class TreeItem extends DefaultMutableTreeNode
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("TreeItem", "candle.kcf.tree", "$Revision: 1.1 $");
	}

	/** the object's handle in the CMS */
	public String handle;

	/** the item above this one, null for the root */
	public TreeItem parentItem;

	/** the object's type, which names its list class */
	public final String type;

	/** is the object based on a prototype? */
	public final boolean modelBased;

	private final boolean prototype;


	/**
	 *  cons an item
	 *@param  handle      the object's handle
	 *@param  name        the name shown
	 *@param  type        the object's type
	 *@param  prototype   is the object a prototype?
	 *@param  modelBased  is the object based on a prototype?
	 */
	public TreeItem(String handle, String name, String type, boolean prototype, boolean modelBased)
	{
		super(name);
		this.handle = handle;
		this.type = type;
		this.prototype = prototype;
		this.modelBased = modelBased;
	}


	/**
	 *  is the object a prototype?
	 *@return  true or false
	 */
	public boolean isPrototype()
	{
		Function f = unit.entry(entryOf.Public, "isPrototype");
		f.exitFunction(prototype);
		return prototype;
	}
} // TreeItem
