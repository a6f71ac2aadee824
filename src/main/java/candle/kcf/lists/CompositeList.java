package candle.kcf.lists;

import candle.kcf.retriever.AttributeData;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.io.InputStream;
import java.util.Properties;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 *  the notebook of one object: its sublists, one under the other
 */
public class CompositeList extends JPanel
{
	static Unit unit = null;

	/** the items that need a newer version: list type.platform.validity id = lowest version */
	private static final Properties validity = new Properties();

	static
	{
		unit =  new Unit("CompositeList", "candle.kcf.lists", "$Revision: 1.1 $");
		try (InputStream in = CompositeList.class.getResourceAsStream("validity.properties"))
		{
			validity.load(in);
		}
		catch (Exception e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	/** the list type, which the validity data names */
	protected int type = 0;

	/** is the object a prototype? */
	protected boolean prototype = false;

	Sublist[] lists = new Sublist[0];


	/**
	 *  cons an empty list
	 */
	public CompositeList()
	{
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}


	/**
	 *  set the sublists, shown in this order
	 *@param  lists  the sublists
	 */
	public void setLists(Sublist[] lists)
	{
		Function f = unit.entry(entryOf.Public, "setLists");

		this.lists = lists;
		for (Sublist list : lists)
			add(list);

		f.exit();
	}


	/**
	 *  show the values of an object in the sublists
	 *@param  ad  the object's properties
	 */
	public void setAttributeData(AttributeData ad)
	{
		Function f = unit.entry(entryOf.Public, "setAttributeData");

		for (Sublist list : lists)
			list.setModel(ad);

		f.exit();
	}


	/**
	 *  disable the items that need a newer version on the platform, enable the others
	 *@param  platform  the platform id
	 *@param  version   the version on the platform
	 *@param  listType  the list type
	 */
	public void resetValidity(int platform, int version, int listType)
	{
		Function f = unit.entry(entryOf.Public, "resetValidity");

		for (Sublist list : lists)
			for (SublistItem item : list.items)
			{
				String lowest = validity.getProperty(listType + "." + platform + "." + item.validityId);
				item.setValid(lowest == null || version >= Integer.parseInt(lowest));
			}

		f.exit();
	}
} // CompositeList
