/*
 * Defines the GUI property sets for the password module's actions, labels and PBE filter entries,
 * each pairing a config key under the "password." prefix with a ControlProperties default. The
 * static block first creates all eleven parameter objects and then fills their defaults with text,
 * a mnemonic or a small icon. The shown actions and labels pass these constants to
 * ConfigUtil.setProperties, and PasswordModule and OkAction read them through
 * ConfigUtil.getProperties. Loading the class also loads two icons through IconRepository, because
 * the PBE entries' defaults need them.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.look.IconRepository;

import java.awt.event.KeyEvent;

/**
 * Holds configuration constants used for this module.
 */
public final class ConfigConstants {
    /**
     * The fields are final but assigned in the static block rather than at declaration, so the
     * defaults can be filled in only after every object exists.
     */
    public static final ConfigParameters<ControlProperties> OK_ACTION_PARAMETERS;
    public static final ConfigParameters<ControlProperties> CANCEL_ACTION_PARAMETERS;
    public static final ConfigParameters<ControlProperties> AUTO_REVERSAL_ACTION_PARAMETERS;
    public static final ConfigParameters<ControlProperties> REQUEST_ON_STARTUP_ACTION_PARAMETERS;
    public static final ConfigParameters<ControlProperties> RESET_STARTUP_REQUEST_ACTION_PARAMETERS;
    public static final ConfigParameters<ControlProperties> NEW_PASSWORD_ACTION_PARAMETERS;
    public static final ConfigParameters<ControlProperties> PASSWORD_LABEL_PARAMETERS;
    public static final ConfigParameters<ControlProperties> NAME_LABEL_PARAMETERS;
    public static final ConfigParameters<ControlProperties> FILTER_SPEC_FACTORY_LABEL_PARAMETERS;
    public static final ConfigParameters<ControlProperties> PBE_FILTER_FAMILY_PARAMETERS;
    public static final ConfigParameters<ControlProperties> PBE_FILTER_PARAMETERS;
    static {
        // Each object starts with an empty ControlProperties as its default; text, mnemonic and
        // icon are set later through getDefaultValue().
        OK_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.okAction",
                new ControlProperties());

        CANCEL_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.cancelAction",
                new ControlProperties());

        AUTO_REVERSAL_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.autoReversalAction",
                new ControlProperties());

        REQUEST_ON_STARTUP_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.requestOnStartupAction",
                new ControlProperties());

        NEW_PASSWORD_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.newPasswordAction",
                new ControlProperties());

        RESET_STARTUP_REQUEST_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.resetStartupRequestAction",
                new ControlProperties());

        PASSWORD_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.passwordLabel",
                new ControlProperties());

        NAME_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.nameLabel",
                new ControlProperties());

        FILTER_SPEC_FACTORY_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.filterSpecFactoryLabel",
                new ControlProperties());

        PBE_FILTER_FAMILY_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.pbeFilterFamily",
                new ControlProperties());

        PBE_FILTER_PARAMETERS = new ConfigParameters<ControlProperties>(
                "password.pbeFilter",
                new ControlProperties());

        // Mnemonics are KeyEvent virtual key codes, and each letter chosen appears in its default
        // text, e.g. VK_O for "Ok" and VK_Q for the q in "Request".
        OK_ACTION_PARAMETERS.getDefaultValue().setText("Ok");
        OK_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);

        CANCEL_ACTION_PARAMETERS.getDefaultValue().setText("Cancel");
        CANCEL_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);

        AUTO_REVERSAL_ACTION_PARAMETERS.getDefaultValue().setText("Auto reversal");
        AUTO_REVERSAL_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_A);

        REQUEST_ON_STARTUP_ACTION_PARAMETERS.getDefaultValue().setText("Request on startup");
        REQUEST_ON_STARTUP_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_Q);

        NEW_PASSWORD_ACTION_PARAMETERS.getDefaultValue().setText("New password");
        NEW_PASSWORD_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_P);

        RESET_STARTUP_REQUEST_ACTION_PARAMETERS.getDefaultValue().setText(
                "Reset password startup request");
        RESET_STARTUP_REQUEST_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_R);

        PASSWORD_LABEL_PARAMETERS.getDefaultValue().setText("Password");
        PASSWORD_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_P);

        NAME_LABEL_PARAMETERS.getDefaultValue().setText("Name");
        NAME_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_N);

        FILTER_SPEC_FACTORY_LABEL_PARAMETERS.getDefaultValue().setText("Filter");
        FILTER_SPEC_FACTORY_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_F);

        // The family entry gets text and an icon but no mnemonic.
        PBE_FILTER_FAMILY_PARAMETERS.getDefaultValue().setText("Encrypted");
        PBE_FILTER_FAMILY_PARAMETERS.getDefaultValue().setSmallIcon(
                IconRepository.getInstance().get(ImageLocations.PBE_FILTER_FAMILY_ICON_SMALL));

        // The filter entry reuses the family's default text, so this line must stay after the
        // family text is set above; moved earlier, it would copy whatever the default held before.
        // Only the icon differs between the two entries.
        PBE_FILTER_PARAMETERS.getDefaultValue().setText(
                PBE_FILTER_FAMILY_PARAMETERS.getDefaultValue().getText());
        PBE_FILTER_PARAMETERS.getDefaultValue().setSmallIcon(
                IconRepository.getInstance().get(ImageLocations.PBE_FILTER_ICON_SMALL));
    }

    /**
     * Private constructor: the class carries only static constants.
     */
    private ConfigConstants() {
        // Prevent outside initialization
    }
}
