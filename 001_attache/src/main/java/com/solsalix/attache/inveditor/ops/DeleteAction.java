/*
 * Swing action that deletes the inventory pane's selected file from the current node's site after
 * a yes/no confirmation, then reports the outcome in the GUI.
 */
package com.solsalix.attache.inveditor.ops;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;
import com.solsalix.attache.inveditor.ConfigConstants;
import com.solsalix.attache.inveditor.InventoryPane;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.InventoryUtil;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DeleteAction extends AbstractAction {
  private static final long serialVersionUID = 1L;

  private final InventoryPane inventoryPane;

  public DeleteAction(InventoryPane inventoryPane) {
    this.inventoryPane = inventoryPane;

    // The action's label and other properties come from the inveditor configuration constants.
    ConfigUtil.setProperties(this,
        ConfigConstants.DELETE_ACTION_PARAMETERS);
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    final Node node = GUIUtil.getNavigator().getNode();
    // With no current node or no selected file, the action does nothing and shows no message.
    if (node == null) {
      return;
    }

    final FileRef fileRef = inventoryPane.getSelectedFileRef();
    if (fileRef == null) {
      return;
    }

    if (InputUtil.showYesNoQuestionDialog(
        Messages.getConfirmDeleteDialogTitle(),
        Messages.getConfirmDeleteDialogMessage())) {
      try {
        // A false result is reported with the inveditor outdated message rather than as an
        // exception; the fully qualified name avoids a clash with the imported gui Messages class.
        final boolean successful = InventoryUtil.delete(node.getSite(),
            fileRef.getLocation(), ArchiveDriverInstance.get());
        if (successful) {
          GUIUtil.printInfoMessage(com.solsalix.attache.inveditor.Messages
              .getDeleteSuccessfulMessage());
        } else {
          GUIUtil.printErrorMessage(com.solsalix.attache.inveditor.Messages
              .getOutdatedMessage());
        }
      } catch (AttacheException ex) {
        // Failures go to the shared GUI handler instead of propagating out of the event handler.
        GUIUtil.handle(ex);
      }
    }
  }
}
