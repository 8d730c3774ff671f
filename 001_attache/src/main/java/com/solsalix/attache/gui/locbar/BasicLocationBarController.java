/*
 * Bridges the location combo box's editor to the bar: install subscribes to the editor's action
 * events, each of which makes the bar notify its listeners, and uninstall unsubscribes.
 */
package com.solsalix.attache.gui.locbar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class BasicLocationBarController
implements BasicLocationBarUI.Controller, ActionListener
{
    private LocationBar locationBar;

    public BasicLocationBarController()
    {
    }

    public void install(LocationBar locBar)
    {
        locationBar = locBar;

        locationBar.getControls().getLocation().getEditor()
        .addActionListener(this);
    }

    public void uninstall(LocationBar locBar)
    {
        // Uses the bar stored by install, not the argument, so install must have run first.
        locationBar.getControls().getLocation().getEditor()
        .removeActionListener(this);

        locationBar = null;
    }

    public void actionPerformed(ActionEvent evt)
    {
        locationBar.fireLocationEntered();
    }
}
