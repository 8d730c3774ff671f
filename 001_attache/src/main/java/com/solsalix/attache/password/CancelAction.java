package com.solsalix.attache.password;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Default cancel action for {@link PasswordDialog}.
 */
public class CancelAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    private final PasswordDialog passwordDialog;

    /**
     * Creates an instance of this class. The instance has properties set by values in
     * config. This includes text, mnemonic, etc.
     * 
     * @param passwordDialog The password dialog.
     */
    public CancelAction(final PasswordDialog passwordDialog) {
        this.passwordDialog = passwordDialog;
        ConfigUtil.setProperties(this, ConfigConstants.CANCEL_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        // Disposing closes the dialog without reading the password field, so this action creates
        // and registers no filter.
        passwordDialog.dispose();
    }
}
