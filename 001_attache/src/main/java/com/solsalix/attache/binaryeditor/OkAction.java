/*
 * Confirms the pane: it loads from or saves to the chosen file and then finishes, or cancels if no
 * file is given.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;

public class OkAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    private final BinaryEditorPane binaryEditorPane;

    public OkAction(BinaryEditorPane binaryEditorPane) {
	this.binaryEditorPane = binaryEditorPane;

	ConfigUtil.setProperties(this, ConfigConstants.OK_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
	File file = binaryEditorPane.getSelectedFile();

	// A blank path is treated as Cancel rather than as an error.
	if (file == null) {
	    binaryEditorPane.cancel();
	    return;
	}

	try {
	    if (binaryEditorPane.isLoading()) {
		binaryEditorPane.loadOrSave(file, true);
	    } else if (confirmReplace(file)) {
		binaryEditorPane.loadOrSave(file, false);
	    } else {
		// If the user declines the overwrite, the editor stays open without finishing, so another
		// path can be chosen.
		return;
	    }

	    binaryEditorPane.finish();
	} catch (AttacheException ex) {
	    GUIUtil.handle(ex);
	}
    }

    private static boolean confirmReplace(File file) {
	// Short-circuits: for a file that does not exist, no dialog is shown and the result is true.
	return !file.exists() || InputUtil.showYesNoQuestionDialog(Messages.getConfirmReplaceDialogTitle(),
		Messages.getConfirmReplaceDialogMessage());

    }
}
