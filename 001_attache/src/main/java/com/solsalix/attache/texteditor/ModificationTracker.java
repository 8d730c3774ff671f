package com.solsalix.attache.texteditor;

import javax.swing.Action;
import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

/**
 * Manages undo/redo functionality of the text area, keeps track whether the
 * edits have been commited.
 */
public class ModificationTracker {

    /**
     * 
     * An edit listener that ignores <code>CHANGE</code> edits, since those
     * edits represent semantically different modification than the normal
     * <code>INSERT</code>&nbsp;/&nbsp;<code>REMOVE</code>.
     */
    private final class SkipChangeUpdates implements UndoableEditListener {

        /**
         * Constructor.
         */
        public SkipChangeUpdates() {

        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void undoableEditHappened(final UndoableEditEvent evt) {
            // Only document edits of type CHANGE (attribute changes) are dropped. INSERT and
            // REMOVE edits, and edits that are not DocumentEvents, go to the undo manager.
            if (evt.getEdit() instanceof DocumentEvent) {
                final DocumentEvent docEvt = (DocumentEvent) evt.getEdit();
                if (docEvt.getType() == javax.swing.event.DocumentEvent.EventType.CHANGE) {
                    return;
                }
            }
            // Each recorded edit refreshes the enabled state and tooltip of the undo and redo
            // actions.
            ModificationTracker.this.undoManager.addEdit(evt.getEdit());
            updateUndoRedoActions();
        }
    }

    /** The backing undo manager. */
    private final UndoManager undoManager;

    /** The text editor pane. */
    private final TextEditorPane textEditorPane;

    /**
     * Used to determine whether the text has been modified.
     */
    private int textHashCode;

    /**
     * Constructor.
     * 
     * @param textEditorPane
     *            the text editor pane to manage undo/redo for.
     */
    public ModificationTracker(final TextEditorPane textEditorPane) {
        // Both fields must be set before updateUndoRedoActions, which reads them.
        this.undoManager = new UndoManager();
        this.textEditorPane = textEditorPane;
        // Baseline taken from the text present at construction.
        this.textHashCode = getTextHashCode();
        updateUndoRedoActions();
        // The listener is attached last, so the initial text is never undoable.
        textEditorPane.getControls().getText().getControls().getTextPane().getDocument().addUndoableEditListener(new SkipChangeUpdates());
    }

    /**
     * Undoes the last edit.
     */
    public void undo() {
        if (this.undoManager.canUndo()) {
            this.undoManager.undo();
            updateUndoRedoActions();
        }
    }

    /**
     * Redoes the last undo.
     */
    public void redo() {
        if (this.undoManager.canRedo()) {
            this.undoManager.redo();
            updateUndoRedoActions();
        }
    }

    /**
     * Discards the entire edit history.
     */
    public void reset() {
        // The current text becomes the new baseline: there is no undo history, and isModified is
        // false until the next edit.
        this.undoManager.discardAllEdits();
        updateUndoRedoActions();
        this.textHashCode = getTextHashCode();
    }

    /**
     * Checks whether the edits has been commited.
     * 
     * @return <code>true</code> if there have been modifications not yet
     *         commited, <code>false</code> otherwise.
     */
    public boolean isModified() {
        // Modified while any edit can be undone, or while the text's hash differs from the
        // baseline. Undoing back to the start clears canUndo and restores the baseline text, so
        // the result is false.
        if (this.undoManager.canUndo() || this.textHashCode != getTextHashCode()) {
            return true;
        }
        return false;
    }

    /**
     * Updates the state of undo/redo actions.
     */
    private void updateUndoRedoActions() {
        // Enabled state and tooltip follow the undo manager. The tooltip is the presentation name
        // of the next undo or redo.
        this.textEditorPane.getActions().getUndoAction().setEnabled(
                this.undoManager.canUndo());
        this.textEditorPane.getActions().getUndoAction().putValue(
                Action.SHORT_DESCRIPTION, this.undoManager.getUndoPresentationName());
        this.textEditorPane.getActions().getRedoAction().setEnabled(
                this.undoManager.canRedo());
        this.textEditorPane.getActions().getRedoAction().putValue(
                Action.SHORT_DESCRIPTION, this.undoManager.getRedoPresentationName());
    }

    /**
     * Obtains the hash code of the text area's contents.
     * 
     * @return the hash code of the text area's contents.
     */
    private int getTextHashCode() {
        // Hashes the whole text; this is recomputed on every call.
        return this.textEditorPane.getControls().getText().getControls().getTextPane().getText().hashCode();
    }
}
