package com.solsalix.attache.inventory;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.Site;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.filter.AutoFilterReverser;
import com.solsalix.attache.gui.filter.FilterReverser;
import com.solsalix.attache.inventory.archive.Archive;
import com.solsalix.attache.inventory.archive.ArchiveDriver;
import com.solsalix.attache.inventory.archive.ArchiveOutput;
import com.solsalix.attache.inventory.archive.ArchiveUtil;
import com.solsalix.attache.util.SiteUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Reaches, deletes and adds the files that a {@link FileLocation} names: an item of an entry, or a file inside an
 * archive item (or inside an archive inside it, and so on).
 */
public final class InventoryUtil {
    private InventoryUtil() {
    }

    /** Returns the entry at the location's entry path, null if it is gone. */
    public static Entry getEntry(Site site, FileLocation location) throws AttacheException {
        SiteElement siteElement = getSiteElement(site, location);

        return siteElement == null ? null : SiteUtil.getEntry(siteElement);
    }

    /** Returns a copy of the item (or archived file) at the location with auto-reversible filters reversed. */
    public static Item getItem(Site site, FileLocation location, ArchiveDriver driver) throws AttacheException {
        Entry entry = getEntry(site, location);

        return entry == null ? null : getItem(entry, location, driver);
    }

    /** Returns a copy of the item (or archived file) at the location with auto-reversible filters reversed. */
    public static Item getItem(Entry entry, FileLocation location, ArchiveDriver driver) throws AttacheException {
        if (location.getItemIndex() >= entry.getItems().size()) return null;

        Item item = new Item(entry.getItems().get(location.getItemIndex()));
        new AutoFilterReverser(item).reverseFilters();

        for (String archiveEntry : location.getArchiveEntries()) {
            byte[] content = getArchivedContent(item.getContent(), archiveEntry, driver);

            if (content == null) return null;

            item = ArchiveUtil.getItem(archiveEntry, content, driver);
        }

        return item;
    }

    /**
     * Deletes the item at the location from its entry, or the archived file from its archive, and saves the entry.
     * Returns false if the location is gone.
     */
    public static boolean delete(Site site, FileLocation location, ArchiveDriver driver) throws AttacheException {
        String[] archiveEntries = location.getArchiveEntries();

        if (archiveEntries.length == 0) {
            SiteElement siteElement = getSiteElement(site, location);

            if (siteElement == null) return false;

            Entry entry = SiteUtil.getEntry(siteElement);

            if (location.getItemIndex() >= entry.getItems().size()) return false;

            entry.getItems().remove(location.getItemIndex());
            save(siteElement, entry);

            return true;
        }

        final String deleted = archiveEntries[archiveEntries.length - 1];

        return modifyArchive(site, location, Arrays.copyOf(archiveEntries, archiveEntries.length - 1), driver,
                new ArchiveChange() {
                    @Override
                    public byte[] apply(byte[] archiveContent, ArchiveDriver drv) throws AttacheException {
                        return copyArchive(archiveContent, deleted, null, drv);
                    }
                });
    }

    /**
     * Adds a file or a directory tree to the archive that the reference points to and saves the entry. Returns false
     * if the archive is gone.
     */
    public static boolean addToArchive(Site site, FileRef archiveRef, final File file, ArchiveDriver driver)
            throws AttacheException {
        FileLocation location = archiveRef.getLocation();

        return modifyArchive(site, location, location.getArchiveEntries(), driver, new ArchiveChange() {
            @Override
            public byte[] apply(byte[] archiveContent, ArchiveDriver drv) throws AttacheException {
                try (Archive archive = drv.getArchive(archiveContent)) {
                    ArchiveOutput output = ArchiveUtil.copyArchive(archive, drv);
                    addFile(output, "", file);
                    return output.getOutput();
                }
            }
        });
    }

    private interface ArchiveChange {
        byte[] apply(byte[] archiveContent, ArchiveDriver driver) throws AttacheException;
    }

    private static SiteElement getSiteElement(Site site, FileLocation location) throws AttacheException {
        SiteElement siteElement = SiteUtil.getSiteElement(site, location.getEntryPath());

        return siteElement == null || siteElement.getEntryName() == null ? null : siteElement;
    }

    private static void save(SiteElement siteElement, Entry entry) throws AttacheException {
        siteElement.getNode().getEntryCabinet().putEntry(entry, false);
    }

    // Applies the change to the archive reached through archiveEntries inside the item, rebuilds the enclosing
    // archives, re-applies the item's filters and saves the entry.
    private static boolean modifyArchive(Site site, FileLocation location, String[] archiveEntries,
            ArchiveDriver driver, ArchiveChange change) throws AttacheException {
        SiteElement siteElement = getSiteElement(site, location);

        if (siteElement == null) return false;

        Entry entry = SiteUtil.getEntry(siteElement);

        if (location.getItemIndex() >= entry.getItems().size()) return false;

        Item item = entry.getItems().get(location.getItemIndex());
        FilterReverser reverser = new AutoFilterReverser(item);
        reverser.reverseFilters();

        byte[] content;

        try {
            content = modify(item.getContent(), archiveEntries, 0, driver, change);

            if (content != null) item.setContent(content);
        } finally {
            reverser.recallFilters();
        }

        if (content == null) return false;

        save(siteElement, entry);

        return true;
    }

    private static byte[] modify(byte[] archiveContent, String[] archiveEntries, int depth, ArchiveDriver driver,
            ArchiveChange change) throws AttacheException {
        if (depth == archiveEntries.length) return change.apply(archiveContent, driver);

        byte[] content = getArchivedContent(archiveContent, archiveEntries[depth], driver);

        if (content != null) content = modify(content, archiveEntries, depth + 1, driver, change);

        return content == null ? null : copyArchive(archiveContent, archiveEntries[depth], content, driver);
    }

    // Returns the content of the archive entry, null if the archive has no such entry.
    private static byte[] getArchivedContent(byte[] archiveContent, String archiveEntry, ArchiveDriver driver)
            throws AttacheException {
        try (Archive archive = driver.getArchive(archiveContent)) {
            for (String e = archive.nextEntry(true); e != null; e = archive.nextEntry(true)) {
                if (e.equals(archiveEntry)) return archive.getContent();
            }
        }

        return null;
    }

    // Copies the archive, replacing the content of archiveEntry, or leaving it out when content is null. Returns
    // null if the archive has no such entry.
    private static byte[] copyArchive(byte[] archiveContent, String archiveEntry, byte[] content,
            ArchiveDriver driver) throws AttacheException {
        ArchiveOutput output = driver.getArchiveOutput();
        boolean found = false;

        try (Archive archive = driver.getArchive(archiveContent)) {
            for (String e = archive.nextEntry(false); e != null; e = archive.nextEntry(false)) {
                if (!e.equals(archiveEntry)) output.addEntry(e, archive.getContent());
                else {
                    found = true;

                    if (content != null) output.addEntry(e, content);
                }
            }
        }

        return found ? output.getOutput() : null;
    }

    private static void addFile(ArchiveOutput output, String prefix, File file) throws AttacheException {
        String archiveEntry = prefix + file.getName();

        if (file.isDirectory()) {
            output.addDirectoryEntry(archiveEntry + ArchiveDriver.SEPARATOR, true);

            File[] children = file.listFiles();

            if (children == null) return;

            for (File child : children) addFile(output, archiveEntry + ArchiveDriver.SEPARATOR, child);
        } else {
            try {
                output.addEntry(archiveEntry, Files.readAllBytes(file.toPath()));
            } catch (IOException ex) {
                throw new AttacheException(ex);
            }
        }
    }
}
