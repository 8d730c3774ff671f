package com.solsalix.attache.doc.about;

import javax.swing.Action;

/**
 * Holds the dialog's Close action, which is created once per dialog.
 */
public class AboutDialogActions {
	private final Action closeAction;

	public AboutDialogActions(final AboutDialog dialog) {
		closeAction = new CloseAction(dialog);
	}

	public Action getCloseAction() {
		return closeAction;
	}
}
