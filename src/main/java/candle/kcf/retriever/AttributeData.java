package candle.kcf.retriever;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.ArrayList;
import java.util.List;

/**
 *  the properties of one configuration object, as the CMS holds them
 */
public class AttributeData
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("AttributeData", "candle.kcf.retriever", "$Revision: 1.1 $");
	}

	private final List<ConfigurationProperty> properties = new ArrayList<>();


	/**
	 *  retrieve the properties of an object from the CMS
	 *@param  handle  the object's handle
	 */
	public AttributeData(String handle)
	{
		Function f = unit.entry(entryOf.Public, "AttributeData");

		TableData rows = new TableData("PROPERTIES", handle);
		for (int i = 0; i < rows.getRowCount(); i++)
			properties.add(new ConfigurationProperty((Integer) rows.getItem(i, "ID"), (String) rows.getItem(i, "VALUE")));

		f.exit();
	}


	/**
	 *  get a property by id
	 *@param  id  the property id
	 *@return  the property, or null when the object has none of that id
	 */
	public ConfigurationProperty getConfigurationProperty(int id)
	{
		Function f = unit.entry(entryOf.Public, "getConfigurationProperty");

		ConfigurationProperty found = null;
		for (ConfigurationProperty property : properties)
			if (property.id == id)
				found = property;

		f.exit();
		return found;
	}
} // AttributeData
