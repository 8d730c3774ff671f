/*
 * Tests PBEFilter encryption and reversal. For every registered factory, it encrypts an item,
 * checks the iteration count in the content's header, saves the entry to a folder site, and checks
 * that no file on disk holds the plain text. A new filter from the same password must then reverse
 * the item. Another test uses two specs that share algorithm, count and salt but differ in
 * password: the wrong one cannot reverse the item and throws.
 */
package com.solsalix.attache.pbefilter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.EntryCabinet;
import com.solsalix.attache.Item;
import com.solsalix.attache.fs.DirectorySiteLocator;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PBEFilterTest {

    /**
     * "TOPSECRET" is the marker searched for in the saved files.
     */
    private static final byte[] PLAIN = "TOPSECRET plain text".getBytes(StandardCharsets.UTF_8);

    @Test
    void eachAlgorithmEncryptsTheSavedEntryAndTheSamePasswordReversesIt(@TempDir Path dir) throws Exception {
        EntryCabinet cabinet = new DirectorySiteLocator().locate(dir.toString()).getRoot().getEntryCabinet();

        // The factory's description serves as the entry name and as the assertion message, so a
        // failure names the algorithm.
        for (PBEFilterSpecFactory factory : PBEFilterSpecFactoryRegistry.getInstance()) {
            String name = factory.getDescription();
            PBEFilterSpec spec = factory.createFilterSpec("secret".toCharArray());
            PBEFilter filter = new PBEFilter(spec);
            Entry entry = new Entry(name, "");
            entry.getItems().add(new Item("text/plain", "a.txt", "UTF-8", PLAIN));
            filter.apply(entry.getItems().get(0));
            // The iteration count read back from the encrypted content's header must be
            // MAX_ITERATION_COUNT for every factory.
            assertEquals(PBEFilterConstants.MAX_ITERATION_COUNT, PBEFilterHeader.getInstance(
                    entry.getItems().get(0).getContent()).getKeySpec(spec).getIterationCount(), name);
            cabinet.putEntry(entry, false);

            for (Path file : files(dir)) {
                // ISO-8859-1 maps each byte to one char, so any file decodes and the ASCII marker
                // shows up if it was stored as is.
                String onDisk = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                assertFalse(onDisk.contains("TOPSECRET"), file.toString());
            }

            // As after a restart: a new filter from the same password
            Item item = cabinet.getEntry(name).getItems().get(0);
            PBEFilter again = new PBEFilter(factory.createFilterSpec("secret".toCharArray()));
            assertTrue(again.canReverse(item), name);
            again.reverse(item);
            assertArrayEquals(PLAIN, item.getContent(), name);
            // After reversal, the item lists no filter keys.
            assertTrue(item.getFilterKeys().isEmpty(), name);
        }
    }

    @Test
    void wrongPasswordCannotReverseAndFailsWithAnException() throws Exception {
        byte[] salt = {1, 2, 3, 4, 5, 6, 7, 8};
        // Only the password differs from the spec below, so it alone decides whether reversal
        // fails.
        PBEFilter right = new PBEFilter(new GenericPBEFilterSpec("PBEWithMD5AndDES", "secret".toCharArray(), 17, salt));
        GenericPBEFilterSpec wrongSpec = new GenericPBEFilterSpec("PBEWithMD5AndDES", "wrong".toCharArray(), 17, salt);
        Item item = new Item("text/plain", "a.txt", "UTF-8", PLAIN);
        right.apply(item);

        assertFalse(new PBEFilter(wrongSpec).canReverse(item));
        // Given the right filter's key, the wrong-password filter does attempt the reversal and
        // fails with AttacheException.
        assertThrows(AttacheException.class, () -> new PBEFilter(wrongSpec, right.getKey()).reverse(item));
        // The failed reversal leaves the item's key list unchanged.
        assertEquals(List.of(right.getKey()), item.getFilterKeys());
    }

    /**
     * The stream from Files.walk holds the directory open, so it is closed by try-with-resources
     * after being collected into a list.
     */
    private static List<Path> files(Path dir) throws Exception {
        try (Stream<Path> paths = Files.walk(dir)) {
            return paths.filter(Files::isRegularFile).collect(Collectors.toList());
        }
    }
}
