/*
 * Holds the configuration keys and default display properties for the node editor's actions and
 * name label. Each entry pairs a key under nodeEditor with a ControlProperties default that the
 * static block fills in. ConfigUtil.setProperties then applies these to the matching action or
 * label.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class ConfigConstants
{
    public static final ConfigParameters<ControlProperties> OK_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
        "nodeEditor.okAction", new ControlProperties());
    public static final ConfigParameters<ControlProperties> CANCEL_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
        "nodeEditor.cancelAction", new ControlProperties());
    public static final ConfigParameters<ControlProperties> NEW_NODE_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
        "nodeEditor.newNodeAction", new ControlProperties());
    public static final ConfigParameters<ControlProperties> NAME_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
        "nodeEditor.nameLabel", new ControlProperties());

    /**
     * Class initialization completes before another class can read these fields, so every user
     * sees the defaults already filled in.
     */
    static
    {
        OK_ACTION_PARAMETERS.getDefaultValue().setText("Ok");
        OK_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);

        CANCEL_ACTION_PARAMETERS.getDefaultValue().setText("Cancel");
        CANCEL_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);

        NEW_NODE_ACTION_PARAMETERS.getDefaultValue().setText("New category");
        // The new-node action gets the accelerator Ctrl+Shift+Alt+N and no mnemonic. OK uses O,
        // Cancel uses C and the name label uses N.
        NEW_NODE_ACTION_PARAMETERS.getDefaultValue().setAccelerator(
            KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK));

        NAME_LABEL_PARAMETERS.getDefaultValue().setText("Name");
        NAME_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_N);
    }

    /**
     * Constructor ConfigConstants
     */
    private ConfigConstants()
    {
        super();
    }
}
