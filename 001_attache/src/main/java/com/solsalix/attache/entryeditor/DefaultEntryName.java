package com.solsalix.attache.entryeditor;

/**
 * Default entry name for new entries.
 * 
 * <p/>
 * This class stores the default entry name in a static field, and is thus
 * shared by all users of this class.
 *
 */
public final class DefaultEntryName {

    /**
     * Static, so one value is shared by the whole application, and a setName call affects every
     * later getName.
     */
    private static String name = "<Entry name>";

    private DefaultEntryName() {
    }

    /**
     * Returns the default name.
     * 
     * @return The default name.
     */
    public static String getName() {
        return name;
    }

    /**
     * Sets the default name.
     * 
     * @param name The default name.
     */
    public static void setName(String name) {
        // Any value is accepted, including null.
        DefaultEntryName.name = name;
    }
}
