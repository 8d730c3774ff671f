/*
 * Combo box model that shows the shared LocationHistory instead of a list of its own, so every
 * instance sees the same entries. Only the selection index is kept per model; adding an element
 * goes to the history with this model's buffer size.
 */
package com.solsalix.attache.gui.locbar;

import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

public class LocationHistoryComboBoxModel
    extends AbstractListModel<String>
    implements MutableComboBoxModel<String>
{
    /**
     * At most nine locations are kept when the no-argument constructor is used.
     */
    public static final int DEFAULT_BUFFER_SIZE = 9;

    private static final long serialVersionUID = 1L;

    private final int bufferSize;

    /**
     * Index of the selection in the history, or -1 for none.
     */
    private int locationIndex = -1;

    public LocationHistoryComboBoxModel(int bufferSize)
    {
        if (bufferSize < 0)
        {
            throw new IllegalArgumentException("bufferSize < 0");
        }

        this.bufferSize = bufferSize;
    }

    public LocationHistoryComboBoxModel()
    {
        this(DEFAULT_BUFFER_SIZE);
    }

    public String getElementAt(int index)
    {
        return LocationHistory.getInstance().getLocations().get(index);
    }

    public int getSize()
    {
        return LocationHistory.getInstance().getLocations().size();
    }

    public Object getSelectedItem()
    {
        List<String> locations = LocationHistory.getInstance().getLocations();

        // The history can shrink from elsewhere, so a stale index yields null rather than an
        // exception.
        if (locationIndex >= 0 && locationIndex < locations.size())
        {
            return locations.get(locationIndex);
        }

        return null;
    }

    public void setSelectedItem(Object anItem)
    {

        if (anItem == null)
        {
            locationIndex = -1;
        }
        else
        {
            // Matched by string value; an item not in the history gives -1, so nothing is selected
            // and no event is fired.
            locationIndex =
            LocationHistory.getInstance().getLocations().indexOf(anItem
            .toString());
        }

        if (getSelectedItem() != null)
        {
            //Notify listeners of the new selection.
            fireContentsChanged(this, 0,
                                LocationHistory.getInstance().getLocations()
                                .size() - 1);
        }
    }

    public void addElement(String item)
    {
        LocationHistory.getInstance().add(item, bufferSize);

        // The history puts the new location first; if history is disabled nothing is added and
        // index 0 selects the current first entry, if any.
        locationIndex = 0;//Select the first one.

        //Locations have been added and currently selected item has changed.
        fireContentsChanged(this, 0,
                            LocationHistory.getInstance().getLocations().size()
                            - 1);
    }

    public void insertElementAt(String item, int index)
    {
    }

    public void removeElement(Object obj)
    {
    }

    public void removeElementAt(int index)
    {
    }
}
