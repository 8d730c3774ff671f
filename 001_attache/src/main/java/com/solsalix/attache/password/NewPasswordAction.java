package com.solsalix.attache.password;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Default "new password" action.
 */
public class NewPasswordAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    /**
     * Creates an instance of this class. The instance has properties set by values in
     * config. This includes text, mnemonic, etc.
     */
    public NewPasswordAction() {
        ConfigUtil.setProperties(this, ConfigConstants.NEW_PASSWORD_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        // Modal dialog with no owner and no filter key, so it is a plain new-password request
        // rather than a startup request.
        new PasswordDialog(null, true).setVisible(true);
    }
}
