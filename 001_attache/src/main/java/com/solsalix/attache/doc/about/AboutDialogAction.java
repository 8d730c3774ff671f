/*
 * Opens a new modal About dialog, filled from the values in About.
 */
package com.solsalix.attache.doc.about;

import com.solsalix.attache.doc.ConfigConstants;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AboutDialogAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public AboutDialogAction() {
		ConfigUtil.setProperties(this, ConfigConstants.ABOUT_DIALOG_ACTION_PARAMETERS);
	}

	public void actionPerformed(final ActionEvent evt) {
		// With no owner and modal set to true, setVisible blocks until the dialog is hidden. Each
		// call builds a new dialog.
		final AboutDialog dialog = new AboutDialog(null, true);
		dialog.setTitle(About.getTitle());
		// The content type is set before the text so the editor pane parses the text with the
		// matching editor kit, for example as HTML.
		dialog.getControls().getAbout().setContentType(About.getContentType());
		dialog.getControls().getAbout().setText(About.getText());
		dialog.setSize(About.getSize());
		dialog.setVisible(true);
	}
}
