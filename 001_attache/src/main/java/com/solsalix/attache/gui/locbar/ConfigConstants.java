/*
 * Holds the configuration defaults for the location label, keyed under locationBar.locationLabel.
 */
package com.solsalix.attache.gui.locbar;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants
{
    public static final ConfigParameters<ControlProperties>
    LOCATION_LABEL_PARAMETERS =
    new ConfigParameters<ControlProperties>
    ("locationBar.locationLabel", new ControlProperties());

    /**
     * Fills in the shared default object at class load, before any caller can read it.
     */
    static
    {
        LOCATION_LABEL_PARAMETERS.getDefaultValue().setText("Location");

        LOCATION_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_L);
    }

    private ConfigConstants()
    {
    }
}
