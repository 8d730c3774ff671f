/*
 * Toolbar action that appends a new bullet point built from the editor fields, then selects that
 * point in the pane's tree.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AddBulletPointAction extends AbstractAction {

   private static final long serialVersionUID = 1L;
   private final BulletedListPane bulletedListPane;

   public AddBulletPointAction(final BulletedListPane bulletedListPane) {
      this.bulletedListPane = bulletedListPane;
      ConfigUtil.setProperties(this, ConfigConstants.ADD_BULLET_POINT_ACTION_PARAMETERS);
   }

   /**
    * The point is selected only after addBulletPoint returns, because that call replaces the tree
    * model and so drops any earlier selection.
    */
   public void actionPerformed(final ActionEvent evt) {
      bulletedListPane.setSelectedBulletPoint(bulletedListPane.addBulletPoint());
   }
}
