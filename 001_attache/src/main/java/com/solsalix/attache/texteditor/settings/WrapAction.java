/*
 * A toggle action for text wrapping whose properties come from shared constants.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * A toggle action for whether text is wrapped.
 */
public class WrapAction extends ToggleAction {
    private static final long serialVersionUID = 1L;
    
    public WrapAction() {
        ConfigUtil.setProperties(this, ConfigConstants.WRAP_ACTION_PARAMETERS);
    }
    
    /**
     * The body is empty; the settings pane reads the selected state instead.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
    }
}
