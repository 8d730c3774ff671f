/*
 * Builds the About dialog from its controls and actions and lets a delegate lay them out.
 */
package com.solsalix.attache.doc.about;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class AboutDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	private final AboutDialogControls controls = new AboutDialogControls();
	private final AboutDialogActions actions = new AboutDialogActions(this);

	public AboutDialog(JFrame owner, boolean modal, AboutDialogDelegate delegate) {
		super(owner, modal);
		// Field initializers have already created the controls and actions, so the delegate can
		// use both. The pane is made read-only before layout.
		controls.getAbout().setEditable(false);
		delegate.init(this);
	}

	public AboutDialog(JFrame owner, boolean modal) {
		// The default delegate places the content in a scroll pane with a Close button below it.
		this(owner, modal, AboutDialogDelegate.DEFAULT);
	}

	public AboutDialogControls getControls() {
		return controls;
	}

	public AboutDialogActions getActions() {
		return actions;
	}
}
