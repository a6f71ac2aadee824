package candle.kcf.retriever;

import candle.cms.CMS;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.Arrays;

/**
 *  the rows with named columns that the CMS answers to a request
 */
public class TableData
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("TableData", "candle.kcf.retriever", "$Revision: 1.1 $");
	}

	/** the CMS's return code for the request */
	public final int retCode;

	private final CMS.Reply reply;


	/**
	 *  send a request to the CMS and keep its answer
	 *@param  request  the request's name
	 *@param  values   the request's values
	 */
	public TableData(String request, Object... values)
	{
		Function f = unit.entry(entryOf.Public, "TableData");

		reply = CMS.request(request, values);
		retCode = reply.code;

		f.exit();
	}


	/**
	 *  get a value by column number
	 *@param  row     the row
	 *@param  column  the column number
	 *@return  the value, or null for a row past the end
	 */
	public Object getItem(int row, int column)
	{
		Function f = unit.entry(entryOf.Public, "getItem");

		Object value = row < reply.rows.size() ? reply.rows.get(row)[column] : null;

		f.exit();
		return value;
	}


	/**
	 *  get a value by column name
	 *@param  row     the row
	 *@param  column  the column name
	 *@return  the value, or null for a row past the end
	 */
	public Object getItem(int row, String column)
	{
		Function f = unit.entry(entryOf.Public, "getItem");

		Object value = getItem(row, Arrays.asList(reply.columns).indexOf(column));

		f.exit();
		return value;
	}


	/**
	 *  get the number of rows
	 *@return  the number of rows
	 */
	public int getRowCount()
	{
		Function f = unit.entry(entryOf.Public, "getRowCount");
		f.exit();
		return reply.rows.size();
	}
} // TableData
