/*
 * Checks OrderedSequence's ordering through its add positions, getIndex results and iteration
 * order. Keys are read live, so changing a key in place is seen by a later remove.
 */
package com.solsalix.lib.sequence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class OrderedSequenceTest {

    /**
     * The key field is not final, so a test can move an element's key after it has been added.
     */
    private static final class Key implements Element {
        private int key;
        private final String name;

        Key(int key, String name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public int getKey() {
            return key;
        }
    }

    @Test
    void elementsAreKeptByKeyAndANewOneGoesBeforeThoseSharingItsKey() {
        Sequence<Key> sequence = new OrderedSequence<>();
        // 5 goes in at 0, then 2 goes before it at 0. The second 5 is put at getIndex(4) = 1,
        // ahead of the first 5, which gives b, c, a.
        assertEquals(0, sequence.add(new Key(5, "a")));
        assertEquals(0, sequence.add(new Key(2, "b")));
        assertEquals(1, sequence.add(new Key(5, "c")));
        assertEquals(List.of("b", "c", "a"), names(sequence));
        // getIndex(2) skips only b and gives 1; getIndex(5) skips all three and gives size 3;
        // getIndex(1) gives 0.
        assertEquals(1, sequence.getIndex(2));      // first element whose key is greater
        assertEquals(3, sequence.getIndex(5));
        assertEquals(0, sequence.getIndex(1));
    }

    @Test
    void removeByKeyRangeIsHalfOpenAndReadsTheKeysAsTheyAreNow() {
        Sequence<Key> sequence = new OrderedSequence<>();
        Key moving = new Key(1, "moving");
        sequence.add(moving);
        sequence.add(new Key(3, "three"));
        sequence.add(new Key(7, "seven"));
        // Moving 1 to 2 keeps the order against 3 and 7, which OrderedSequence needs to stay
        // ordered.
        moving.key = 2;                             // corrected in place, order kept
        // The range [2, 7) takes keys 2 and 3 but keeps 7, because the upper bound is excluded.
        sequence.remove(2, 7);
        assertEquals(List.of("seven"), names(sequence));
        // Integer.MAX_VALUE as the upper bound takes in every key used here.
        sequence.remove(0, Integer.MAX_VALUE);
        assertEquals(0, sequence.size());
    }

    private static List<String> names(Sequence<Key> sequence) {
        List<String> names = new ArrayList<>();
        for (Key key : sequence)
            names.add(key.name);
        return names;
    }
}
