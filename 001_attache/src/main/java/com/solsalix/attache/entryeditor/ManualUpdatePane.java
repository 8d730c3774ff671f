package com.solsalix.attache.entryeditor;

/**
 * Interface for panes that allow external updating of the model.
 * 
 */
public interface ManualUpdatePane<T> {

    /**
     * Updates the pane, using the specified source. Should mark the pane
     * unmodified.
     * 
     * @param source Update source.
     */
    void updatePane(T source);

    /**
     * Updates the specified source, using the current state of this pane.
     * Should mark the pane unmodified.
     * 
     * @param source Source to update.
     */
    void updateSource(T source);

    /**
     * Clears the pane to some neutral state.
     */
    void clearPane();

    /**
     * Sets whether the pane allows interactive edits.
     * 
     * @param editable Whether the pane allows edits.
     */
    void setPaneEditable(boolean editable);
}
