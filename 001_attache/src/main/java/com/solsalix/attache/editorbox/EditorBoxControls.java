package com.solsalix.attache.editorbox;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * All of an EditorBox component's sub-components should be available through
 * this class.
 */
public class EditorBoxControls {
	/**
	 * EditorBox moves these same instances between parents when line wrap changes, so they are
	 * created once and never replaced.
	 */
	private final JTextPane textPane = new JTextPane();
	private final JScrollPane scrollPane = new JScrollPane();
	private final JPanel noWrapPane = new JPanel(new BorderLayout());
	
	public JTextPane getTextPane() {
		return textPane;
	}
	
	public JScrollPane getScrollPane() {
		return scrollPane;
	}
	
	public JPanel getNoWrapPane() {
		return noWrapPane;
	}
}
