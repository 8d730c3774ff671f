/*
 * Holds the five actions of an inventory pane, created once per pane. Start, stop and close act on
 * the pane passed in; the two toggles carry no pane reference and only hold options that
 * StartAction reads when a build begins.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.gui.ToggleAction;

import javax.swing.Action;

public class InventoryPaneActions {
    private final Action startAction;
    private final Action stopAction;
    private final Action closeAction;
    /**
     * When selected, a build covers just the entry selected in the navigator.
     */
    private final ToggleAction selectedEntryAction;
    /**
     * When selected, up-to-date entry manifests are not skipped.
     */
    private final ToggleAction forceRefreshAction;

    public InventoryPaneActions(InventoryPane inventoryPane) {
        this.selectedEntryAction = new SelectedEntryAction();
        this.forceRefreshAction = new ForceRefreshAction();
        this.startAction = new StartAction(inventoryPane);
        this.stopAction = new StopAction(inventoryPane);
        this.closeAction = new CloseAction(inventoryPane);
    }

    public Action getStartAction() {
        return startAction;
    }

    public Action getStopAction() {
        return stopAction;
    }

    public Action getCloseAction() {
        return closeAction;
    }

    public ToggleAction getSelectedEntryAction() {
        return this.selectedEntryAction;
    }

    public ToggleAction getForceRefreshAction() {
        return this.forceRefreshAction;
    }
}
