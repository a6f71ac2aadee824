// Stand-in for the kjr runtime library (outside code): the trace of one function call.
package candle.kjr.trace;

/**
 *  the trace of one entered function
 */
public class Function
{
	private final String name;


	/**
	 *  cons the trace of a function
	 *@param  name  the function's full name
	 */
	Function(String name)
	{
		this.name = name;
	}


	/**
	 *  is this class of output traced?
	 *@param  kind  the class of output
	 *@return  true when tracing is on
	 */
	public boolean isTracing(classOf kind)
	{
		return Unit.TRACING;
	}


	/**
	 *  print a trace line when tracing is on
	 *@param  text  the line
	 */
	public void print(String text)
	{
		if (Unit.TRACING)
			System.err.println(name + ": " + text);
	}


	/**
	 *  trace the exit of the function
	 */
	public void exit()
	{
		print("exit");
	}


	/**
	 *  trace the exit of the function with its result
	 *@param  result  the returned value
	 */
	public void exitFunction(boolean result)
	{
		print("exit " + result);
	}
}
