/*
 * Starts an inventory build for whatever the navigator currently shows. It builds a SiteElement
 * for the current node, or for the selected entry when the selected-entry toggle is on and the
 * selection names an entry. It then passes the inverse of the force-refresh toggle as the skip
 * flag.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StartAction extends AbstractAction {
    private static final long serialVersionUID = 1L;
    private final InventoryPane inventoryPane;

    public StartAction(InventoryPane inventoryPane) {
        this.inventoryPane = inventoryPane;
        ConfigUtil.setProperties(this, ConfigConstants.START_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        Node node = GUIUtil.getNavigator().getNode();

        // No node in the navigator means nothing to build, so the click is ignored.
        if (node == null) {
            return;
        }

        SiteElement siteElement;

        if (this.inventoryPane.getActions().getSelectedEntryAction().isSelected()) {
            SiteElement selection = GUIUtil.getNavigator().getControls().getSiteElements().getSelectedValue();

            // A selection without an entry name, or no selection at all, falls back to the whole
            // node.
            if ((selection != null) && (selection.getEntryName() != null)) {
                siteElement = selection;
            } else {
                siteElement = new SiteElement(node);
            }
        } else {
            siteElement = new SiteElement(node);
        }

        // Force refresh on means skipUpToDateEntryManifests is false. startBuildingInventory
        // throws if a build is already running; this action is disabled during that time.
        this.inventoryPane.startBuildingInventory(siteElement, !this.inventoryPane.getActions().getForceRefreshAction().isSelected());
    }
}
