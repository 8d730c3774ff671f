/*
 * Declares the index-to-column lookup, with a shared default mapping instance.
 */
package com.solsalix.attache.inveditor.grid;

public interface IndexToColumnMapper {
  IndexToColumnMapper DEFAULT = new DefaultIndexToColumnMapper();

  InventoryTableColumn getColumn(int index);
}
