/*
 * Locates a file by an entry path, an item index within that entry and an optional chain of
 * archive entries inside it; both arrays are copied in and out, so an instance cannot be changed
 * after construction.
 */
package com.solsalix.attache.inventory;

public class FileLocation {
    private final String[] entryPath;
    private final int itemIndex;
    private final String[] archiveEntries;

    public FileLocation(String[] entryPath, int itemIndex, String[] archiveEntries) {
        // Negative indexes are refused; null arrays fail with a NullPointerException on clone.
        if (itemIndex < 0) throw new IllegalArgumentException("itemIndex < 0");

        this.entryPath = entryPath.clone();
        this.itemIndex = itemIndex;
        this.archiveEntries = archiveEntries.clone();
    }

    public FileLocation(String[] entryPath, int itemIndex) {
        this(entryPath, itemIndex, new String[0]);
    }

    public String[] getEntryPath() {
        return entryPath.clone();
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String[] getArchiveEntries() {
        return archiveEntries.clone();
    }
}
