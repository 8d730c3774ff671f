/*
 * Keeps one most-recent-first list of entered locations, loaded from user preferences when the
 * singleton is built and written back after each change. Adding moves a location to the front,
 * drops its earlier copy and trims the list to a given size. An enabled flag, also kept in
 * preferences and true by default, blocks adding; turning it off clears the list and the stored
 * value.
 */
package com.solsalix.attache.gui.locbar;

import com.solsalix.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.prefs.Preferences;

public final class LocationHistory
{
    private static final String LOC_HIST_PREF_KEY = "locations";

    private static final String ENABLED_PREF_KEY = "enabled";

    private static final String DELIMITER = ";";

    //Stands for a delimiter within a stored location: a location typed in
    //the location bar holds no line breaks.
    private static final String DELIMITER_IN_LOCATION = "\n";

    private static final LocationHistory INSTANCE = new LocationHistory();

    private final List<String> locations = new ArrayList<String>();

    private LocationHistory()
    {
        // Copied into a mutable list, since the stored list comes from Arrays.asList and has a
        // fixed size.
        locations.addAll(getStoredLocations());
    }

    public static LocationHistory getInstance()
    {
        return INSTANCE;
    }

    public static boolean isEnabled()
    {
        return Preferences
        .userNodeForPackage(LocationHistory.class)
        .getBoolean(ENABLED_PREF_KEY, true);
    }

    public void setEnabled(boolean enabled)
    {
        Preferences
        .userNodeForPackage(LocationHistory.class)
        .putBoolean(ENABLED_PREF_KEY, enabled);

        if (!enabled)
        {
            locations.clear();
            storeLocations(locations);
        }
    }

    public List<String> getLocations()
    {
        // Read-only view: callers see later changes but cannot make them.
        return Collections.unmodifiableList(locations);
    }

    public void add(String location, int bufferSize)
    {
        if (bufferSize < 0)
        {
            throw new IllegalArgumentException("bufferSize < 0");
        }

        if (!isEnabled())
        {
            return;
        }

        //Remove duplicates and old ones and move new ones to the beginning.

        locations.remove(location);//Remove the earlier occurrence, if any.
        locations.add(0, location);//Add to the beginning.

        // Example: [a, b, c], adding b with size 2 gives [b, a, c], then [b, a]; size 0 empties
        // the list.
        discardOldOnes(bufferSize);

        storeLocations(locations);
    }

    private void discardOldOnes(int bufferSize)
    {
        while (locations.size() > bufferSize)
        {
            locations.remove(locations.size() - 1);
        }
    }

    private static List<String> getStoredLocations()
    {
        //[location];[location];[location] ...
        String locations =
        Preferences
        .userNodeForPackage(LocationHistory.class)
        .get(LOC_HIST_PREF_KEY, "");

        String[] stored = StringUtil.split(locations,
                                           LocationHistory.DELIMITER);

        for (int i = 0; i < stored.length; i++)
        {
            // Turns line breaks back into semicolons, reversing storeLocations.
            stored[i] = stored[i].replace(DELIMITER_IN_LOCATION, DELIMITER);
        }

        return Arrays.asList(stored);
    }

    private static void storeLocations(List<String> locations)
    {
        //[location];[location];[location] ...
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < locations.size(); i++)
        {
            // A semicolon inside a location is saved with a line break in its place, so it cannot
            // split the entry when read back.
            builder.append(locations.get(i).replace(DELIMITER,
                                                    DELIMITER_IN_LOCATION));

            // No delimiter after the last entry.
            if (i < locations.size() - 1)
            {
                builder.append(DELIMITER);
            }
        }

        Preferences
        .userNodeForPackage(LocationHistory.class)
        .put(LOC_HIST_PREF_KEY, builder.toString());
    }
}
