package candle.kcf.retriever;

import java.util.ArrayList;

/**
 *  the properties of a configuration object
 */
public class ConfigurationPropertyList extends ArrayList<ConfigurationProperty>
{
} // ConfigurationPropertyList
