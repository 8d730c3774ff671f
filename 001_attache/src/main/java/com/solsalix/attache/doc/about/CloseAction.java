/*
 * The About dialog's Close button action, which takes its text and mnemonic from the
 * configuration.
 */
package com.solsalix.attache.doc.about;

import com.solsalix.attache.doc.ConfigConstants;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CloseAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final AboutDialog dialog;

	public CloseAction(final AboutDialog dialog) {
		this.dialog = dialog;
		ConfigUtil.setProperties(this, ConfigConstants.CLOSE_ABOUT_DIALOG_ACTION_PARAMETERS);
	}

	public void actionPerformed(final ActionEvent evt) {
		// Hiding the modal dialog makes setVisible return in the code that opened it. The dialog
		// is not disposed.
		dialog.setVisible(false);
	}
}
