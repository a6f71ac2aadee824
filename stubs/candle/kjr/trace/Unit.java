// Stand-in for the kjr runtime library (outside code): one traced class. Tracing is off unless the
// system property kjr.trace is set; then it is printed to standard error.
package candle.kjr.trace;

/**
 *  a traced unit: one class with its package and revision
 */
public class Unit
{
	static final boolean TRACING = System.getProperty("kjr.trace") != null;

	final String name;


	/**
	 *  cons a unit
	 *@param  name      the class name
	 *@param  pkg       the package name
	 *@param  revision  the revision string
	 */
	public Unit(String name, String pkg, String revision)
	{
		this.name = pkg + "." + name;
	}


	/**
	 *  enter a function of this unit
	 *@param  kind     the kind of entry
	 *@param  chapter  the function's name
	 *@return  the function trace, to be exited
	 */
	public Function entry(entryOf kind, String chapter)
	{
		Function f = new Function(name + "." + chapter);
		f.print("entry " + kind);
		return f;
	}
}
