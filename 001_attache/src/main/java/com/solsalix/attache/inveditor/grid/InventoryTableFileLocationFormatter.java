/*
 * Formats a file location for the table as its entry path without the first element, joined by
 * slashes, followed by the one-based item index in brackets.
 */
package com.solsalix.attache.inveditor.grid;

import com.solsalix.attache.inventory.FileLocation;
import com.solsalix.attache.inventory.FileLocationFormatter;

public class InventoryTableFileLocationFormatter implements FileLocationFormatter {
  public static final FileLocationFormatter INSTANCE = new InventoryTableFileLocationFormatter();

  @Override
  public String format(FileLocation location) {
    final StringBuilder sb = new StringBuilder();
    final String[] path = location.getEntryPath();

    for (int i = 1; i < path.length; i++) {
      sb.append(path[i]);
      if (i < path.length - 1) {
        sb.append('/');
      }
    }

    // Example: path {a, b, c} with item index 0 gives "b/c [1]".
    return sb.toString() + " [" + (location.getItemIndex() + 1) + "]";
  }
}
