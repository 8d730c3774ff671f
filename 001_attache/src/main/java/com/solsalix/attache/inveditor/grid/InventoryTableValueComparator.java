package com.solsalix.attache.inveditor.grid;

import java.text.Collator;
import java.util.Comparator;

/**
 * Compares {@link InventoryTableValue}s lexicographically using a {@link Collator}.
 * Its comparison is based on the values' formatted representation (see
 * {@link InventoryTableValueFormatter}).
 */

public class InventoryTableValueComparator implements
    Comparator<InventoryTableValue> {
  private final InventoryTableValueFormatter valueFormatter;

  public InventoryTableValueComparator(InventoryTableValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  public InventoryTableValueComparator() {
    this(InventoryTableValueFormatter.DEFAULT);
  }

  @Override
  public int compare(InventoryTableValue o1, InventoryTableValue o2) {
    final String s1 = valueFormatter.format(o1);
    final String s2 = valueFormatter.format(o2);
    // The collator for the current default locale is fetched on every comparison, so paths and hex
    // hashes are ordered by locale rules, not by code points.
    final Collator collator = Collator.getInstance();

    return collator.compare(s1, s2);
  }
}
