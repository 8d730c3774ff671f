/*
 * Exercises the inventory editor's panes on the site made by TestSite, whose rows are t.txt,
 * outer.zip, f.txt, inner.zip, n.txt and g.txt. One test previews a text file two zips deep, and
 * the other runs the Show duplicates and Show files on clipboard actions. Each test builds the
 * inventory on the test thread first. It then does all Swing work and its assertions inside
 * SwingUtilities.invokeAndWait. TextPreview is added once to the shared PreviewRegistry before any
 * test runs.
 */
package com.solsalix.attache.inveditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Item;
import com.solsalix.attache.Site;
import com.solsalix.attache.TestProgram;
import com.solsalix.attache.inveditor.ops.ShowDuplicatesAction;
import com.solsalix.attache.inveditor.ops.ShowFilesOnClipboardAction;
import com.solsalix.attache.inveditor.preview.PreviewPane;
import com.solsalix.attache.inveditor.preview.PreviewRegistry;
import com.solsalix.attache.inveditor.preview.previews.TextPreview;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.Inventory;
import com.solsalix.attache.inventory.TestSite;

import java.awt.Toolkit;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryPaneTest {
    /**
     * JUnit gives each test a fresh folder, into which TestSite.create writes the site.
     */
    @TempDir
    File dir;

    /**
     * Runs once for the class; because the registry is a singleton, the added preview stays
     * registered for every test.
     */
    @BeforeAll
    static void registerPreview() {
        // as InventoryEditorModule does (its menu needs the main window)
        PreviewRegistry.getInstance().add(new TextPreview());
    }

    // Selecting a text row inside the nested zip previews it with its location and length
    @Test
    void previewShowsTextInsideNestedZipWithInfo() throws Exception {
        Site site = TestSite.create(dir);
        // The first manifest is that of entry "e", the only entry TestSite puts on the site.
        EntryManifest manifest = TestSite.build(site).getEntryManifests().get(0);

        SwingUtilities.invokeAndWait(() -> {
            PreviewPane preview = new PreviewPane();
            preview.getActions().getEnablePreviewAction().setSelected(true);

            // Row 4 is n.txt, the file deep/n.txt inside inner.zip inside outer.zip.
            assertTrue(preview.preview(site, manifest, manifest.getFileRefs().get(4)));

            // The preview's first component is a text area holding the file's content, "n".
            assertEquals("n", ((JTextArea) preview.getControls().getPanel().getComponent(0)).getText());
            // The location lists the entry "e", the item as "[2]" (outer.zip, which has item index
            // 1 in FileLocation terms), then the archive entries from outermost to innermost.
            assertEquals(" [e] [2] [inner.zip] [deep/n.txt]",
                    preview.getControls().getInfo().getControls().getLocation().getText());
            // Only the prefix is checked: the manifest's content length followed by " / ".
            assertTrue(preview.getControls().getInfo().getControls().getContentLength().getText()
                    .startsWith(manifest.getContentLength() + " / "));
        });
    }

    // Show duplicates keeps the rows sharing an MD5; Show files on clipboard those of the copied files
    @Test
    void showDuplicatesAndFilesOnClipboardKeepMatchingRows(@TempDir File copied) throws Exception {
        // The build must happen outside the event thread, because TestSite.build waits on a latch
        // that is counted down from a listener on that thread; waiting there would stall until its
        // 10 second timeout.
        Inventory inventory = TestSite.build(TestSite.create(dir));
        // x.txt holds "f", the same bytes as dir/f.txt in outer.zip, but under another name, so
        // the clipboard match below can only come from the content.
        Files.write(new File(copied, "x.txt").toPath(), TestSite.bytes("f"));
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(TestProgram.fileList(copied), null);

        SwingUtilities.invokeAndWait(() -> {
            try {
                InventoryPane pane = pane(inventory);
                new ShowDuplicatesAction(pane).actionPerformed(null);
                // t.txt and g.txt both hold "same", so they are the only rows sharing an MD5, and
                // they are kept in row order.
                assertEquals(List.of("t.txt", "g.txt"), TestSite.filenames(pane.getInventory()));
                assertEquals(2, pane.getInventoryTableModel().getRowCount());

                // A second pane is built from the same inventory, so the clipboard action is tried
                // on its own and not after the duplicates filter.
                pane = pane(inventory);
                new ShowFilesOnClipboardAction(pane).actionPerformed(null);
                assertEquals(List.of("f.txt"), TestSite.filenames(pane.getInventory()));
            } catch (Exception ex) {
                // A Runnable cannot throw checked exceptions, so they are wrapped; invokeAndWait
                // then rethrows the failure as an InvocationTargetException, which fails the test.
                throw new AssertionError(ex);
            }
        });
    }

    /**
     * Wraps the inventory's binary form in an Item of the editor's content type and opens a pane
     * on it.
     */
    private static InventoryPane pane(Inventory inventory) throws Exception {
        Item item = new Item(InventoryEditor.CONTENT_TYPE, null, null, inventory.asBinary());
        return new InventoryPane(new JTabbedPane(), null, item, false);
    }
}
