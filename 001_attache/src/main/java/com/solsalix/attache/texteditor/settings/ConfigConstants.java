/*
 * Builds the default text and mnemonic for each button and label of the text editor settings
 * dialog. Each constant pairs a string key with a ControlProperties default, and the static block
 * fills those defaults once, when the class is first initialized. Actions such as ItalicAction
 * pass their constant to ConfigUtil.setProperties. These fields are not compile-time constants, so
 * reading any of them forces class initialization, and the static block has run before an action
 * reads its defaults.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

/**
 * Contains constants associated with this package.
 */
public final class ConfigConstants {
    /**
     * Parameters for the dialog's buttons and toggle actions, each built on a new
     * ControlProperties whose text and mnemonic initActions sets.
     */
    public static final ConfigParameters<ControlProperties> OK_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.okAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> CANCEL_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.cancelAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> APPLY_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.applyAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> RESTORE_DEFAULTS_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.restoreDefaultsAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> BOLD_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.boldAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> ITALIC_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.italicAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> WRAP_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.wrapAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> ITEM_LINKS_ENABLED_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.itemLinksEnabledAction",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> WEB_LINKS_ENABLED_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.webLinksEnabledAction",
            new ControlProperties());

    /**
     * Parameters for the dialog's field labels, filled by initLabel; their keys share the
     * textEditorSettings. prefix with the action keys above.
     */
    public static final ConfigParameters<ControlProperties> FONT_NAME_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.fontNameLabel",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> FONT_POINT_SIZE_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.fontPointSizeLabel",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> LINK_CLICK_KEY_STROKE_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.linkClickKeyStrokeLabel",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> LINK_MOUSE_CLICK_KEY_STROKE_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.linkMouseClickKeyStrokeLabel",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> ITEM_LINK_PREFIX_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.itemLinkPrefixLabel",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> WEB_LINK_PROTOCOLS_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.webLinkProtocolsLabel",
            new ControlProperties());
    public static final ConfigParameters<ControlProperties> BACKGROUND_AND_FOREGROUND_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
            "textEditorSettings.backgroundAndForegroundLabel",
            new ControlProperties());

    /**
     * Private, so the class only holds static constants and can't be instantiated.
     */
    private ConfigConstants() {
    }

    static {
        // Java runs static initializers in textual order, so this block sees every field above
        // already assigned. Moving it above the field declarations would make the getDefaultValue
        // calls run on null references.
        initActions();
        initLabel();
    }

    /**
     * Sets each label's text and mnemonic. Each mnemonic's letter occurs in its own label text,
     * for example VK_X in "Item link prefix", so keep the two matching when the text changes. The
     * label letters F, P, L, M, X, R and B differ from one another.
     */
    private static void initLabel() {
        FONT_NAME_LABEL_PARAMETERS.getDefaultValue().setText("Font name");
        FONT_NAME_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_F);

        FONT_POINT_SIZE_LABEL_PARAMETERS.getDefaultValue().setText("Font point size");
        FONT_POINT_SIZE_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_P);

        LINK_CLICK_KEY_STROKE_LABEL_PARAMETERS.getDefaultValue().setText("Link click key stroke");
        LINK_CLICK_KEY_STROKE_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_L);

        LINK_MOUSE_CLICK_KEY_STROKE_LABEL_PARAMETERS.getDefaultValue().setText("Link mouse click key stroke");
        LINK_MOUSE_CLICK_KEY_STROKE_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_M);

        ITEM_LINK_PREFIX_LABEL_PARAMETERS.getDefaultValue().setText("Item link prefix");
        ITEM_LINK_PREFIX_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_X);

        WEB_LINK_PROTOCOLS_LABEL_PARAMETERS.getDefaultValue().setText("Web link protocols");
        WEB_LINK_PROTOCOLS_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_R);

        // The text asks the user to type two colours into one field, background first and then
        // foreground, each as red, green and blue numbers.
        BACKGROUND_AND_FOREGROUND_LABEL_PARAMETERS.getDefaultValue().setText("Background foreground (r g b r g b)");
        BACKGROUND_AND_FOREGROUND_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_B);
    }

    /**
     * Sets the button and toggle texts and mnemonics in the same way as initLabel. VK_N and VK_E
     * take letters from inside "Item links enabled" and "Web links enabled" rather than their
     * first letters.
     */
    private static void initActions() {
        // The action mnemonics O, C, A, R, B, I, W, N and E differ from one another.
        OK_ACTION_PARAMETERS.getDefaultValue().setText("Ok");
        OK_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);

        CANCEL_ACTION_PARAMETERS.getDefaultValue().setText("Cancel");
        CANCEL_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);

        APPLY_ACTION_PARAMETERS.getDefaultValue().setText("Apply");
        APPLY_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_A);

        RESTORE_DEFAULTS_ACTION_PARAMETERS.getDefaultValue().setText("Restore defaults");
        RESTORE_DEFAULTS_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_R);

        BOLD_ACTION_PARAMETERS.getDefaultValue().setText("Bold");
        BOLD_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_B);

        ITALIC_ACTION_PARAMETERS.getDefaultValue().setText("Italic");
        ITALIC_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_I);

        WRAP_ACTION_PARAMETERS.getDefaultValue().setText("Wrap");
        WRAP_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_W);

        ITEM_LINKS_ENABLED_ACTION_PARAMETERS.getDefaultValue().setText("Item links enabled");
        ITEM_LINKS_ENABLED_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_N);

        WEB_LINKS_ENABLED_ACTION_PARAMETERS.getDefaultValue().setText("Web links enabled");
        WEB_LINKS_ENABLED_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_E);
    }
}
