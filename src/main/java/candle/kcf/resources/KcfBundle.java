package candle.kcf.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the console's bundle of strings
 */
public class KcfBundle
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("KcfBundle", "candle.kcf.resources", "$Revision: 1.1 $");
	}

	private static Bundle bundle = null;


	/**
	 *  get the bundle, loaded on first use
	 *@return  the bundle of kcf.properties
	 */
	public static synchronized Bundle getBundle()
	{
		Function f = unit.entry(entryOf.Public, "getBundle");

		if (bundle == null)
			bundle = new Bundle("candle.kcf.resources.kcf");

		f.exit();
		return bundle;
	}
} // KcfBundle
