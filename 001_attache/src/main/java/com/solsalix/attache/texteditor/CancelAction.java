/*
 * Cancels editing in the text editor pane. It asks for a yes/no confirmation first, but only when
 * the pane's modification tracker reports unsaved changes.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The action that cancels the edit.
 */
public class CancelAction extends AbstractAction {

    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /** The text editor pane. */
    private final TextEditorPane textEditorPane;

    /**
     * Constructor.
     * 
     * @param textEditorPane
     *            the text editor pane.
     */
    public CancelAction(final TextEditorPane textEditorPane) {
        this.textEditorPane = textEditorPane;
        // Label and mnemonic are configured from CANCEL_ACTION_PARAMETERS, whose defaults are
        // "Cancel" and 'C'.
        ConfigUtil.setProperties(this, ConfigConstants.CANCEL_ACTION_PARAMETERS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(final ActionEvent evt) {
        // Short-circuit evaluation means an unmodified pane is cancelled with no dialog, and a
        // modified one only if the user answers yes. isModified is true when an undo is possible
        // or the text hash differs from the one stored at the last reset.
        if (!this.textEditorPane.getModificationTracker().isModified()
                || InputUtil.showYesNoQuestionDialog(
                        Messages.getConfirmCancelDialogTitle(),
                        Messages.getConfirmCancelDialogMessage())) {
            // Only reached when there are no changes or the user confirmed discarding them.
            this.textEditorPane.cancel();
        }
    }
}
