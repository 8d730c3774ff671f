/*
 * Keyed transformation applied to an item, with a separate reversal path.
 */
package com.solsalix.attache;

public interface Filter {
    String getKey();

    void apply(Item item) throws AttacheException;

    boolean canReverse(Item item);

    void reverse(Item item) throws AttacheException;
}
