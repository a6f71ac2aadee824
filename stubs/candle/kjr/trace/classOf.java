// Stand-in for the kjr runtime library (outside code): the classes of trace output.
package candle.kjr.trace;

/**
 *  class of trace output a caller asks about
 */
public enum classOf
{
	Flow,
	Detail
}
