package com.solsalix.attache.password;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * Toggle-action used to let user choose whether a registered filter is
 * auto-reversible. The action is a {@link ToggleAction}.
 */
public class AutoReversalAction extends ToggleAction {
    private static final long serialVersionUID = 1L;

    public AutoReversalAction() {
        // Text and mnemonic come from the "password.autoReversalAction" config entry, defaulting
        // to "Auto reversal" with mnemonic A.
        ConfigUtil.setProperties(this, ConfigConstants.AUTO_REVERSAL_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // No action as this action is a toggle-action; simply, just let call to isSelected return
    }
}
