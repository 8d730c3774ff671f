/*
 * Binds Ctrl+Z and Ctrl+Y on the editor's nested text pane to the pane's undo and redo actions
 * when installed. It removes the same bindings when uninstalled, using the two constant keys so
 * each removal matches its addition. It also passes invisible-ink slider changes on to the pane's
 * InvisibleInk.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.BoundedRangeModel;
import javax.swing.KeyStroke;

/**
 * The basic controller for the text editor pane.
 */
public class BasicTextEditorPaneController implements
        BasicTextEditorPaneUI.Controller {

    /** The undo action key. */
    private static final String UNDO_ACTION_KEY = "undoAction";

    /** The redo action key. */
    private static final String REDO_ACTION_KEY = "redoAction";

    /**
     * {@inheritDoc}
     */
    @Override
    public void install(final TextEditorPane textEditorPane) {
        // The binding goes on the nested text pane, not on the outer editor pane. Uninstall must
        // name the same component, key and keystroke to remove it.
        InputUtil.addKeyAction(
                textEditorPane.getControls().getText().getControls().getTextPane(),
                UNDO_ACTION_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK),
                textEditorPane.getActions().getUndoAction());
        InputUtil.addKeyAction(
                textEditorPane.getControls().getText().getControls().getTextPane(),
                REDO_ACTION_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK),
                textEditorPane.getActions().getRedoAction());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void uninstall(final TextEditorPane textEditorPane) {
        // Uses the same key and keystroke as install. Different values would leave the undo
        // binding in place after uninstall.
        InputUtil.removeKeyAction(
                textEditorPane.getControls().getText().getControls().getTextPane(),
                UNDO_ACTION_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
        InputUtil.removeKeyAction(
                textEditorPane.getControls().getText().getControls().getTextPane(),
                REDO_ACTION_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void inkVisibilityAdjusted(final TextEditorPane textEditorPane, final BoundedRangeModel model) {
        // The slider's range is MIN_VISIBILITY to MAX_VISIBILITY (0 to 255). setVisibility rejects
        // values outside that range with IllegalArgumentException; otherwise it stores the value
        // in preferences and reapplies the text colour.
        textEditorPane.getInvisibleInk().setVisibility(model.getValue());
    }
}
