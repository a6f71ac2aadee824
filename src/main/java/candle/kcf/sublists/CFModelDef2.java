package candle.kcf.sublists;

import candle.kcf.generated.CFModelDef2_Base;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the definition sublist of a prototype
 */
public class CFModelDef2 extends CFModelDef2_Base
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CFModelDef2", "candle.kcf.sublists", "$Revision: 1.1 $");
	}


	/**
	 *  constructor for class CFModelDef2
	 */
	public CFModelDef2()
	{
		Function f = unit.entry(entryOf.Public, "CFModelDef2");
		f.exit();
	}
} // CFModelDef2
