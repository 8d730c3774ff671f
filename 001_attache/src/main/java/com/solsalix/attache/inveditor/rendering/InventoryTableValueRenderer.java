/*
 * Renders inventory table cells as labels: each call formats the value with the configured
 * formatter, asks the archive detector whether the cell's file is an archive, and takes colors and
 * border from the properties object, chosen by the selected and archive flags.
 */
package com.solsalix.attache.inveditor.rendering;

import com.solsalix.attache.inveditor.grid.InventoryTableValue;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class InventoryTableValueRenderer extends JLabel implements TableCellRenderer {
    private static final long serialVersionUID = 1L;

    private final InventoryTableValueRendererProperties properties = new InventoryTableValueRendererProperties();

    public InventoryTableValueRendererProperties getProperties() {
        return properties;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        // Swing reuses this one label for every cell, so the empty case must still reset the text
        // and colors, or the previous cell's would show through.
        if (value == null) {
            setText("");
            setColorsAndBorder(isSelected, false);
        } else {
            // Any non-null value must be an InventoryTableValue; a value of another type fails
            // here with a ClassCastException.
            InventoryTableValue tableValue = (InventoryTableValue) value;

            setState(table, tableValue, isSelected, hasFocus, row, column);
        }

        return this;
    }

    protected void setState(JTable table, InventoryTableValue tableValue, boolean isSelected, boolean hasFocus, int row,
            int column) {

        setText(properties.getValueFormatter().format(tableValue));

        boolean isArchive = ArchiveDriverInstance.get().getDetector().isArchive(tableValue.getFileRef());

        setColorsAndBorder(isSelected, isArchive);

        setOpaque(true);
    }

    private void setColorsAndBorder(boolean isSelected, boolean isArchive) {
        properties.setColors(this, isSelected, isArchive);
        properties.setBorder(this, isSelected, isArchive);
    }
}
