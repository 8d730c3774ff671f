/*
 * Holds the four actions of one dialog: two toggles created at field initialization, plus OK and
 * Cancel, which need the dialog reference.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.gui.ToggleAction;

import javax.swing.Action;

/**
 * Groups together actions used by a password dialog.
 */
public class PasswordDialogActions {
    private final ToggleAction autoReversalAction = new AutoReversalAction();
    private final ToggleAction requestOnStartupAction = new RequestOnStartupAction();

    private final Action okAction;
    private final Action cancelAction;

    /**
     * Creates an instance of this class.
     * 
     * @param passwordDialog The password dialog.
     */
    public PasswordDialogActions(final PasswordDialog passwordDialog) {
        // The dialog builds this object in its own field initializer, so OkAction and CancelAction
        // only store the reference and do not use the dialog until an action fires.
        okAction = new OkAction(passwordDialog);
        cancelAction = new CancelAction(passwordDialog);
    }

    public ToggleAction getAutoReversalAction() {
        return autoReversalAction;
    }

    public ToggleAction getRequestOnStartupAction() {
        return requestOnStartupAction;
    }

    public Action getOkAction() {
        return okAction;
    }

    public Action getCancelAction() {
        return cancelAction;
    }
}
