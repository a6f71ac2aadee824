package candle.kcf.sublists;

import candle.kcf.generated.CFSchedTimeSP_Base;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the time sublist of a scheduled update
 */
public class CFSchedTimeSP extends CFSchedTimeSP_Base
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFSchedTimeSP", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFSchedTimeSP
	 */
	public CFSchedTimeSP()
	{
		Function f = unit.entry(entryOf.Public, "CFSchedTimeSP");
		f.exit();
	}
} // CFSchedTimeSP
