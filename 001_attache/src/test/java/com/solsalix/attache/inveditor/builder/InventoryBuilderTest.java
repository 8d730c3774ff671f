/*
 * Builds the inventory of the TestSite site and checks its rows. There is one row per item and per
 * file inside zip items, and each container's row comes before the rows of its contents. The test
 * also checks one row's location, the content types and the MD5 hashes of two rows.
 */
package com.solsalix.attache.inveditor.builder;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.Inventory;
import com.solsalix.attache.inventory.TestSite;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryBuilderTest {
    @TempDir
    File dir;

    // Start lists every item and every file inside zip items, nested zips too
    @Test
    void listsItemsAndFilesInsideNestedZipsWithLocationMD5AndContentType() throws Exception {
        Inventory inventory = TestSite.build(TestSite.create(dir));

        assertEquals(List.of("t.txt", "outer.zip", "f.txt", "inner.zip", "n.txt", "g.txt"),
                TestSite.filenames(inventory));

        List<FileRef> refs = inventory.getEntryManifests().get(0).getFileRefs();
        FileRef n = refs.get(4);
        // The entry path is the site folder's name followed by the entry name. Item index 1 is
        // outer.zip, the second item, and the archive entries run from inner.zip down to
        // deep/n.txt.
        assertArrayEquals(new String[] {dir.getName(), "e"}, n.getLocation().getEntryPath());
        assertEquals(1, n.getLocation().getItemIndex());
        assertArrayEquals(new String[] {"inner.zip", "deep/n.txt"}, n.getLocation().getArchiveEntries());
        assertEquals("text/plain", n.getContentType());
        assertEquals("application/zip", refs.get(3).getContentType());

        // Rows 0 and 5 (t.txt, and g.txt two zips deep) both hold "same", so both carry the MD5 of
        // those bytes.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(TestSite.bytes("same"));
        assertArrayEquals(md5, refs.get(0).getMD5Hash());
        assertArrayEquals(md5, refs.get(5).getMD5Hash());
    }
}
