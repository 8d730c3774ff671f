/*
 * Turns one table cell into display text by switching on the cell's column and reading the
 * matching property of its file reference. Locations go through a pluggable location formatter,
 * which is the inventory-table one by default.
 */
package com.solsalix.attache.inveditor.grid;

import com.solsalix.attache.inventory.FileLocationFormatter;
import com.solsalix.lib.util.EncodingUtil;

public class DefaultInventoryTableValueFormatter implements
    InventoryTableValueFormatter {
  private final FileLocationFormatter locationFormatter;

  public DefaultInventoryTableValueFormatter(FileLocationFormatter formatter) {
    this.locationFormatter = formatter;
  }

  public DefaultInventoryTableValueFormatter() {
    this(InventoryTableFileLocationFormatter.INSTANCE);
  }

  @Override
  public String format(InventoryTableValue tableValue) {
    switch (tableValue.getColumn()) {
    case LOCATION:
      return locationFormatter.format(tableValue.getFileRef().getLocation());
    case MD5_HASH:
      return EncodingUtil.bytesToHex(tableValue.getFileRef().getMD5Hash());
    case FILENAME:
      return tableValue.getFileRef().getFilename();
    case CONTENT_TYPE:
      return tableValue.getFileRef().getContentType();
    default:
      // All four columns have cases above, so this branch runs only for an enum constant that has
      // no case here.
      return tableValue.toString();
    }
  }
}
