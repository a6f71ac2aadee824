// Stand-in for the configuration server (CMS) that the console talks to. It runs in the console's
// own process and holds its objects in memory, loaded at start from objects.xml beside this file,
// which is written in the format of its own export. Every request goes through request(): the
// request's name and its values as separate parameters; the answer is rows with named columns.
// The version it reports is 03.70.00, or the system property cms.version.
package candle.cms;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 *  the configuration server stand-in
 */
public class CMS
{
	/** Return code of an import or export naming a handle the server does not have. */
	public static final int UNKNOWN_HANDLE = 4331389;
	/** Return code of an import whose document is not well-formed. */
	public static final int NOT_WELL_FORMED = 4331390;
	/** Return code of a plain-text export of a prototype, which has no command form. */
	public static final int NO_COMMAND_FORM = 4331391;

	/**
	 *  an answer: a return code and rows with named columns
	 */
	public static class Reply
	{
		public final int code;
		public final String[] columns;
		public final List<Object[]> rows = new ArrayList<>();

		Reply(int code, String... columns)
		{
			this.code = code;
			this.columns = columns;
		}
	}

	/** One configuration object. */
	static class Obj
	{
		String handle, type, name;
		boolean prototype, model;
		final Map<Integer, String> properties = new TreeMap<>();
		final List<Obj> kids = new ArrayList<>();
	}

	private static final Map<String, Obj> objects = new HashMap<>();
	private static final Map<String, StringBuilder> imports = new HashMap<>();
	private static int nextHandle = 0;

	static
	{
		Obj root = register(new Obj());
		try (InputStream in = CMS.class.getResourceAsStream("objects.xml"))
		{
			root.kids.addAll(parse(new InputSource(in)));
		}
		catch (Exception e)
		{
			throw new IllegalStateException("objects.xml: " + e.getMessage(), e);
		}
	}

	/**
	 *  answer a request
	 *@param  name    CHILDREN (handle), PROPERTIES (handle), VERSION, KCFEXIM_IMPORT (handle,
	 *                total size, last, line) or KCFEXIM_EXPORT (mode, handle...)
	 *@param  values  the request's values
	 *@return  the answer
	 */
	public static synchronized Reply request(String name, Object... values)
	{
		switch (name)
		{
			case "CHILDREN":
			{
				Reply reply = new Reply(0, "HANDLE", "NAME", "TYPE", "PROTOTYPE", "MODEL");
				Obj o = objects.get(values[0]);
				if (o != null)
					for (Obj kid : o.kids)
						reply.rows.add(new Object[] {kid.handle, kid.name, kid.type, kid.prototype, kid.model});
				return reply;
			}
			case "PROPERTIES":
			{
				Reply reply = new Reply(0, "ID", "VALUE");
				Obj o = objects.get(values[0]);
				if (o != null)
					for (Map.Entry<Integer, String> p : o.properties.entrySet())
						reply.rows.add(new Object[] {p.getKey(), p.getValue()});
				return reply;
			}
			case "VERSION":
			{
				Reply reply = new Reply(0, "VERSION");
				reply.rows.add(new Object[] {System.getProperty("cms.version", "03.70.00")});
				return reply;
			}
			case "KCFEXIM_IMPORT":
				return importLine((String) values[0], (Boolean) values[2], (String) values[3]);
			case "KCFEXIM_EXPORT":
				return export(values);
			default:
				throw new IllegalArgumentException("unknown request " + name);
		}
	}

	// collect one line of an import; the last one parses the document and adds its objects
	private static Reply importLine(String handle, boolean last, String line)
	{
		Obj target = objects.get(handle);
		if (line == null || target == null)
		{
			imports.remove(handle);
			return line == null ? new Reply(0) : error(UNKNOWN_HANDLE, handle, "SUBTEXT");
		}

		// the client doubles each quote
		line = line.replace("\"\"", "\"").replace("''", "'");
		imports.computeIfAbsent(handle, h -> new StringBuilder()).append(line);
		if (!last)
			return new Reply(0);

		String document = imports.remove(handle).toString();
		try
		{
			target.kids.addAll(parse(new InputSource(new StringReader(document))));
		}
		catch (Exception e)
		{
			return error(NOT_WELL_FORMED, e.getMessage(), "SUBTEXT");
		}
		return new Reply(0);
	}

	// export the objects of the handles: 1 with descendants, 2 alone, 3 as 1, 4 as command lines
	private static Reply export(Object[] values)
	{
		int mode = (Integer) values[0];
		List<Obj> targets = new ArrayList<>();
		for (int i = 1; i < values.length; i++)
		{
			Obj o = objects.get(values[i]);
			if (o == null)
				return error(UNKNOWN_HANDLE, values[i], "SUBTEXT", "XML_LINE");
			targets.add(o);
		}

		Reply reply = new Reply(0, "RETCODE", "SUBTEXT", "XML_LINE");
		if (mode != 4)
		{
			line(reply, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			line(reply, "<export mode=\"" + mode + "\">");
		}
		for (Obj o : targets)
			write(reply, o, mode, "");
		if (mode != 4)
			line(reply, "</export>");
		return reply;
	}

	private static void write(Reply reply, Obj o, int mode, String indent)
	{
		if (mode == 4)
		{
			if (o.prototype)
			{
				reply.rows.add(new Object[] {NO_COMMAND_FORM, o.name, null});
				return;
			}
			StringBuilder command = new StringBuilder("DEFINE " + o.type + " NAME('" + o.name + "')");
			for (Map.Entry<Integer, String> p : o.properties.entrySet())
				command.append(" ").append(p.getKey()).append("('").append(p.getValue().replace("\n", " ")).append("')");
			line(reply, command.toString());
		}
		else
		{
			line(reply, indent + "<object type=\"" + escape(o.type) + "\" name=\"" + escape(o.name) + "\""
				+ (o.prototype ? " prototype=\"true\"" : "") + (o.model ? " model=\"true\"" : "") + ">");
			for (Map.Entry<Integer, String> p : o.properties.entrySet())
				line(reply, indent + "\t<property id=\"" + p.getKey() + "\" value=\"" + escape(p.getValue()) + "\"/>");
		}
		if (mode != 2)
			for (Obj kid : o.kids)
				write(reply, kid, mode, indent + "\t");
		if (mode != 4)
			line(reply, indent + "</object>");
	}

	private static void line(Reply reply, String text)
	{
		reply.rows.add(new Object[] {0, "", text + System.lineSeparator()});
	}

	private static String escape(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
			.replace("\n", "&#10;").replace("\r", "&#13;");
	}

	private static Reply error(int code, Object text, String... columns)
	{
		String[] all = new String[columns.length + 1];
		all[0] = "RETCODE";
		System.arraycopy(columns, 0, all, 1, columns.length);
		Reply reply = new Reply(code, all);
		Object[] row = new Object[all.length];
		row[0] = code;
		row[1] = text;
		reply.rows.add(row);
		return reply;
	}

	// parse a document of the export format into new objects with new handles
	private static List<Obj> parse(InputSource source) throws Exception
	{
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source).getDocumentElement();
		return objectsIn(root);
	}

	private static List<Obj> objectsIn(Element parent)
	{
		List<Obj> list = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (!(n instanceof Element) || !n.getNodeName().equals("object"))
				continue;
			Element e = (Element) n;
			Obj o = new Obj();
			o.type = e.getAttribute("type");
			o.name = e.getAttribute("name");
			o.prototype = Boolean.parseBoolean(e.getAttribute("prototype"));
			o.model = Boolean.parseBoolean(e.getAttribute("model"));
			for (Node p = e.getFirstChild(); p != null; p = p.getNextSibling())
				if (p instanceof Element && p.getNodeName().equals("property"))
					o.properties.put(Integer.valueOf(((Element) p).getAttribute("id")), ((Element) p).getAttribute("value"));
			o.kids.addAll(objectsIn(e));
			list.add(register(o));
		}
		return list;
	}

	private static Obj register(Obj o)
	{
		o.handle = String.valueOf(nextHandle++);
		objects.put(o.handle, o);
		return o;
	}
}
