/*
 * The four table columns; their display order comes from the index mapper.
 */
package com.solsalix.attache.inveditor.grid;

public enum InventoryTableColumn {
  LOCATION,

  MD5_HASH,

  FILENAME,

  CONTENT_TYPE;
}
