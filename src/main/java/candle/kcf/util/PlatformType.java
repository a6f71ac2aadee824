package candle.kcf.util;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the platform of a configured object and the version of its agent
 */
public class PlatformType
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("PlatformType", "candle.kcf.util", "$Revision: 1.1 $");
	}

	/** the platforms the console knows, by id */
	private static final String[] NAMES = {null, "z/OS", "OS/400", "UNIX", "Windows"};

	private final int platform;

	private final int versionInfo;


	/**
	 *  cons a platform type
	 *@param  platform     the platform id (property 6911)
	 *@param  versionInfo  the version information (property 6910): the version times 100 plus the
	 *                     modification level, 36001 for 3.6.0 modification 1
	 */
	public PlatformType(int platform, int versionInfo)
	{
		this.platform = platform;
		this.versionInfo = versionInfo;
	}


	/**
	 *  is the platform one the console does not know?
	 *@return  true or false
	 */
	public boolean isUnknown()
	{
		Function f = unit.entry(entryOf.Public, "isUnknown");

		boolean unknown = platform < 1 || platform >= NAMES.length;

		f.exitFunction(unknown);
		return unknown;
	}


	/**
	 *  get the version, without its modification level
	 *@return  the version, 360 for 3.6.0
	 */
	public int getVersion()
	{
		Function f = unit.entry(entryOf.Public, "getVersion");
		f.exit();
		return versionInfo / 100;
	}
} // PlatformType
