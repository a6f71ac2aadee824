package candle.kcf.sublists;

import candle.kcf.generated.CFManagedSystemGroupSP_Base;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the group sublist of a managed system group
 */
public class CFManagedSystemGroupSP extends CFManagedSystemGroupSP_Base
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFManagedSystemGroupSP", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFManagedSystemGroupSP
	 */
	public CFManagedSystemGroupSP()
	{
		Function f = unit.entry(entryOf.Public, "CFManagedSystemGroupSP");
		f.exit();
	}
} // CFManagedSystemGroupSP
