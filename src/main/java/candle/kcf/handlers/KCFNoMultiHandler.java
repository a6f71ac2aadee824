package candle.kcf.handlers;

import candle.kcf.adapters.KCFBaseTreeAdapter;
import candle.kcf.resources.KcfBundle;
import candle.kcf.tree.TreeItem;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.Arrays;
import java.util.Hashtable;

/**
 *  a menu choice that works on one target only
 */
public abstract class KCFNoMultiHandler
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("KCFNoMultiHandler", "candle.kcf.handlers", "$Revision: 1.1 $");
	}

	/** the console's strings */
	protected Bundle ourBundle = KcfBundle.getBundle();


	/**
	 *  determine whether the menu choice should be enabled: for one target only
	 *@param  context   a Hashtable containing information for use in processing rules
	 *@param  targets   the targets supplied by the user
	 *@param  args      the arguments from the menu
	 *@param  position  the position within a submenu tree where the handler appeared
	 *@return  true or false
	 */
	public boolean isEnabled(Hashtable context, Object[] targets, Object[] args, int position)
	{
		Function f = unit.entry(entryOf.Public, "isEnabled");

		boolean ok = targets.length == 1;

		f.exitFunction(ok);
		return ok;
	}


	/**
	 *  execute the menu choice
	 *@param  context   a Hashtable containing information for use in processing rules
	 *@param  targets   the targets supplied by the user
	 *@param  args      the arguments from the menu
	 *@param  position  the position within a submenu tree where the handler appeared
	 */
	public abstract void execute(Hashtable context, Object[] targets, Object[] args, int position);


	/**
	 *  the targets as tree items
	 *@param  targets  the targets
	 *@return  the tree items
	 */
	protected TreeItem[] convertTargets(Object[] targets)
	{
		return Arrays.copyOf(targets, targets.length, TreeItem[].class);
	}


	/**
	 *  the tree adapter that the context carries
	 *@param  context  the context
	 *@return  the adapter
	 */
	protected KCFBaseTreeAdapter convertContextToAdapter(Hashtable context)
	{
		return (KCFBaseTreeAdapter) context.get(KCFBaseTreeAdapter.class);
	}
} // KCFNoMultiHandler
