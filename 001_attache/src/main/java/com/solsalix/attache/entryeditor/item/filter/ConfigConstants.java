/*
 * Holds the configuration keys and built-in defaults for the two list labels that
 * BasicItemFilterPaneUI creates for the item filter pane.
 */
package com.solsalix.attache.entryeditor.item.filter;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants {
    public static final ConfigParameters<ControlProperties> APPLY_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>("entryEditor.item.filter.applyLabel", new ControlProperties());
    public static final ConfigParameters<ControlProperties> REVERSE_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>("entryEditor.item.filter.reverseLabel", new ControlProperties());
    
    static {
        // Defaults are filled in once at class load, before any label can read them.
        APPLY_LABEL_PARAMETERS.getDefaultValue().setText("Apply");
        APPLY_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_A);
        REVERSE_LABEL_PARAMETERS.getDefaultValue().setText("Reverse");
        REVERSE_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_R);
    }
    
    /**
     * Private, so the class only holds constants.
     */
    private ConfigConstants() {
    }
}
