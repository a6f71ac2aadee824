package candle.kcf;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 *  test helper: runs a job of the console, answering its dialogs as a user would, and finds
 *  components
 */
class Gui
{
	/**
	 *  run a job and answer its dialogs in turn: a file chooser with a File, an option pane with an
	 *  Integer option, or OK past the answers. A dialog is answered only once the job waits in it,
	 *  and after the dialog has handled its own shown event, as a user's answer would be.
	 *@return  the messages of the option panes, in order
	 */
	static List<Object> run(Runnable job, Object... answers) throws Exception
	{
		List<Object> messages = new ArrayList<>();
		Deque<Object> queue = new ArrayDeque<>(Arrays.asList(answers));
		Set<Window> answered = new HashSet<>();
		boolean[] running = {true};
		Thread jobThread = Thread.currentThread();
		Thread answerer = new Thread(() ->
		{
			while (running[0])
			{
				try
				{
					SwingUtilities.invokeAndWait(() ->
					{
						if (waitsInDialog(jobThread))
							for (Window w : Window.getWindows())
								if (w instanceof JDialog && w.isShowing() && answered.add(w))
									answer((JDialog) w, queue, messages);
					});
					Thread.sleep(50);
				}
				catch (Exception e)
				{
					throw new IllegalStateException(e);
				}
			}
		});
		answerer.start();
		try
		{
			job.run();
		}
		finally
		{
			running[0] = false;
			answerer.join();
		}
		return messages;
	}

	/** whether the thread waits in a modal dialog's loop, so that hiding the dialog releases it */
	private static boolean waitsInDialog(Thread thread)
	{
		for (StackTraceElement frame : thread.getStackTrace())
			if (frame.getClassName().equals("java.awt.WaitDispatchSupport"))
				return thread.getState() == Thread.State.WAITING;
		return false;
	}

	private static void answer(JDialog dialog, Deque<Object> queue, List<Object> messages)
	{
		JFileChooser chooser = find(dialog, JFileChooser.class, null);
		if (chooser != null)
		{
			File file = (File) queue.poll();
			SwingUtilities.invokeLater(() ->
			{
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			});
			return;
		}
		JOptionPane pane = find(dialog, JOptionPane.class, null);
		messages.add(pane.getMessage());
		Object value = queue.isEmpty() ? JOptionPane.OK_OPTION : queue.poll();
		SwingUtilities.invokeLater(() -> pane.setValue(value));
	}

	/**
	 *  find the first component of a type, and of a name unless that is null
	 */
	static <T extends Component> T find(Container in, Class<T> type, String name)
	{
		for (Component c : in.getComponents())
		{
			if (type.isInstance(c) && (name == null || name.equals(c.getName())))
				return type.cast(c);
			if (c instanceof Container)
			{
				T found = find((Container) c, type, name);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
