/*
 * Maps a table column index to its column: 0 location, 1 filename, 2 content type, 3 MD5 hash; any
 * other index gives null.
 */
package com.solsalix.attache.inveditor.grid;

public class DefaultIndexToColumnMapper implements IndexToColumnMapper {
  @Override
  public InventoryTableColumn getColumn(int index) {
    switch (index) {
    case 0:
      return InventoryTableColumn.LOCATION;
    case 1:
      return InventoryTableColumn.FILENAME;
    case 2:
      return InventoryTableColumn.CONTENT_TYPE;
    case 3:
      return InventoryTableColumn.MD5_HASH;
    default:
      return null;
    }
  }
}
