/*
 * Declares how a table cell is turned into text, with a shared default.
 */
package com.solsalix.attache.inveditor.grid;

public interface InventoryTableValueFormatter {
  InventoryTableValueFormatter DEFAULT = new DefaultInventoryTableValueFormatter();

  String format(InventoryTableValue tableValue);
}
