/*
 * Toggle option whose selected state StartAction reads to limit a build to the navigator's
 * selected entry; its properties come from configuration.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class SelectedEntryAction extends ToggleAction {
    private static final long serialVersionUID = 1L;

    public SelectedEntryAction() {
        ConfigUtil.setProperties(this, ConfigConstants.SELECTED_ENTRY_ACTION_PARAMETERS);
    }

    /**
     * Does no work on click; the state is only consulted when a build starts.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
    }
}
