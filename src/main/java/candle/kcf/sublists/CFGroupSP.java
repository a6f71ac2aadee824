package candle.kcf.sublists;

import candle.kcf.generated.CFGroupSP_Base;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the group sublist of a resource group
 */
public class CFGroupSP extends CFGroupSP_Base
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFGroupSP", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFGroupSP
	 */
	public CFGroupSP()
	{
		Function f = unit.entry(entryOf.Public, "CFGroupSP");
		f.exit();
	}
} // CFGroupSP
