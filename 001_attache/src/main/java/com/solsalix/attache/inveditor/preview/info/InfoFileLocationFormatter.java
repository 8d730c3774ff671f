/*
 * Formats a file location as bracketed parts: entry path, then one-based item index, then each
 * archive entry.
 */
package com.solsalix.attache.inveditor.preview.info;

import com.solsalix.attache.inventory.FileLocation;
import com.solsalix.attache.inventory.FileLocationFormatter;

public class InfoFileLocationFormatter implements FileLocationFormatter {

   private static final String START_PATH_ELEM = " [";
   private static final String END_PATH_ELEM = "]";

   @Override
   public String format(FileLocation fileLocation) {
      StringBuilder builder = new StringBuilder();
      formatEntryPath(fileLocation, builder);
      formatItemIndex(fileLocation, builder);
      formatArchiveEntries(fileLocation, builder);
      return builder.toString();
   }

   protected void formatArchiveEntries(FileLocation fileLocation, StringBuilder builder) {
      String[] archiveEntries = fileLocation.getArchiveEntries();
      // An empty array adds nothing, so the result then ends with the item index.
      for (int i = 0, length = archiveEntries.length; i < length; i++) {
         String archiveEntry = archiveEntries[i];
         builder.append(START_PATH_ELEM);
         builder.append(archiveEntry);
         builder.append(END_PATH_ELEM);
      }
   }

   protected void formatItemIndex(FileLocation fileLocation, StringBuilder builder) {
      builder.append(START_PATH_ELEM);
      // Shown one-based: index 0 prints [1].
      builder.append(fileLocation.getItemIndex() + 1);
      builder.append(END_PATH_ELEM);
   }

   protected void formatEntryPath(FileLocation fileLocation, StringBuilder builder) {
      builder.append(START_PATH_ELEM);
      String[] entryPath = fileLocation.getEntryPath();
      // For path {r, docs, a.txt}, item index 0 and archive entries {x.zip}, the full result is "
      // [docs/a.txt] [1] [x.zip]"; a one-element path gives " []".
      for (int i = 1/* ignore root */; i < entryPath.length; i++) {
         builder.append(entryPath[i]);
         // The slash goes only between elements, never after the last.
         if (i < entryPath.length - 1) builder.append('/');
      }
      builder.append(END_PATH_ELEM);
   }
}
