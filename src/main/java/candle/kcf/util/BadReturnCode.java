package candle.kcf.util;

import candle.kcf.adapters.KCFBaseTreeAdapter;
import candle.kcf.resources.KcfBundle;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 *  a return code of the CMS with the text that its message inserts
 */
public class BadReturnCode
{
	static Unit unit = null;
	static
	{
		unit =  new Unit("BadReturnCode", "candle.kcf.util", "$Revision: 1.1 $");
	}

	/** the return code, 0 when all went well */
	public int retCode;

	/** the inserts of the message, separated by ; */
	public String substitutionText = "";


	/**
	 *  cons a return code
	 *@param  retCode  the code
	 */
	public BadReturnCode(int retCode)
	{
		this.retCode = retCode;
	}


	/**
	 *  make a return code that says all went well
	 *@return  the new return code
	 */
	public static BadReturnCode make()
	{
		Function f = unit.entry(entryOf.Public, "make");
		f.exit();
		return new BadReturnCode(0);
	}


	/**
	 *  show the message of the code in an error dialog
	 */
	public void displayDialog()
	{
		Function f = unit.entry(entryOf.Public, "displayDialog");

		Bundle bundle = KcfBundle.getBundle();
		String message = MessageFormat.format(bundle.getString("BRC_" + retCode), (Object[]) substitutionText.split(";"));
		JOptionPane.showMessageDialog(KCFBaseTreeAdapter.parentFrame, message, bundle.getString("BRC_TITLE"), JOptionPane.ERROR_MESSAGE);

		f.exit();
	}


	/**
	 *  show that the operation succeeded
	 */
	public void displaySuccess()
	{
		Function f = unit.entry(entryOf.Public, "displaySuccess");

		Bundle bundle = KcfBundle.getBundle();
		JOptionPane.showMessageDialog(KCFBaseTreeAdapter.parentFrame, bundle.getString("BRC_SUCCESS"), bundle.getString("BRC_SUCCESS_TITLE"), JOptionPane.INFORMATION_MESSAGE);

		f.exit();
	}
} // BadReturnCode
