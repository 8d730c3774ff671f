package com.solsalix.attache.gui.locbar;

/**
 * Receives the text taken from the editor item of the given bar when a location is entered; it is
 * never null.
 */
public interface LocationBarListener
{
    /**
     * Invoked when the user has entered a location in the {@link LocationBar}.
     *
     * @param location The location entered by the user.
     */
    public void locationEntered(LocationBar locationBar, String location);
}
