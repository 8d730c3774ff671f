/*
 * A toggle action for the web-links setting whose properties come from shared constants.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * A toggle action for whether web links are enabled.
 */
public class WebLinksEnabledAction extends ToggleAction {
    private static final long serialVersionUID = 1L;
    
    public WebLinksEnabledAction() {
        ConfigUtil.setProperties(this, ConfigConstants.WEB_LINKS_ENABLED_ACTION_PARAMETERS);
    }
    
    /**
     * The body is empty; the settings pane reads this action's selected state through its config
     * view.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
    }
}
