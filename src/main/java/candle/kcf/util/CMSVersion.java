package candle.kcf.util;

import candle.kcf.retriever.TableData;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the version of the CMS
 */
public class CMSVersion
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("CMSVersion", "candle.kcf.util", "$Revision: 1.1 $");
	}


	/**
	 *  is the CMS at a version or above?
	 *@param  version  the version, as "03.60.01"
	 *@return  true when the CMS's version is the same or higher
	 */
	public static boolean is(String version)
	{
		Function f = unit.entry(entryOf.Public, "is");

		// both are written VV.RR.MM, so they compare as strings
		boolean ok = new TableData("VERSION").getItem(0, "VERSION").toString().compareTo(version) >= 0;

		f.exitFunction(ok);
		return ok;
	}
} // CMSVersion
