/*
 * Holds the rendering settings for inventory table cells: a value formatter plus colors and
 * borders for archive files, while non-archive cells fall back to the inherited RendererProperties
 * handling. The renderer passes the same two flags to setColors and setBorder, so a cell's colors
 * and border describe the same state.
 */
package com.solsalix.attache.inveditor.rendering;

import com.solsalix.attache.gui.rendering.RendererProperties;
import com.solsalix.attache.inveditor.grid.InventoryTableValueFormatter;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

public class InventoryTableValueRendererProperties extends RendererProperties {
    /**
     * The renderer formats every non-null cell's text with this, so replacing it changes the text
     * of cells drawn afterwards.
     */
    private InventoryTableValueFormatter valueFormatter = InventoryTableValueFormatter.DEFAULT;

    /**
     * Archive defaults are light blues with black text; selection moves the background from
     * (220,220,255) to the bluer (170,220,255).
     */
    private Color archiveBackground = new Color(220, 220, 255);
    private Color archiveForeground = Color.BLACK;
    private Color archiveSelectedBackground = new Color(170, 220, 255);
    private Color archiveSelectedForeground = Color.BLACK;

    /**
     * Both archive borders are one-pixel line borders, a pale one normally and a stronger blue
     * when selected.
     */
    private Border archiveBorder = BorderFactory.createLineBorder(new Color(200, 200, 255));
    private Border archiveSelectedBorder = BorderFactory.createLineBorder(new Color(64, 128, 255));

    public InventoryTableValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(InventoryTableValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setArchiveBackground(Color archiveBackground) {
        this.archiveBackground = archiveBackground;
    }

    public void setArchiveForeground(Color archiveForeground) {
        this.archiveForeground = archiveForeground;
    }

    public void setArchiveSelectedBackground(Color archiveSelectedBackground) {
        this.archiveSelectedBackground = archiveSelectedBackground;
    }

    public void setArchiveSelectedForeground(Color archiveSelectedForeground) {
        this.archiveSelectedForeground = archiveSelectedForeground;
    }

    public void setArchiveBorder(Border archiveBorder) {
        this.archiveBorder = archiveBorder;
    }

    public void setArchiveSelectedBorder(Border archiveSelectedBorder) {
        this.archiveSelectedBorder = archiveSelectedBorder;
    }

    /**
     * Archive state is checked first: an archive cell gets one of the two archive color pairs
     * chosen by selection, and only non-archive cells reach the inherited two-argument setColors.
     */
    public void setColors(Component comp, boolean isSelected, boolean isArchive) {
        if (isArchive) {
            if (isSelected) {
                comp.setBackground(archiveSelectedBackground);
                comp.setForeground(archiveSelectedForeground);
            } else {
                comp.setBackground(archiveBackground);
                comp.setForeground(archiveForeground);
            }
        } else super.setColors(comp, isSelected);
    }

    public void setBorder(JComponent comp, boolean isSelected, boolean isArchive) {
        if (isArchive) {
            if (isSelected) comp.setBorder(archiveSelectedBorder);
            else comp.setBorder(archiveBorder);
        } else super.setBorder(comp, isSelected);
    }
}
