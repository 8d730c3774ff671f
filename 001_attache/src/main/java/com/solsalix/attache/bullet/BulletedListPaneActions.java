/*
 * Holds the five actions of one bulleted list pane, each created once per pane, so the toolbar
 * buttons and updateActions work on the same instances.
 */
package com.solsalix.attache.bullet;

import javax.swing.Action;

public class BulletedListPaneActions {

   private final Action okAction;
   private final Action cancelAction;
   private final Action updateBulletPointAction;
   private final Action deleteBulletPointAction;
   private final Action addBulletPointAction;

   /**
    * This runs while the pane's field initialisers are still executing, before the pane's config
    * is set, so action constructors should only store the reference and not call into the pane.
    */
   public BulletedListPaneActions(final BulletedListPane bulletedListPane) {
      this.okAction = new OkAction(bulletedListPane);
      this.cancelAction = new CancelAction(bulletedListPane);
      this.updateBulletPointAction = new UpdateBulletPointAction(bulletedListPane);
      this.deleteBulletPointAction = new DeleteBulletPointAction(bulletedListPane);
      this.addBulletPointAction = new AddBulletPointAction(bulletedListPane);
   }

   public Action getOkAction() {
      return okAction;
   }

   public Action getCancelAction() {
      return cancelAction;
   }

   public Action getUpdateBulletPointAction() {
      return updateBulletPointAction;
   }

   public Action getDeleteBulletPointAction() {
      return deleteBulletPointAction;
   }

   public Action getAddBulletPointAction() {
      return addBulletPointAction;
   }
}
