/*
 * A Swing component holding an editable location combo box and a list of listeners that are told
 * when a location is entered. Its UI delegate comes from UICreator, falling back to
 * BasicLocationBarUI, both at construction and on updateUI.
 */
package com.solsalix.attache.gui.locbar;

import com.solsalix.attache.gui.look.UICreator;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;

public class LocationBar extends JComponent
{
    private static final long serialVersionUID = 1L;

    private final LocationBarControls controls = new LocationBarControls();

    private final Collection<LocationBarListener> listeners =
    new ArrayList<LocationBarListener>();

    public LocationBar()
    {
        controls.getLocation().setEditable(true);

        // Also registers this bar with UICreator, so a global UI refresh reaches it.
        super.setUI(getDefaultUI(this));
    }

    public void addLocationBarListener(LocationBarListener listener)
    {
        synchronized (listeners)
        {
            listeners.add(listener);
        }
    }

    public void removeLocationBarListener(LocationBarListener listener)
    {
        synchronized (listeners)
        {
            listeners.remove(listener);
        }
    }

    @Override
    public void updateUI()
    {
        super.setUI(getDefaultUI(this));
    }

    public LocationBarUI getUI()
    {
        return (LocationBarUI)ui;
    }

    public void setUI(LocationBarUI ui)
    {
        super.setUI(ui);
    }

    public LocationBarControls getControls()
    {
        return controls;
    }

    public void fireLocationEntered()
    {
        // Reads the editor's current item; when it is null no listener is called.
        Object item = controls.getLocation().getEditor().getItem();

        if (item != null)
        {
            String location = item.toString();

            // Iterates a copy so a listener may add or remove listeners during dispatch.
            for (LocationBarListener listener : getLocationBarListeners())
            {
                listener.locationEntered(this, location);
            }
        }
    }

    protected Collection<LocationBarListener> getLocationBarListeners()
    {
        synchronized (listeners)
        {
            // Copied under the same lock that guards add and remove.
            return new ArrayList<LocationBarListener>(listeners);
        }
    }

    private static LocationBarUI getDefaultUI(LocationBar locationBar)
    {
        return UICreator.getInstance().createUI(LocationBarUI.class,
                BasicLocationBarUI.class,
                locationBar);
    }
}
