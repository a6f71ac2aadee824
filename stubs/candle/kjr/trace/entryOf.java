// Stand-in for the kjr runtime library (outside code): the kinds of function entry a trace records.
package candle.kjr.trace;

/**
 *  kind of entry into a traced function
 */
public enum entryOf
{
	Public
}
