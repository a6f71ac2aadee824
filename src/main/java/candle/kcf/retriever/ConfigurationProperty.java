package candle.kcf.retriever;

/**
 *  one property of a configuration object: its id and value
 */
public class ConfigurationProperty
{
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
		return value;
	}
} // ConfigurationProperty
