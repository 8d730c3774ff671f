package com.solsalix.attache.password;

import com.solsalix.attache.Module;

/**
 * Module for requesting password at startup.
 *
 * @see StartupRequestManager
 */
public class StartupRequestModule implements Module {

    /**
     * Opens a password dialog for each stored startup request key.
     */
    @Override
    public void init() {

        for (String filterKey : StartupRequestManager.getFilterKeys()) {
            new PasswordDialog(null, true, filterKey).setVisible(true);
        }

    }

}
