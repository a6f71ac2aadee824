package candle.kcf.tables;

import candle.kcf.retriever.TableData;
import candle.kcf.tree.TreeItem;
import candle.kcf.util.BadReturnCode;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

/**
 *  the CMS's import and export of objects as XML
 */
public class KCFEXIM
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("KCFEXIM", "candle.kcf.tables", "$Revision: 1.1 $");
	}


	/**
	 *  send one line of an import
	 *@param  handle      the handle of the object the import goes under
	 *@param  size        the size of the whole import
	 *@param  last        is this the last line? A null last line ends the import
	 *@param  line        the line, its quotes doubled
	 *@param  bad_return  set to the CMS's return code
	 *@return  the error's row when the code is not 0
	 */
	public static TableData importData(String handle, int size, boolean last, String line, BadReturnCode bad_return)
	{
		Function f = unit.entry(entryOf.Public, "importData");

		TableData data = new TableData("KCFEXIM_IMPORT", handle, size, last, line);
		bad_return.retCode = data.retCode;

		f.exit();
		return data;
	}


	/**
	 *  export one object
	 *@param  handle      the object's handle
	 *@param  mode        1 with descendants, 2 alone, 3 extended, 4 as commands
	 *@param  bad_return  set to the CMS's return code
	 *@return  the lines, in the column XML_LINE
	 */
	public static TableData exportData(String handle, int mode, BadReturnCode bad_return)
	{
		Function f = unit.entry(entryOf.Public, "exportData");

		TableData data = new TableData("KCFEXIM_EXPORT", mode, handle);
		bad_return.retCode = data.retCode;

		f.exit();
		return data;
	}


	/**
	 *  export several objects into one document
	 *@param  items       the objects
	 *@param  mode        1 with descendants, 2 alone, 3 extended, 4 as commands
	 *@param  bad_return  set to the CMS's return code
	 *@return  the lines, in the column XML_LINE
	 */
	public static TableData exportData(TreeItem[] items, int mode, BadReturnCode bad_return)
	{
		Function f = unit.entry(entryOf.Public, "exportData");

		Object[] values = new Object[items.length + 1];
		values[0] = mode;
		for (int i = 0; i < items.length; i++)
			values[i + 1] = items[i].handle;
		TableData data = new TableData("KCFEXIM_EXPORT", values);
		bad_return.retCode = data.retCode;

		f.exit();
		return data;
	}
} // KCFEXIM
