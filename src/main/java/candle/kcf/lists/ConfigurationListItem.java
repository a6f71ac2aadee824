package candle.kcf.lists;

/**
 *  an item of a configuration list
 */
public interface ConfigurationListItem
{
} // ConfigurationListItem
