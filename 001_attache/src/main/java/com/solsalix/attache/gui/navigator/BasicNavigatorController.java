/*
 * Binds the navigator's input on its site element list: Enter and a copied mouse click handler run
 * the hit action, Backspace runs the parent node action, and the delete binding runs the delete
 * action. uninstall removes the bindings in the reverse order of install.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.KeyStroke;

public class BasicNavigatorController implements BasicNavigatorUI.Controller {
	private static final String PARENT_NODE_ACTION_KEY = "parentNode";

	/**
	 * Listener returned by the install step and kept so uninstall can remove it; one controller
	 * therefore serves one navigator at a time.
	 */
	private MouseListener mouseClickHandler;

	public BasicNavigatorController() {
	}

	@Override
	public void install(Navigator navigator) {
		installHitAction(navigator);
		installParentNodeAction(navigator);
		installDeleteAction(navigator);
	}

	@Override
	public void uninstall(Navigator navigator) {
		uninstallDeleteAction(navigator);
		uninstallParentNodeAction(navigator);
		uninstallHitAction(navigator);
	}

	private void installHitAction(Navigator navigator) {
		InputUtil.addEnterAction(navigator.getControls().getSiteElements(), navigator.getActions().getHitAction());		
		mouseClickHandler = InputUtil.copyEnterActionToMouseClick(navigator.getControls().getSiteElements(), 2);
	}

	private void uninstallHitAction(Navigator navigator) {
		// The mouse listener is removed before the Enter binding it was copied from.
		navigator.getControls().getSiteElements().removeMouseListener(mouseClickHandler);
		InputUtil.removeEnterAction(navigator.getControls().getSiteElements());
		mouseClickHandler = null;
	}

	private static void installParentNodeAction(Navigator navigator) {
		KeyStroke backspace = KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0);
		InputUtil.addKeyAction(navigator.getControls().getSiteElements(), PARENT_NODE_ACTION_KEY, backspace, navigator.getActions().getParentNodeAction());
	}

	private static void uninstallParentNodeAction(Navigator navigator) {
		// The keystroke and key are rebuilt exactly as in install, so the removal matches the
		// binding added there.
		KeyStroke backspace = KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0);
		InputUtil.removeKeyAction(navigator.getControls().getSiteElements(), PARENT_NODE_ACTION_KEY, backspace);
	}

	private static void installDeleteAction(Navigator navigator) {
		InputUtil.addDeleteAction(navigator.getControls().getSiteElements(), navigator.getActions().getDeleteAction());
	}

	private static void uninstallDeleteAction(Navigator navigator) {
		InputUtil.removeDeleteAction(navigator.getControls().getSiteElements());
	}
}
