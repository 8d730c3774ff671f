/*
 * Closes the pane without saving, asking for confirmation first only when the pane reports
 * changes.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CancelAction extends AbstractAction {

   private static final long serialVersionUID = 1L;
   private final BulletedListPane bulletedListPane;

   public CancelAction(final BulletedListPane bulletedListPane) {
      this.bulletedListPane = bulletedListPane;
      ConfigUtil.setProperties(this, ConfigConstants.CANCEL_ACTION_PARAMETERS);
   }

   public void actionPerformed(final ActionEvent evt) {
      // Short-circuits: an unmodified pane is cancelled at once with no dialog; otherwise cancel
      // runs only when the dialog returns true.
      if (!bulletedListPane.isModified() || InputUtil.showYesNoQuestionDialog(Messages.getConfirmCancelDialogTitle(),
                                                                              Messages.getConfirmCancelDialogMessage())) {
         bulletedListPane.cancel();
      }
   }
}
