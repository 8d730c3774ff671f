package com.solsalix.attache;

import com.solsalix.attache.gui.GUI;
import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.locbar.LocationBar;
import com.solsalix.attache.main.Main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once per test run, as {@link Main} starts it (with the
 * modules of the settings file), and works it as a user does.
 */
public final class TestProgram {

	/**
	 * Shared by every test in the JVM, so the program is launched only once per test run.
	 */
	private static GUI gui;

	private TestProgram() {}

	/**
	 * Synchronized so that tests starting at the same time launch Main only once; later calls
	 * return the same GUI.
	 */
	public static synchronized GUI start() throws Exception {
		if (gui == null) {
			Main.main(new String[0]);
			// Lets the events queued during startup run before the GUI is read.
			idle();
			gui = GUIManager.getInstance().getGUI();
			Thread.sleep(100); // the explorer's UI is refreshed shortly after installation
			idle();
		}
		return gui;
	}

	/** Waits until the events queued so far have been dispatched. */
	public static void idle() throws Exception {
		// Returns once everything queued before this empty task has run. It must not be called on
		// the event dispatch thread, where invokeAndWait throws.
		SwingUtilities.invokeAndWait(() -> {});
	}

	/**
	 * Runs the task on the event dispatch thread and returns its result. When already on that
	 * thread it runs the task directly, since invokeAndWait would throw there. An exception from
	 * the task is rethrown on the calling thread.
	 */
	public static <T> T onEDT(Callable<T> task) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) return task.call();
		// One-element arrays carry the result and failure out of the lambda, which can only
		// capture effectively final locals.
		Object[] result = new Object[1];
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = task.call();
			} catch (Exception ex) {
				failure[0] = ex;
			}
		});
		if (failure[0] != null) throw failure[0];
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/** Runs a step that may show a modal dialog, without waiting for it. */
	public static void later(Callable<?> task) {
		SwingUtilities.invokeLater(() -> {
			try {
				task.call();
			} catch (Exception ex) {
				// Wrapped because a Runnable cannot throw checked exceptions. The failure surfaces
				// on the event dispatch thread, not in the calling test.
				throw new IllegalStateException(ex);
			}
		});
	}

	/** Waits for a dialog and presses its button showing the given text. */
	public static void answer(String buttonText) throws Exception {
		// Polls 100 times, 50 ms apart, so about 5 seconds, before failing.
		for (int i = 0; i < 100; i++) {
			AbstractButton button = onEDT(() -> {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						AbstractButton found = find(window, AbstractButton.class, buttonText);
						if (found != null) return found;
					}
				}
				return null;
			});
			if (button != null) {
				onEDT(() -> { button.doClick(); return null; });
				// Lets the events queued by the click run before the test goes on.
				idle();
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("No dialog with a button " + buttonText);
	}

	/** Types a location into the location bar and enters it. */
	public static void enterLocation(String location) throws Exception {
		onEDT(() -> {
			LocationBar locationBar = gui.getExplorer().getControls().getLocationBar();
			locationBar.getControls().getLocation().getEditor().setItem(location);
			locationBar.fireLocationEntered();
			return null;
		});
	}

	/** Finds the menu item showing the given text in the menu bar. */
	public static JMenuItem menuItem(String text) throws Exception {
		return onEDT(() -> {
			for (int i = 0; i < gui.getMenuBar().getMenuCount(); i++) {
				JMenuItem item = menuItem(gui.getMenuBar().getMenu(i), text);
				if (item != null) return item;
			}
			throw new AssertionError("No menu item " + text);
		});
	}

	/**
	 * Depth first through submenus; the first match in menu order wins.
	 */
	private static JMenuItem menuItem(JMenuItem item, String text) {
		if (text.equals(item.getText())) return item;
		if (item instanceof JMenu) {
			for (Component child : ((JMenu) item).getMenuComponents()) {
				JMenuItem found = child instanceof JMenuItem ? menuItem((JMenuItem) child, text) : null;
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The component of the selected tab of the editors' tabbed pane. */
	public static <T> T editor(Class<T> type) throws Exception {
		return onEDT(() -> {
			JTabbedPane editors = gui.getExplorer().getControls().getTabbedPanes().getPrimary();
			// Null when no tab is selected; a ClassCastException when the selected tab is of
			// another type.
			return type.cast(editors.getSelectedComponent());
		});
	}

	/** Files as another program hands them over, by drag and drop or on the clipboard. */
	public static Transferable fileList(File... files) {
		return new Transferable() {
			@Override
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] { DataFlavor.javaFileListFlavor };
			}

			@Override
			public boolean isDataFlavorSupported(DataFlavor flavor) {
				return DataFlavor.javaFileListFlavor.equals(flavor);
			}

			@Override
			public Object getTransferData(DataFlavor flavor) {
				return List.of(files);
			}
		};
	}

	/** Finds a component of the given type, and with the given text if that is not null. */
	public static <T> T find(Component component, Class<T> type, String text) {
		// A null text matches any component of the type. A given text matches only buttons with
		// exactly that text. The component itself is checked first, then its children depth first.
		if (type.isInstance(component) && (text == null
				|| (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())))) {
			return type.cast(component);
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}
}
