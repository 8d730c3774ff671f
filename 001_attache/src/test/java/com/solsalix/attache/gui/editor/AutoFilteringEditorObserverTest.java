/*
 * Encrypts an item with a password-based filter registered in FilterRegistry and checks the
 * observer. While the filter is not marked auto reversible, the item stays encrypted. Once it is,
 * creating the observer decrypts the item and clears its filter keys, and openFinished applies the
 * filter again and records its key. The filter is removed from the registry in finally so other
 * tests do not see it.
 */
package com.solsalix.attache.gui.editor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.filter.FilterRegistry;
import com.solsalix.attache.pbefilter.PBEFilter;
import com.solsalix.attache.pbefilter.PBEWithSHA1AndDESedeFilterSpecFactory;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AutoFilteringEditorObserverTest {

    /**
     * The known plain bytes are compared against after each step.
     */
    private static final byte[] PLAIN = "TOPSECRET plain text".getBytes(StandardCharsets.UTF_8);

    @Test
    void encryptedItemIsDecryptedWhileOpenAndEncryptedAgainWhenClosed() throws Exception {
        PBEFilter filter = new PBEFilter(
                new PBEWithSHA1AndDESedeFilterSpecFactory().createFilterSpec("secret".toCharArray()));
        Entry entry = new Entry("e", "");
        entry.getItems().add(new Item("text/plain", "a.txt", "UTF-8", PLAIN));
        Item item = entry.getItems().get(0);
        // apply changes the item's content, so the item starts out filtered.
        filter.apply(item);

        FilterRegistry.getInstance().add(filter);
        try {
            // Without auto reversal the item stays encrypted
            new AutoFilteringEditorObserver(new ItemHandle(entry, 0), true).openFinished(null);
            assertFalse(Arrays.equals(PLAIN, item.getContent()));

            FilterRegistry.getInstance().setAutoReversible(filter, true);
            AutoFilteringEditorObserver observer = new AutoFilteringEditorObserver(new ItemHandle(entry, 0), true);
            // The plain content is back right after construction, before openFinished is called.
            assertArrayEquals(PLAIN, item.getContent());
            assertTrue(item.getFilterKeys().isEmpty());

            observer.openFinished(null);
            assertFalse(Arrays.equals(PLAIN, item.getContent()));
            assertEquals(List.of(filter.getKey()), item.getFilterKeys());
            // Reversing by hand gives back the plain bytes, so the same filter did the second
            // encryption.
            filter.reverse(item);
            assertArrayEquals(PLAIN, item.getContent());
        }
        finally {
            FilterRegistry.getInstance().remove(filter);
        }
    }
}
