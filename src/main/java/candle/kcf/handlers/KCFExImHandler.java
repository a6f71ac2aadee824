/*
 * Handles the import and export menu choices on tree items in a Swing client. isEnabled decides
 * whether a choice is offered, mainly by requiring multiple targets to share one parent. execute
 * sends "IMPORT" to executeImport and every other command to executeExport. Import reads a chosen
 * file line by line and passes each line to KCFEXIM.importData. Export maps the command to a mode
 * and writes the rows returned by KCFEXIM.exportData to a chosen file. Both paths share the static
 * lastFilePath as the chooser's start folder, and both wrap the server work in adapter.block()
 * with unblock() in a finally.
 */
package candle.kcf.handlers;

import candle.kcf.adapters.KCFBaseTreeAdapter;
import candle.kcf.resources.KcfBundle;
import candle.kcf.retriever.TableData;
import candle.kcf.tables.KCFEXIM;
import candle.kcf.tree.TreeItem;
import candle.kcf.util.BadReturnCode;
import candle.kcf.util.CMSVersion;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Hashtable;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 *  handle the internal menu choices for both importing and exporting
 */
public class KCFExImHandler extends KCFNoMultiHandler
{

	public static String revisionNumber = "$Revision: 1.35 $";


	static Unit unit = null;
	static
	{
		unit =  new Unit("KCFExImHandler", "candle.kcf.handlers", "$Revision: 1.35 $");
	}

	/**
	 * Limits the file chooser to directories and names ending in .xml.
	 */
	static public class XMLFilter extends FileFilter
	{
		private final KCFExImHandler handler;


		/**
		 *  cons an instance of the filter
		 *@param  handler  the KCFExImHandler instance whose bundle supplies the description
		 */
		public XMLFilter (KCFExImHandler handler)
		{
			this.handler = handler;
		}


		/**
		 *  determine whether the file should be displayed
		 *@param  file  the File object being checked
		 *@return  true or false
		 */
		public boolean accept(File file)
		{
			if (file.isDirectory())
			{
				return true;
			}

			String s = file.getName();
			int max = s.length();

			// A name must have at least one character before the four-character extension: "a.xml"
			// (length 5) passes, while ".xml" (length 4) is rejected.
			if (max < 5)
			{
				return false;
			}

			String ext = s.substring(max - 4);
			
			// Only all-lowercase or all-uppercase extensions match, so "data.Xml" is hidden.
			if (ext.equals(".xml") || ext.equals(".XML"))
			{
				return true;
			}

			return false;
		}
		

		/**
		 *  get a descriptive string about this filter
		 *@return  the description
		 */
		public String getDescription()
		{
			return handler.ourBundle.getString("EXIM_HANDLER_1");
		}


	} // XMLFilter



	/**
	 * Static, so the last chosen file's path carries over between imports and exports and across
	 * handler instances; it is null until a file is first chosen.
	 */
	private static String lastFilePath = null;

	/**
	 *  determine whether the menu choice should be enabled
	 *@param  context   a Hashtable containing information for use in processing rules
	 *@param  targets   the targets supplied by the user which should
	 *                  help make the decision
	 *@param  args      the arguments from the menu
	 *@param  position  the position within a submenu tree where the handler
	 *                  appeared
	 *@return  true or false
	 */
	public boolean isEnabled(Hashtable context, Object[] targets, Object[] args, int position)
	{
		final String chapter = "isEnabled";

		Function f = unit.entry(entryOf.Public, chapter);

		TreeItem[] items = convertTargets(targets);

		String command = args[0].toString();

		if (f.isTracing (classOf.Flow))
		{
			f.print ("command = '" + command + "'");
			f.print ("number of targets:  " + targets.length);
		}

		// With several targets, every target's parent handle must equal the first one's; one
		// mismatch disables the choice.
		if (targets.length > 1)
		{
			String parentHandle = items[0].parentItem.handle;

			if (f.isTracing (classOf.Flow))
				f.print ("parentHandle = '" + parentHandle + "'");

			for (int i = 1; i < items.length; i++)
			{
				if (f.isTracing (classOf.Flow))
					f.print ("next handle = '" + items[i].parentItem.handle + "'");

				if (!items[i].parentItem.handle.equals (parentHandle))
				{
					if (f.isTracing (classOf.Flow))
						f.print ("different parents");

					f.exitFunction(false);
					return false;
				}
			}
		}


		// A multi-target choice other than import is allowed only when CMSVersion.is accepts
		// "03.60.01". If the first target is a prototype, only EXPORT_EXTENDED is then allowed.
		if (targets.length > 1 && !command.equals ("IMPORT"))
		{
			if (CMSVersion.is ("03.60.01"))
			{
				if (f.isTracing (classOf.Flow))
					f.print ("version at 3.60.01 or above");

				if (items[0].isPrototype())
				{
					if (f.isTracing (classOf.Flow))
						f.print ("this is a prototype request");
				
					if (command.equals ("EXPORT_EXTENDED"))
					{
						if (f.isTracing (classOf.Flow))
							f.print ("extended request");

						f.exitFunction(true);
						return true;
					}

					f.exitFunction(false);
					return false;
				}

				f.exitFunction(true);
				return true;
			}

			f.exitFunction(false);
			return false;
		}


		// Single targets and multi-target imports fall through to the inherited rule.
		boolean ok = super.isEnabled (context, targets, args, position);


		f.exitFunction(ok);
		return ok;
	} // isEnabled


	/**
	 *  execute the menu choice
	 *@param  context   a Hashtable containing information for use in processing rules
	 *@param  targets   the targets supplied by the user which should
	 *                  help make the decision
	 *@param  args      the arguments from the menu
	 *@param  position  the position within a submenu tree where the handler
	 *                  appeared
	 */
	public void execute (Hashtable context, Object[] targets, Object[] args, int position)
	{
		final	String chapter = "execute";
		Function f = unit.entry(entryOf.Public, chapter);

		try
		{
			// A missing or empty argument array does nothing; the first argument selects the
			// command.
			if (args == null || args.length < 1)
			{
				f.exit();
				return;
			}

			String command = args[0].toString();


			if (command.equals ("IMPORT"))
				executeImport (context, targets, args, position);
			else
				executeExport (context, targets, args, position);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		f.exit();
	} // execute

	// handle imports: read the chosen file and feed it line by line to the server
	protected void executeImport (Hashtable context, Object[] targets, Object[] args, int position)
	{
		final	String chapter = "executeImport";
		Function f = unit.entry(entryOf.Public, chapter);

		int line_number = 0;


		JFileChooser jfc = null;
		
		if (lastFilePath != null)
		{
			File initialPath = new File (lastFilePath);
			jfc = new JFileChooser (initialPath);
		}
		else
		{
			jfc = new JFileChooser ();
		}

		XMLFilter xmlFilter = new XMLFilter (this);
		jfc.addChoosableFileFilter (xmlFilter);

		// A null parent centres the dialog on the screen; cancelling skips the whole import.
		int choice = jfc.showOpenDialog (null);
		if (choice == JFileChooser.APPROVE_OPTION)
		{
			KCFBaseTreeAdapter adapter = convertContextToAdapter(context);
			
			File infile = jfc.getSelectedFile();
			if (infile != null)
			{
				if (infile.isDirectory())
					return;

				lastFilePath = infile.getPath();


				// Process the infile here                    			
				TreeItem[] items = convertTargets(targets);

				// The file's byte length is cast to int and passed with every line.
				int max = (int) infile.length();

				try
				{
					adapter.block();

					FileReader fr = new FileReader (infile);

					BufferedReader br = new BufferedReader (fr);
					
					String line = br.readLine();
					line_number = 1;


					// One line is read ahead so the last line can be flagged: ok is true only when
					// nextLine is null.
					while (line != null)
					{
						// A newline is added back to each line, so its length is at least 1 and
						// empty lines are still sent.
						line += "\n";
						String nextLine = br.readLine();
						// line_number now counts the read-ahead line, so line_number - 1 is the
						// number of the line being sent; for the first line that is 2 - 1 = 1.
						line_number++;
						boolean ok = false;

						if (nextLine == null)
						{
							ok = true;
						}

						// duplicate quotes
						int ndx = line.indexOf ('\"');
						// Each double quote is doubled: for a"b, ndx is 1 and the line becomes
						// a""b. The search then resumes at ndx + 2 = 3, past the inserted pair.
						while (ndx >= 0)
						{
							line = line.substring (0, ndx) + "\"" + line.substring (ndx);
							ndx = line.indexOf ('\"', ndx + 2);
						}

						ndx = line.indexOf ('\'');
						while (ndx >= 0)
						{
							line = line.substring (0, ndx) + "'" + line.substring (ndx);
							ndx = line.indexOf ('\'', ndx + 2);
						}

						if (line.length() > 0)
						{
							if (f.isTracing (classOf.Flow))
								f.print (line);

							BadReturnCode bad_return = BadReturnCode.make();
							TableData errors = KCFEXIM.importData (items[0].handle, max, ok,  line, bad_return);
							if (bad_return.retCode != 0)
							{
								if (errors != null)
								{
									// The error row's second column, with the failing line number
									// added after ";", becomes the substitution text; for return
									// code 4331389 the line number is left out.
									if(bad_return.retCode != 4331389)
									{
										bad_return.substitutionText = errors.getItem(0, 1).toString() + ";" + (line_number - 1);
									}
									else
									{
										bad_return.substitutionText = errors.getItem(0, 1).toString();
									}
								}

								bad_return.displayDialog();

								// After an error one final call is made with a null line flagged
								// as the last, then reading stops.
								KCFEXIM.importData (items[0].handle, 0, true, null, bad_return);
								break;
							}
						}

						line = nextLine;
					}
					br.close();

				}
				catch (Exception e)
				{
					e.printStackTrace();
					JOptionPane.showMessageDialog(KCFBaseTreeAdapter.parentFrame, e.toString(), KcfBundle.getBundle().getString("EIH_IMP1"), JOptionPane.ERROR_MESSAGE);
				}
				finally
				{
					// Unblocked in finally so the adapter is released even after an error; the
					// first target's children are then reloaded.
					adapter.unblock();
				}

				adapter.reloadKidsFor(items[0]);
			} // infile != null
		} // choice == JFileChooser.APPROVE_OPTION


		f.exit();
	} // executeImport


	// and for export, post the save dialog
	protected void executeExport (Hashtable context, Object[] targets, Object[] args, int position)
	{
		final	String chapter = "executeExport";
		Function f = unit.entry(entryOf.Public, chapter);

		String pathName = null;

		File file = null;
		String command = args[0].toString();

		try
		{
			JFileChooser jfc = null;

			if (lastFilePath != null)
			{
				File initialPath = new File (lastFilePath);
				jfc = new JFileChooser (initialPath);
			}
			else
			{			
				jfc = new JFileChooser ();
			}


			// The XML filter is added for every command except EXPORT_MQCS.
			if (!command.equals ("EXPORT_MQCS"))
			{
				XMLFilter xmlFilter = new XMLFilter (this);
				jfc.addChoosableFileFilter (xmlFilter);
			}



			int choice = jfc.showSaveDialog (null);
			if (choice == JFileChooser.APPROVE_OPTION)
			{
				file = jfc.getSelectedFile();
				if (file != null)
				{
					lastFilePath = file.getPath();
				}
				else
				{
					if (f.isTracing(classOf.Detail))
						f.print ("No file chosen");

					f.exit();			
					return;
				}


				pathName = file.getAbsolutePath();

				f.print ("writing to file:  " + pathName);
			}
			else
			{
				f.exit();			
				return;
			}
		}
		catch (Exception e)
		{
			f.print ("exception caught trying to use FileChooser");
			e.printStackTrace();
		}

		FileWriter fw = null;
		KCFBaseTreeAdapter adapter = convertContextToAdapter(context);

		try
		{
			// Opening a FileReader checks whether the file exists: if it opens, the user must
			// confirm the overwrite, and if it throws, the file is treated as new.
			FileReader fr = new FileReader (file);
			fr.close();

			int choice = javax.swing.JOptionPane.showConfirmDialog(KCFBaseTreeAdapter.parentFrame, KcfBundle.getBundle().getString("EIH_OVR1"), KcfBundle.getBundle().getString("EIH_OVR2"), javax.swing.JOptionPane.YES_NO_OPTION);
			if (choice != javax.swing.JOptionPane.YES_OPTION)
			{
				return;
			}
		}
		catch (Exception e)
		{
			// file is not already existing
		}
		
		try
		{
			TreeItem[] items = convertTargets(targets);


			adapter.block();

			if (args != null && args.length > 0)
			{	
				// Modes: EXPORT_FULL 1, EXPORT_PARTIAL 2, EXPORT_EXTENDED and
				// EXPORT_EXTENDED_PROTO 3, EXPORT_MQCS 4; any other command keeps -1.
				int mode = -1;

				if (command.equals ("EXPORT_FULL"))
				{
					mode = 1;
				}

				if (command.equals ("EXPORT_PARTIAL"))
				{
					mode = 2;			
				}

				if (command.equals ("EXPORT_EXTENDED") || command.equals ("EXPORT_EXTENDED_PROTO"))
				{
					mode = 3;
				}					

				if (command.equals ("EXPORT_MQCS"))
				{
					mode = 4;			
				}

				BadReturnCode bad_return = new BadReturnCode (0);

				TableData xml_lines = null;
				// One target is exported by its handle, several by the whole item array.
				if (items.length == 1)
					xml_lines = KCFEXIM.exportData (items[0].handle, mode, bad_return);
				else
					xml_lines = KCFEXIM.exportData (items, mode, bad_return);

				f.print ("exportData rc = " + bad_return.retCode);

				if (bad_return.retCode != 0)
				{
					if (xml_lines != null)
					{
						bad_return.substitutionText = xml_lines.getItem(0, 1).toString();
					}

					bad_return.displayDialog();
				}
				else
				{
					try
					{
						fw = new FileWriter (pathName);
					}
					catch (Exception e)
					{
						JOptionPane.showMessageDialog(KCFBaseTreeAdapter.parentFrame, KcfBundle.getBundle().getString("EIH_OPN1") + pathName, KcfBundle.getBundle().getString("EIH_OPN2"), JOptionPane.ERROR_MESSAGE);
					}
					

					if (fw != null)
					{
						int loop_max = xml_lines.getRowCount();



						// Each row carries RETCODE, SUBTEXT and XML_LINE columns. XML_LINE text is
						// written as is, with no separator added, so the rows must carry their own
						// line ends.
						for (int i = 0; i < loop_max; i++)
						{
							String rc = xml_lines.getItem(i, "RETCODE").toString();

							if (!rc.equals ("0"))
							{
								bad_return.retCode = Integer.parseInt (rc);
								
								bad_return.substitutionText = xml_lines.getItem(i, "SUBTEXT").toString();

								bad_return.displayDialog();
								
								i = loop_max + 1;
							}

							Object value = xml_lines.getItem(i, "XML_LINE");
							if (value != null)
							{
								String sLine = value.toString();
							
								fw.write (sLine, 0, sLine.length());
							}

						}

						fw.close();
						
						// The success dialog appears only when no row set a nonzero return code.
						if (bad_return.retCode == 0)
							bad_return.displaySuccess();

					}

				}
			}

		}
		catch (Exception e)
		{
			if (fw != null)
			{
				try
				{
					fw.close();
				}
				catch (Exception ex)
				{
				}

				fw = null;
			}

			// Any exception during export closes the writer if it was opened and shows the error;
			// unblock in finally still runs.
			javax.swing.JOptionPane.showMessageDialog(KCFBaseTreeAdapter.parentFrame, e.toString(), KcfBundle.getBundle().getString("EIH_EXP1"), javax.swing.JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			adapter.unblock();
		}
		
		f.exit();
	} // executeExport
} // KCFExImHandler
