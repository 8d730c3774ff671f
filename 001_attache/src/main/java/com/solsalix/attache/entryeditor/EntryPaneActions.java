package com.solsalix.attache.entryeditor;

import javax.swing.Action;

/**
 * Assembly of all actions of an entry pane.
 * 
 */
public class EntryPaneActions {

    private final Action closeAction;
    private final Action saveAction;
    private final Action saveAndCloseAction;
    private final Action navigateToAction;

    /**
     * Constructs an assembly of actions for an entry pane.
     * 
     * @param entryPane Entry pane to which the actions belong.
     */
    public EntryPaneActions(EntryPane entryPane) {
        // Each action is created once per pane, and the getters return these same instances.
        // Enabling or disabling them in EntryPane therefore affects the toolbar buttons built from
        // them.
        closeAction = new CloseAction(entryPane);
        saveAction = new SaveAction(entryPane);
        saveAndCloseAction = new SaveAndCloseAction(entryPane);
        navigateToAction = new NavigateToAction(entryPane);
    }

    /**
     * Returns the close action.
     * 
     * @return The close action.
     */
    public Action getCloseAction() {
        return closeAction;
    }

    /**
     * Returns the save action.
     * 
     * @return The save action.
     */
    public Action getSaveAction() {
        return saveAction;
    }

    /**
     * Returns the save and close action.
     * 
     * @return The save and close action.
     */
    public Action getSaveAndCloseAction() {
        return saveAndCloseAction;
    }

    /**
     * Returns the navigate to action.
     * 
     * @return The navigate to action.
     */
    public Action getNavigateToAction() {
        return navigateToAction;
    }
}
