/*
 * Holds one instance of each action for a single pane, so toolbar buttons and code share the same
 * enabled and selected state.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.gui.ToggleAction;

import javax.swing.Action;

public class BinaryEditorPaneActions {
    private final ToggleAction loadToggleAction = new LoadToggleAction();
    private final ToggleAction saveToggleAction = new SaveToggleAction();
    private final Action okAction;
    private final Action cancelAction;
    private final Action browseAction;

    /**
     * The Ok, Cancel and Browse actions need the pane to act on; the two toggles need no pane and
     * are created as field initializers.
     */
    public BinaryEditorPaneActions(BinaryEditorPane binaryEditorPane) {
	okAction = new OkAction(binaryEditorPane);
	cancelAction = new CancelAction(binaryEditorPane);
	browseAction = new BrowseAction(binaryEditorPane);
    }

    public ToggleAction getLoadToggleAction() {
	return loadToggleAction;
    }

    public ToggleAction getSaveToggleAction() {
	return saveToggleAction;
    }

    public Action getOkAction() {
	return okAction;
    }

    public Action getCancelAction() {
	return cancelAction;
    }

    public Action getBrowseAction() {
	return browseAction;
    }
}
