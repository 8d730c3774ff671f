/*
 * Radio-button action for Load mode, configured from LOAD_TOGGLE_ACTION_PARAMETERS.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class LoadToggleAction extends ToggleAction {
    private static final long serialVersionUID = 1L;

    public LoadToggleAction() {
	ConfigUtil.setProperties(this, ConfigConstants.LOAD_TOGGLE_ACTION_PARAMETERS);
    }

    /**
     * Does nothing on click; the pane reads the mode later through isSelected.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
    }
}
