package candle.kcf.sublists;

import candle.kcf.generated.CFCommonValidSP_Base;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the validation sublist of the defined tree
 */
public class CFCommonValidSP extends CFCommonValidSP_Base
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFCommonValidSP", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFCommonValidSP
	 */
	public CFCommonValidSP()
	{
		Function f = unit.entry(entryOf.Public, "CFCommonValidSP");
		f.exit();
	}
} // CFCommonValidSP
