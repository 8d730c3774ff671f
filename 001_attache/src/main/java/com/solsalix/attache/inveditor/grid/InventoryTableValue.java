/*
 * Immutable cell value of the inventory table: the row's file reference together with the column
 * being shown, for formatters and comparators to read.
 */
package com.solsalix.attache.inveditor.grid;

import com.solsalix.attache.inventory.FileRef;

public class InventoryTableValue {
  private final FileRef fileRef;
  private final InventoryTableColumn column;

  public InventoryTableValue(FileRef fileRef, InventoryTableColumn column) {
    this.fileRef = fileRef;
    this.column = column;
  }

  public FileRef getFileRef() {
    return fileRef;
  }

  public InventoryTableColumn getColumn() {
    return column;
  }
}
