package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

/**
 * Configuration parameters that relate to {@code TextCondition}, {@code ContentCondition} and {@code NameCondition}.
 */
public final class ConfigConstants
{
    /**
     * Properties that depend on the regex mode of a {@code TextCondition} (regular expressions or substring).
     * By default: RegexAction (toggle button), Regex
     */
    public static final ConfigParameters<ControlProperties> REGEX_ACTION_PARAMETERS;

    /**
     * Properties that depend on whether case is ignored or not in a {@code TextCondition}.
     * By default: IgnoreCaseAction (toggle button), Ignore case
     */
    public static final ConfigParameters<ControlProperties> IGNORE_CASE_ACTION_PARAMETERS;

    /**
     * Properties for the text label of a {@code TextCondition}.
     * By default: JLabel, Text
     */
    public static final ConfigParameters<ControlProperties> TEXT_LABEL_PARAMETERS;

    /**
     * Properties for the text label of a {@code NameCondition}.
     * By default: JLabel, Name
     */
    public static final ConfigParameters<ControlProperties> NAME_LABEL_PARAMETERS;

    static {
        // The static block fills in each default through getDefaultValue() right after
        // construction. It finishes before any class can read these fields.
        REGEX_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("search.conditions.text.regexAction", new ControlProperties());
        REGEX_ACTION_PARAMETERS.getDefaultValue().setText("Regex");
        // Keys all start with "search.conditions.text.". Each default pairs a display text with a
        // mnemonic key.
        REGEX_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_R);

        IGNORE_CASE_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("search.conditions.text.ignoreCaseAction", new ControlProperties());
        IGNORE_CASE_ACTION_PARAMETERS.getDefaultValue().setText("Ignore case");
        IGNORE_CASE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_I);

        TEXT_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>("search.conditions.text.textLabel", new ControlProperties());
        TEXT_LABEL_PARAMETERS.getDefaultValue().setText("Text");
        // The text label shares one panel with the Regex and Ignore case check boxes. Its mnemonic
        // is X, not T, so it stays clear of their R and I.
        TEXT_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_X);

        NAME_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>("search.conditions.text.nameLabel", new ControlProperties());
        NAME_LABEL_PARAMETERS.getDefaultValue().setText("Name");
        // Each condition shows either the Text label or the Name label, never both. M also stays
        // clear of R and I.
        NAME_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_M);
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private ConfigConstants()
    {
    }
}
