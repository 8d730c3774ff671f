/*
 * Keeps the pane's current bullet point in step with the tree selection, listening to the tree
 * from install until uninstall.
 */
package com.solsalix.attache.bullet;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class BasicBulletedListPaneController implements BasicBulletedListPaneUI.Controller, TreeSelectionListener {

   private BulletedListPane bulletedListPane;

   public void install(final BulletedListPane bulletedListPane) {
      this.bulletedListPane = bulletedListPane;
      this.bulletedListPane.getControls().getBulletPoints().addTreeSelectionListener(this);
   }

   /**
    * Detaches from the pane stored by install, not from the argument, so install must have been
    * called first.
    */
   public void uninstall(final BulletedListPane bulletedListPane) {
      this.bulletedListPane.getControls().getBulletPoints().removeTreeSelectionListener(this);
      this.bulletedListPane = null;
   }

   /**
    * Loads the selected point into the editor fields through setCurrentBulletPoint, which also
    * sets whether update and delete are enabled.
    */
   public void valueChanged(final TreeSelectionEvent evt) {
      bulletedListPane.setCurrentBulletPoint(bulletedListPane.getSelectedBulletPoint());
   }
}
