package candle.kcf.retriever;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  one property of a configuration object: its id and value
 */
public class ConfigurationProperty
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("ConfigurationProperty", "candle.kcf.retriever", "$Revision: 1.1 $");
	}

	final int id;

	private final String value;


	/**
	 *  cons a property
	 *@param  id     the property id
	 *@param  value  the value
	 */
	ConfigurationProperty(int id, String value)
	{
		this.id = id;
		this.value = value;
	}


	/**
	 *  get the value
	 *@return  the value
	 */
	public String getValue()
	{
		Function f = unit.entry(entryOf.Public, "getValue");
		f.exit();
		return value;
	}
} // ConfigurationProperty
