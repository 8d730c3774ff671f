/*
 * Puts the About pane in a scroll pane at the center of a BorderLayout and places a Close button
 * at the bottom.
 */
package com.solsalix.attache.doc.about;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JScrollPane;

public class DefaultAboutDialogDelegate implements AboutDialogDelegate {
	public void init(final AboutDialog dialog) {
		dialog.getContentPane().setLayout(new BorderLayout());
		// The scroll pane lets long About text scroll within the fixed dialog size.
		dialog.getContentPane().add(new JScrollPane(dialog.getControls().getAbout()), BorderLayout.CENTER);
		dialog.getContentPane().add(new JButton(dialog.getActions().getCloseAction()), BorderLayout.SOUTH);
	}
}
