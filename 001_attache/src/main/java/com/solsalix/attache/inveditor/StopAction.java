/*
 * Button action that asks the inventory pane to cancel its running build, with properties loaded
 * from configuration.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StopAction extends AbstractAction {
    private static final long serialVersionUID = 1L;
    private final InventoryPane inventoryPane;

    public StopAction(InventoryPane inventoryPane) {
        this.inventoryPane = inventoryPane;
        ConfigUtil.setProperties(this, ConfigConstants.STOP_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Has no effect when idle because the pane ignores the request if no builder exists; start
        // is re-enabled only when buildFinished runs.
        this.inventoryPane.stopBuildingInventory();
    }
}
