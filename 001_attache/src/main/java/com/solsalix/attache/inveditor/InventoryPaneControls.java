/*
 * Creates the pane's three Swing components once and hands them out; InventoryPane sets the
 * table's model and selection mode and drives the progress bar during builds.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.inveditor.preview.PreviewPane;

import javax.swing.JProgressBar;
import javax.swing.JTable;

public class InventoryPaneControls {
    private final JTable fileRefs;
    private final PreviewPane preview;
    /**
     * Its range is reset at each build start to the number of entries to process.
     */
    private final JProgressBar progress;

    public InventoryPaneControls() {
        this.fileRefs = new JTable();
        this.preview = new PreviewPane();
        this.progress = new JProgressBar();
    }

    public JTable getFileRefs() {
        return this.fileRefs;
    }

    public PreviewPane getPreview() {
        return this.preview;
    }

    public JProgressBar getProgress() {
        return this.progress;
    }
}
