package com.solsalix.attache.gui.locbar;

import javax.swing.JComboBox;

/**
 * Owns the one location combo box that the UI lays out and listens to.
 */
public class LocationBarControls
{
    private final JComboBox<String> location = new JComboBox<String>();

    public JComboBox<String> getLocation()
    {
        return location;
    }
}
