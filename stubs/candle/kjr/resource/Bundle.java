// Stand-in for the kjr runtime library (outside code): a bundle of the program's strings.
package candle.kjr.resource;

import java.util.ResourceBundle;

/**
 *  strings looked up by key from a resource bundle
 */
public class Bundle
{
	private final ResourceBundle bundle;


	/**
	 *  cons a bundle
	 *@param  baseName  the base name of the resource bundle on the class path
	 */
	public Bundle(String baseName)
	{
		bundle = ResourceBundle.getBundle(baseName);
	}


	/**
	 *  look up a string
	 *@param  key  the key
	 *@return  the string
	 */
	public String getString(String key)
	{
		return bundle.getString(key);
	}
}
