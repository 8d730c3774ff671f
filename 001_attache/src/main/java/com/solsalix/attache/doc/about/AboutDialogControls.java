package com.solsalix.attache.doc.about;

import javax.swing.JEditorPane;

/**
 * Holds the dialog's single editor pane for the About text.
 */
public class AboutDialogControls {
	private final JEditorPane about = new JEditorPane();

	public JEditorPane getAbout() {
		return about;
	}
}
