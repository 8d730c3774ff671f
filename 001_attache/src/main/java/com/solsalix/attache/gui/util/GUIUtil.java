package com.solsalix.attache.gui.util;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.msg.MessagePane;
import com.solsalix.attache.gui.navigator.Navigator;

import java.awt.Container;

import javax.swing.JTabbedPane;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

/**
 * A utility class that provides some methods that could be useful for
 * performing some generic operations throughout the GUI code.
 */
public final class GUIUtil {

	private GUIUtil() {}

	// -- message printing

	/**
	 * Prints the specified message to the message pane using the INFO
	 * printer.
	 *
	 * @param message
	 *        The message to print as an INFO message.
	 */
	public static void printInfoMessage(String message) {
		// The pane and printer are resolved through the GUI on every call, so output follows
		// whatever explorer the GUI currently holds.
		final MessagePane out = GUIManager.getInstance().getGUI().getExplorer().getControls().getMessagePane();
		GUIManager.getInstance().getGUI().getExplorer().getMessagePrinters().getInfoPrinter().print(out, message);
	}

	/**
	 * Prints the specified message to the message pane using the ERROR
	 * printer.
	 *
	 * @param message
	 *        The message to print as an ERROR message.
	 */
	public static void printErrorMessage(String message) {
		final MessagePane out = GUIManager.getInstance().getGUI().getExplorer().getControls().getMessagePane();
		GUIManager.getInstance().getGUI().getExplorer().getMessagePrinters().getErrorPrinter().print(out, message);
	}

	// -- navigation

	/**
	 * Returns the navigator installed on the GUI.
	 *
	 * @return The navigator.
	 */
	public static Navigator getNavigator() {
		return GUIManager.getInstance().getGUI().getExplorer().getControls().getNavigator();
	}

	/**
	 * Focuses the navigator so it can be used. That is, if the navigator gets
	 * shown in a tab, that tab gets selected and then the focus for the site
	 * element list is requested.
	 */
	public static void focusNavigator() {
		final Navigator navigator = getNavigator();

		// A tab is selected only when the navigator sits directly in a JTabbedPane. Any other
		// parent is left alone.
		final Container parent = navigator.getParent();
		if (parent instanceof JTabbedPane) {
			final JTabbedPane tabbedPane = (JTabbedPane) parent;
			tabbedPane.setSelectedComponent(navigator);
		}

		// The focus request may be declined, for example when the window is not active, and its
		// result is not checked.
		navigator.getControls().getSiteElements().requestFocusInWindow();
	}

	/**
	 * Navigates the GUI to the node of the specified element. If any error
	 * occurs, then a corresponding {@link AttacheException} is thrown. If the
	 * entry name is not {@code null} then the items of the navigator are
	 * enumerated to find the one having the entry name specified. If such item
	 * is found then it is selected. No action is performed if the entry name
	 * is not found.
	 *
	 * @param element
	 *        The element to navigate to.
	 * @param focusNavigator
	 *        If {@code true} then the navigator is focused before any
	 *        navigation happens and the navigator tab is selected.
	 *
	 * @throws AttacheException
	 *         If navigating to the node fails.
	 */
	public static void navigateTo(SiteElement element, boolean focusNavigator) throws AttacheException {
		// Focusing first makes the navigator's tab visible before its content changes.
		if (focusNavigator) focusNavigator();

		final Navigator navigator = getNavigator();
		// The node must be set before searching, so that the list model holds that node's entries.
		navigator.setNode(element.getNode());
		// A null entry name only shows the node and leaves the list selection unchanged.
		if (element.getEntryName() != null) selectEntry(navigator, element);
	}

	/**
	 * Matches by entry name rather than by element equality. The first match wins and is scrolled
	 * into view; no match leaves the selection untouched.
	 */
	private static void selectEntry(Navigator navigator, SiteElement element) {
		final ListModel<SiteElement> model = navigator.getControls().getSiteElements().getModel();

		for (int i = 0; i < model.getSize(); i++) {
			final SiteElement next = model.getElementAt(i);
			if (element.getEntryName().equals(next.getEntryName())) {
				navigator.getControls().getSiteElements().setSelectedValue(next, true);
				break;
			}
		}
	}

	// -- document

	/**
	 * Appends the specified text to the given document using the given
	 * attributes. A {@link BadLocationException} thrown by the document is
	 * wrapped with {@link AssertionError} and rethrown.
	 *
	 * @param document
	 *        The document to append the text to.
	 * @param string
	 *        The text to append.
	 * @param attributes
	 *        The attributes to append the text with.
	 *
	 * @throws AssertionError
	 *         If the document reports a bad location.
	 */
	public static void append(Document document, String string, AttributeSet attributes) {
		final Position end = document.getEndPosition();
		try {
			// The end position lies one past the document's length, because of the implicit
			// trailing newline. For example, a document holding "ab" reports end offset 3, so the
			// text is inserted at 2, right after "b".
			document.insertString(end.getOffset() - 1, string, attributes);
		} catch (BadLocationException e) {
			// The offset always equals the current length, so a bad location means the document
			// broke that rule.
			throw new AssertionError(e);
		}
	}

	/**
	 * Invokes the uncaught exception handler of the EDT. This is achieved by
	 * queuing an event to the EDT and invoking the handler from there.
	 *
	 * @param thread
	 *        The thread the throwable was thrown in.
	 * @param t
	 *        The throwable to handle.
	 */
	public static void invokeEDTUncaughtExceptionHandler(final Thread thread, final Throwable t) {
		// The handler is read inside run() because uncaught exception handlers are per thread, and
		// only there is currentThread() the EDT. The original thread, not the EDT, is passed on.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				final Thread edt = Thread.currentThread();
				final Thread.UncaughtExceptionHandler h = edt.getUncaughtExceptionHandler();
				// Without an explicit handler, Thread returns its ThreadGroup, so h is null only
				// for a terminated thread.
				if (h != null) h.uncaughtException(thread, t);
			}
		});
	}

	/**
	 * Invokes the GUI exception handler.
	 *
	 * @param throwable
	 *        The throwable to handle.
	 */
	public static void handle(AttacheException throwable) {
		GUIManager.getInstance().getGUI().getAttacheExceptionHandler().handle(throwable);
	}
}
