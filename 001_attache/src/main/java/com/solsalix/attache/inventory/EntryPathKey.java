package com.solsalix.attache.inventory;

import java.util.Arrays;

// An entry path (array of strings) is not a suitable map key. This class ensures, that each entry path will be used
// only once as a map key.

public class EntryPathKey {
    private final String[] entryPath;

    public EntryPathKey(String[] entryPath) {
        this.entryPath = entryPath.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EntryPathKey) {
            EntryPathKey other = (EntryPathKey) obj;

            return Arrays.equals(entryPath, other.entryPath);
        } else return false;
    }

    @Override
    public int hashCode() {
        // XOR ignores element order, so permuted paths share a hash while equals still tells them
        // apart. An empty path hashes to 0.
        int hc = 0;

        for (int i = 0; i < entryPath.length; i++) {
            if (i == 0) hc = entryPath[i].hashCode();
            else hc ^= entryPath[i].hashCode();
        }

        return hc;
    }
}
