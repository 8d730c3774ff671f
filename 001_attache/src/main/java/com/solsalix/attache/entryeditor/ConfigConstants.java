/*
 * Holds the configuration keys and default properties for the entry editor's actions and its
 * new-item border label, with a static block that fills in the default texts, mnemonics and one
 * accelerator. Actions such as CloseAction and NavigateToAction apply these through
 * ConfigUtil.setProperties. BasicEntryPaneUI reads the border label's text through
 * ConfigUtil.getProperties when it titles the create-item pane.
 */
package com.solsalix.attache.entryeditor;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Configuration constants for this package.
 * 
 */
public final class ConfigConstants {

    // @formatter:off
    
    public static final ConfigParameters<ControlProperties> CLOSE_ACTION_PARAMETERS =
        new ConfigParameters<ControlProperties>("entryEditor.closeAction",
        new ControlProperties());
    
    public static final ConfigParameters<ControlProperties> SAVE_ACTION_PARAMETERS =
        new ConfigParameters<ControlProperties>("entryEditor.saveAction",
        new ControlProperties());
    
    public static final ConfigParameters<ControlProperties> SAVE_AND_CLOSE_ACTION_PARAMETERS =
        new ConfigParameters<ControlProperties>("entryEditor.saveAndCloseAction",
        new ControlProperties());
    
    public static final ConfigParameters<ControlProperties> NAVIGATE_TO_ACTION_PARAMETERS =
        new ConfigParameters<ControlProperties>("entryEditor.navigateToAction",
        new ControlProperties());
    
    public static final ConfigParameters<ControlProperties> NEW_ITEM_BORDER_LABEL_PARAMETERS =
        new ConfigParameters<ControlProperties>("entryEditor.newItemBorderLabel",
        new ControlProperties());
    
    public static final ConfigParameters<ControlProperties> NEW_ENTRY_ACTION_PARAMETERS =
        new ConfigParameters<ControlProperties>("entryEditor.newEntryAction",
        new ControlProperties());

    // @formatter:on

    static {
        // @formatter:off

        CLOSE_ACTION_PARAMETERS.getDefaultValue().setText("Close");
        // Java runs static initializers in textual order, so the parameter fields above already
        // exist here. These calls set defaults on the object each one returns from
        // getDefaultValue().
        CLOSE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);
        
        SAVE_ACTION_PARAMETERS.getDefaultValue().setText("Save");
        SAVE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_S);
        
        SAVE_AND_CLOSE_ACTION_PARAMETERS.getDefaultValue().setText("Save and close");
        // V keeps this mnemonic distinct from the C of Close and the S of Save, which share the
        // same toolbar.
        SAVE_AND_CLOSE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_V);
        
        NAVIGATE_TO_ACTION_PARAMETERS.getDefaultValue().setText("Navigate to");
        // O keeps this mnemonic distinct from the other three toolbar actions.
        NAVIGATE_TO_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);
        
        // Only text is set, because this value titles a border rather than labelling an action.
        NEW_ITEM_BORDER_LABEL_PARAMETERS.getDefaultValue().setText("New item");
        
        NEW_ENTRY_ACTION_PARAMETERS.getDefaultValue().setText("New entry");
        // The new-entry action gets the accelerator Ctrl+Shift+N instead of a mnemonic.
        NEW_ENTRY_ACTION_PARAMETERS.getDefaultValue().setAccelerator(
            KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
        
        // @formatter:on
    }

    /**
     * The class holds only constants, so it is never instantiated.
     */
    private ConfigConstants() {
    };
}
