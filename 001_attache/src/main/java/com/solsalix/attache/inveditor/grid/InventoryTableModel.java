/*
 * Swing table model that shows one row per file reference of an inventory, flattened across all
 * its entry manifests. setFileRefs must run first to load the rows and an entry-path index of the
 * manifests. getValueAt then pairs the row's file reference with the column that the index mapper
 * assigns, and whoever renders the returned value does the formatting.
 */
package com.solsalix.attache.inveditor.grid;

import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.EntryPathKey;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.Inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

public class InventoryTableModel extends AbstractTableModel {
  private static final long serialVersionUID = 1L;

  /**
   * A snapshot taken by setFileRefs; later changes to a manifest's own collection are not seen
   * until it is called again.
   */
  private final List<FileRef> fileRefs = new ArrayList<>();
  private final Map<EntryPathKey, EntryManifest> entryManifests = new HashMap<>();

  private IndexToColumnMapper indexToColumnMapper = IndexToColumnMapper.DEFAULT;

  public void setFileRefs(Inventory inventory) {
    fileRefs.clear();
    entryManifests.clear();

    for (final EntryManifest e : inventory.getEntryManifests()) {
      fileRefs.addAll(e.getFileRefs());
      // Manifests sharing a path overwrite each other in this map, but the file references of each
      // are still added as rows.
      entryManifests.put(new EntryPathKey(e.getPath()), e);
    }
  }

  public IndexToColumnMapper getIndexToColumnMapper() {
    return indexToColumnMapper;
  }

  public void setIndexToColumnMapper(IndexToColumnMapper indexToColumnMapper) {
    this.indexToColumnMapper = indexToColumnMapper;
  }

  public EntryManifest getEntryManifest(FileRef fileRef) {
    // Returns null when no manifest loaded by the last setFileRefs has the reference's entry path.
    return entryManifests.get(new EntryPathKey(fileRef.getLocation()
        .getEntryPath()));
  }

  @Override
  public Class<?> getColumnClass(int columnIndex) {
    return InventoryTableValue.class;
  }

  @Override
  public int getColumnCount() {
    return InventoryTableColumn.values().length;
  }

  @Override
  public int getRowCount() {
    return fileRefs.size();
  }

  @Override
  public InventoryTableValue getValueAt(int rowIndex, int columnIndex) {
    final FileRef fileRef = fileRefs.get(rowIndex);
    final InventoryTableColumn column = indexToColumnMapper
        .getColumn(columnIndex);

    return new InventoryTableValue(fileRef, column);
  }
}
