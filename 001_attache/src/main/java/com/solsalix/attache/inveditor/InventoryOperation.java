/*
 * Builds the Swing action for one inventory pane's toolbar.
 */
package com.solsalix.attache.inveditor;

import javax.swing.Action;

public interface InventoryOperation {

	Action createAction(final InventoryPane inventoryPane);
}
