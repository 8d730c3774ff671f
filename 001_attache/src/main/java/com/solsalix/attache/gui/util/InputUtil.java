package com.solsalix.attache.gui.util;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * Binds ENTER and DELETE under fixed action keys, so each component holds at most one action per
 * key. A second add replaces the first.
 */
public final class InputUtil {

	private InputUtil() {}

	// --

	private static final String ENTER_ACTION_KEY = "enterAction";
	private static final String DELETE_ACTION_KEY = "deleteAction";

	private static final String ENTER_ACTION_COMMAND = "hit";

	// --

	/**
	 * Sets up an action which is invoked when the specified key stroke is hit
	 * while the specified component has focus.
	 *
	 * @param component
	 *        The component to add the action to.
	 * @param actionKey
	 *        The key used to obtain the action when the requested key is hit.
	 * @param keyStroke
	 *        The key stroke to set the action over.
	 * @param action
	 *        The action to perform when the key stroke is hit.
	 */
	public static void addKeyAction(JComponent component, Object actionKey, KeyStroke keyStroke, Action action) {
		// getInputMap() is the WHEN_FOCUSED map, so the action fires only while the component
		// itself has focus.
		component.getInputMap().put(keyStroke, actionKey);
		component.getActionMap().put(actionKey, action);
	}

	/**
	 * Removes an action bound to the specified action key over the specified
	 * key stroke.
	 *
	 * @param component
	 *        The component to remove the action from.
	 * @param actionKey
	 *        The action key used to register the action.
	 * @param keyStroke
	 *        The key stroke to undo the action from.
	 */
	public static void removeKeyAction(JComponent component, Object actionKey, KeyStroke keyStroke) {
		// Removes entries only from the component's own maps. A binding for the same key stroke in
		// a parent map, such as one installed by the look and feel, becomes active again.
		component.getInputMap().remove(keyStroke);
		component.getActionMap().remove(actionKey);
	}

	// --

	public static void addEnterAction(JComponent component, Action action) {
		final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		addKeyAction(component, ENTER_ACTION_KEY, keyStroke, action);
	}

	public static void removeEnterAction(JComponent component) {
		final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
		removeKeyAction(component, ENTER_ACTION_KEY, keyStroke);
	}

	// --

	public static void addDeleteAction(JComponent component, Action action) {
		final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
		addKeyAction(component, DELETE_ACTION_KEY, keyStroke, action);
	}

	public static void removeDeleteAction(JComponent component) {
		final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
		removeKeyAction(component, DELETE_ACTION_KEY, keyStroke);
	}

	// --

	/**
	 * Copies the action associated with the ENTER key stroke to the mouse.
	 *
	 * @param component
	 *        The component to attach the mouse listener to.
	 * @param count
	 *        The click count required to perform the action. For instance if
	 *        you want to listen for double-click then specify 2.
	 *
	 * @return The mouse adapter instance used as a mouse listener.
	 */
	public static MouseListener copyEnterActionToMouseClick(JComponent component, int count) {
		// Requires a prior addEnterAction, or an ENTER action found in a parent action map. The
		// action is captured now, so rebinding ENTER later does not affect the mouse.
		final Action action = component.getActionMap().get(ENTER_ACTION_KEY);
		if (action == null) throw new IllegalArgumentException("action == null");

		// One event instance is reused for every click.
		final ActionEvent event = new ActionEvent(component, ActionEvent.ACTION_PERFORMED, ENTER_ACTION_COMMAND);
		final MouseListener listener = new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				// The click count must match exactly. With count 2, the third press of a triple
				// click does not fire. It fires on press, before release.
				if (e.getClickCount() == count) action.actionPerformed(event);
			}
		};

		component.addMouseListener(listener);

		return listener;
	}

	// -- dialogs

	public static boolean showYesNoQuestionDialog(String title, String message) {
		final int option = JOptionPane.showOptionDialog(null, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);
		// Closing the dialog returns CLOSED_OPTION, which counts as no.
		if (option == JOptionPane.YES_OPTION) return true;
		return false;
	}
}
