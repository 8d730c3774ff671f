package com.solsalix.attache.password;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.filter.FilterFamilyRegistry;
import com.solsalix.attache.gui.menu.CommonMenus;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.pbefilter.PBEFilterFamily;

/**
 * <p>Module for handling passwords.</p>
 *
 * <p>The module offers the following features:</p>
 *
 * <ul>
 *   <li>Dialogs for entering passwords.</li>
 *   <li>Password-based encryption using the PBEFilter class.</li>
 * </ul>
 */
public class PasswordModule implements Module {
    /**
     * Adds the new-password and reset entries to the common menus and registers the PBE filter
     * family with its display text and icon.
     */
    @Override
    public void init() {
        // This is where user can choose to enter a password manually
        CommonMenus.getNewMenu().add(new NewPasswordAction());

        // This is where user can reset a request on startup for a password
        CommonMenus.getSettingsMenu().add(new ResetStartupRequestAction());

        // This is used to define meta-data of the PBEFilter family
        FilterFamilyRegistry.getInstance().add(
                new PBEFilterFamily(),
                ConfigUtil.getProperties(ConfigConstants.PBE_FILTER_FAMILY_PARAMETERS));
    }
}
