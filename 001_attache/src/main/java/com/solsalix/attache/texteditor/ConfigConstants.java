/*
 * Defines one configuration parameter set for each text editor action and label, each under its
 * own "textEditor." key. The static block supplies default label text and, for most of them, a
 * mnemonic. The actions and the basic UI read these constants when they configure themselves, so
 * each constant is shared by every editor pane.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

/**
 * Constants for the text editor pane.
 */
public final class ConfigConstants {

    /**
     * Ok action parameters.
     */
    public static final ConfigParameters<ControlProperties> OK_ACTION_PARAMETERS =
            new ConfigParameters<>("textEditor.okAction", //NON-NLS
                                           new ControlProperties());
    /**
     * Cancel action parameters.
     */
    public static final ConfigParameters<ControlProperties> CANCEL_ACTION_PARAMETERS =
            new ConfigParameters<>("textEditor.cancelAction", //NON-NLS
                                           new ControlProperties());
    /**
     * Undo action parameters.
     */
    public static final ConfigParameters<ControlProperties> UNDO_ACTION_PARAMETERS =
            new ConfigParameters<>("textEditor.undoAction", //NON-NLS
                                           new ControlProperties());
    /**
     * Redo action parameters.
     */
    public static final ConfigParameters<ControlProperties> REDO_ACTION_PARAMETERS =
            new ConfigParameters<>("textEditor.redoAction", //NON-NLS
                                           new ControlProperties());
    /**
     * Toggle find/replace pane action parameters.
     */
    public static final ConfigParameters<ControlProperties> TOGGLE_FIND_REPLACE_PANE_ACTION_PARAMETERS =
            new ConfigParameters<>("textEditor.toggleFindReplacePaneAction", //NON-NLS
                                           new ControlProperties());
    /**
     * Settings action parameters.
     */
    public static final ConfigParameters<ControlProperties> SETTINGS_ACTION_PARAMETERS =
            new ConfigParameters<>("textEditor.settingsAction", //NON-NLS
                                           new ControlProperties());
    /**
     * Text editor text label parameters.
     */
    public static final ConfigParameters<ControlProperties> TEXT_LABEL_PARAMETERS =
            new ConfigParameters<>("textEditor.textLabel", //NON-NLS
                                           new ControlProperties());
    /**
     * Invisible ink label parameters.
     */
    public static final ConfigParameters<ControlProperties> INVISIBLE_INK_LABEL_PARAMETERS =
            new ConfigParameters<>("textEditor.invisibleInkLabel", //NON-NLS
                                           new ControlProperties());

    static {
        // Default mnemonics are 'O', 'C', 'F', 'T', 'X' and 'I', all distinct. A new mnemonic
        // should avoid these, since the OK and Cancel actions sit on one toolbar and the labels
        // share the pane with the north toolbar.
        OK_ACTION_PARAMETERS.getDefaultValue().setText("Ok"); //NON-NLS
        OK_ACTION_PARAMETERS.getDefaultValue().setMnemonic('O');
        CANCEL_ACTION_PARAMETERS.getDefaultValue().setText("Cancel"); //NON-NLS
        CANCEL_ACTION_PARAMETERS.getDefaultValue().setMnemonic('C');
        // Undo and redo get text but no mnemonic. Their keyboard access is the Ctrl+Z and Ctrl+Y
        // bindings added by BasicTextEditorPaneController.
        UNDO_ACTION_PARAMETERS.getDefaultValue().setText("Undo"); //NON-NLS
        REDO_ACTION_PARAMETERS.getDefaultValue().setText("Redo"); //NON-NLS
        // The label text is split across two lines, so the NON-NLS marker sits on the line holding
        // the literal.
        TOGGLE_FIND_REPLACE_PANE_ACTION_PARAMETERS.getDefaultValue().setText(
                "Find/replace"); //NON-NLS
        TOGGLE_FIND_REPLACE_PANE_ACTION_PARAMETERS.getDefaultValue().setMnemonic('F');
        SETTINGS_ACTION_PARAMETERS.getDefaultValue().setText(
                "Text editor settings"); //NON-NLS
        SETTINGS_ACTION_PARAMETERS.getDefaultValue().setMnemonic('T');
        // The text label uses 'X' rather than 'T' because the settings action already uses 'T'.
        // The label is tied to the nested text pane through setLabelFor, so its mnemonic moves
        // focus there.
        TEXT_LABEL_PARAMETERS.getDefaultValue().setText("Text"); //NON-NLS
        TEXT_LABEL_PARAMETERS.getDefaultValue().setMnemonic('X');
        // The invisible ink label is tied to the visibility slider through setLabelFor, so 'I'
        // moves focus to the slider.
        INVISIBLE_INK_LABEL_PARAMETERS.getDefaultValue().setText(
                "Invisible ink"); //NON-NLS
        INVISIBLE_INK_LABEL_PARAMETERS.getDefaultValue().setMnemonic('I');
    }

    /**
     * Only holds constants, so the private constructor keeps the class from being instantiated.
     */
    private ConfigConstants() {
    }

}
