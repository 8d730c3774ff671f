/*
 * Tests InventoryUtil edits addressed by FileLocation: deleting a file inside a nested zip or a
 * whole item, and adding a dropped folder into a nested zip. It also tests that an inventory
 * stored in an Item reads back the same. After each edit, the site is reopened from its folder
 * with TestSite.open and rebuilt, so the assertions see what was saved to disk. Every
 * InventoryUtil call gets the same archive driver.
 */
package com.solsalix.attache.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Item;
import com.solsalix.attache.Site;
import com.solsalix.attache.inventory.archive.ArchiveDriver;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryUtilTest {
    /**
     * One driver from ArchiveDriverInstance serves every InventoryUtil call in these tests.
     */
    private static final ArchiveDriver DRIVER = ArchiveDriverInstance.get();

    @TempDir
    File dir;

    // Delete takes a file out of the nested zip, or an item out of its entry, and saves the entry
    @Test
    void deleteRemovesFileInsideNestedZipOrItemAndSavesEntry() throws Exception {
        Site site = TestSite.create(dir);
        String[] path = {dir.getName(), "e"};
        FileLocation n = new FileLocation(path, 1, new String[] {"inner.zip", "deep/n.txt"});

        assertTrue(InventoryUtil.delete(site, n, DRIVER));
        assertEquals(List.of("t.txt", "outer.zip", "f.txt", "inner.zip", "g.txt"),
                TestSite.filenames(TestSite.build(TestSite.open(dir))));
        // Deleting the same location again returns false instead of throwing, since n.txt is
        // already gone.
        assertFalse(InventoryUtil.delete(site, n, DRIVER));

        // A location with no archive entries addresses a whole item; index 0 is t.txt.
        assertTrue(InventoryUtil.delete(site, new FileLocation(path, 0), DRIVER));
        assertEquals(List.of("outer.zip", "f.txt", "inner.zip", "g.txt"),
                TestSite.filenames(TestSite.build(TestSite.open(dir))));
        // An entry that does not exist on the site also gives false.
        assertFalse(InventoryUtil.delete(site, new FileLocation(new String[] {dir.getName(), "gone"}, 0), DRIVER));
    }

    // A folder dropped onto the nested zip's row is added to that zip and the entry is saved
    @Test
    void addToArchivePutsFolderIntoNestedZipAndSavesEntry(@TempDir File dropped) throws Exception {
        Site site = TestSite.create(dir);
        File folder = new File(dropped, "drop");
        folder.mkdir();
        Files.write(new File(folder, "a.txt").toPath(), TestSite.bytes("a"));
        // Row 3 is inner.zip, the archive the folder is dropped onto.
        FileRef inner = TestSite.build(site).getEntryManifests().get(0).getFileRefs().get(3);

        assertTrue(InventoryUtil.addToArchive(site, inner, folder, DRIVER));

        // The folder's own name becomes the directory inside the zip, so a.txt is stored as
        // drop/a.txt in inner.zip.
        Item a = InventoryUtil.getItem(TestSite.open(dir), new FileLocation(new String[] {dir.getName(), "e"}, 1,
                new String[] {"inner.zip", "drop/a.txt"}), DRIVER);
        assertEquals("a.txt", a.getFilename());
        assertEquals("text/plain", a.getContentType());
        assertEquals("a", new String(a.getContent(), "UTF-8"));
        // The new file's row comes after g.txt, at the end of inner.zip's rows.
        assertEquals(List.of("t.txt", "outer.zip", "f.txt", "inner.zip", "n.txt", "g.txt", "a.txt"),
                TestSite.filenames(TestSite.build(TestSite.open(dir))));
    }

    // An inventory item keeps its rows: DefaultInventoryIO writes them and reads them back
    @Test
    void inventoryItemReadsBackWhatWasStored() throws Exception {
        Inventory inventory = TestSite.build(TestSite.create(dir));
        // The item starts with no content; storeIn writes the inventory into it, and
        // Inventory.getInstance reads it back.
        Item item = new Item("application/x-attache-inventory", null, null, null);
        inventory.storeIn(item);

        Inventory read = Inventory.getInstance(item);

        assertEquals(TestSite.filenames(inventory), TestSite.filenames(read));
        FileRef n = read.getEntryManifests().get(0).getFileRefs().get(4);
        // Besides the filenames, the archive entries, the content type and the entry's content
        // length must survive the round trip.
        assertEquals(List.of("inner.zip", "deep/n.txt"), List.of(n.getLocation().getArchiveEntries()));
        assertEquals("text/plain", n.getContentType());
        assertEquals(inventory.getEntryManifests().get(0).getContentLength(),
                read.getEntryManifests().get(0).getContentLength());
    }
}
