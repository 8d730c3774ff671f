package com.solsalix.attache.inventory;

import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.Site;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.fs.DirectorySiteLocator;
import com.solsalix.attache.gui.ctype.PredefinedContentTypes;
import com.solsalix.attache.inveditor.builder.InventoryBuilder;
import com.solsalix.attache.inveditor.builder.InventoryBuilderParameters;
import com.solsalix.attache.inventory.archive.ZipArchiveOutput;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

/**
 * A site in a folder with one entry "e": item 1 is t.txt ("same"), item 2 is outer.zip holding dir/f.txt ("f")
 * and inner.zip, which holds deep/n.txt ("n") and g.txt ("same").
 */
public final class TestSite {
    private TestSite() {
    }

    public static Site create(File dir) throws Exception {
        // Called on every create, since any test may be the first to run.
        PredefinedContentTypes.init();

        // The inner zip is built first because outer.zip stores it as bytes.
        byte[] inner = zip("deep/n.txt", "n", "g.txt", "same");
        ZipArchiveOutput outer = new ZipArchiveOutput();
        outer.addEntry("dir/f.txt", bytes("f"));
        outer.addEntry("inner.zip", inner);

        Entry entry = new Entry("e", "E");
        entry.getItems().add(new Item("text/plain", "t.txt", null, bytes("same")));
        entry.getItems().add(new Item("application/zip", "outer.zip", null, outer.getOutput()));

        Site site = open(dir);
        site.getRoot().getEntryCabinet().putEntry(entry, false);
        return site;
    }

    /** Opens the folder as the location bar does, so nothing is cached between steps. */
    public static Site open(File dir) throws Exception {
        return new DirectorySiteLocator().locate(dir.getPath());
    }

    /** Builds the inventory of the whole site as Start does; returns when the builder has finished. */
    public static Inventory build(Site site) throws Exception {
        // get() returns when the background work ends, but published manifests may still be
        // waiting for the event thread; the latch waits for DONE. Must be called off the event
        // thread, where the DONE event could not be delivered while this method waits.
        final CountDownLatch finished = new CountDownLatch(1);
        Inventory inventory = new Inventory();
        InventoryBuilder builder = new InventoryBuilder(new InventoryBuilderParameters(inventory,
                new SiteElement(site.getRoot()), null, false));
        // The DONE state reaches the event thread after the published manifests
        builder.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getNewValue() == SwingWorker.StateValue.DONE) finished.countDown();
            }
        });
        builder.execute();
        builder.get();
        // Returns after at most 10 seconds even if DONE never arrives.
        finished.await(10, TimeUnit.SECONDS);
        return inventory;
    }

    /** The filenames of the inventory's rows, in order. */
    public static List<String> filenames(Inventory inventory) {
        List<String> filenames = new ArrayList<>();
        for (EntryManifest entryManifest : inventory.getEntryManifests()) {
            for (FileRef fileRef : entryManifest.getFileRefs()) {
                filenames.add(fileRef.getFilename());
            }
        }
        return filenames;
    }

    /**
     * Arguments come in name/content pairs, e.g. ("a.txt", "a", "b.txt", "b"); an odd count throws
     * at the last name.
     */
    public static byte[] zip(String... namesAndContents) throws Exception {
        ZipArchiveOutput output = new ZipArchiveOutput();
        for (int i = 0; i < namesAndContents.length; i += 2) {
            output.addEntry(namesAndContents[i], bytes(namesAndContents[i + 1]));
        }
        return output.getOutput();
    }

    public static byte[] bytes(String s) {
        // UTF-8 so the bytes, and the MD5 digests taken of them, are the same on every platform.
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
