package com.solsalix.attache.password;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * Toggle-action used to let user choose whether to request password on startup.
 * The action is a {@link ToggleAction}.
 */
public class RequestOnStartupAction extends ToggleAction {
    private static final long serialVersionUID = 1L;

    public RequestOnStartupAction() {
        // Defaults to "Request on startup" with mnemonic Q. PasswordDialog forces it off and
        // disabled for pre-filled dialogs.
        ConfigUtil.setProperties(this, ConfigConstants.REQUEST_ON_STARTUP_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        // No action as this action is a toggle-action; simply, just let call to isSelected return
    }
}
