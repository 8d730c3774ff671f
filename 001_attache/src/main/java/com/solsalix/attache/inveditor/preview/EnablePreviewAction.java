/*
 * Toggle action that shows or hides the preview panel and the info pane together according to its
 * selected state.
 */
package com.solsalix.attache.inveditor.preview;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.inveditor.ConfigConstants;

import java.awt.event.ActionEvent;

public class EnablePreviewAction extends ToggleAction {
   
   private static final long serialVersionUID = 1L;

   private final PreviewPane previewPane;

   public EnablePreviewAction(PreviewPane previewPane) {
      this.previewPane = previewPane;
      ConfigUtil.setProperties(this, ConfigConstants.ENABLE_PREVIEW_ACTION_PARAMETERS);
   }

   @Override
   public void actionPerformed(ActionEvent evt) {
      update();
   }

   /**
    * Also called by PreviewPane's constructor so initial visibility matches the initial selection;
    * when deselected, PreviewPane.preview returns before showing anything.
    */
   public void update() {
      if (isSelected()) {
         previewPane.getControls().getPanel().setVisible(true);
         previewPane.getControls().getInfo().setVisible(true);
      } else {
         previewPane.getControls().getPanel().setVisible(false);
         previewPane.getControls().getInfo().setVisible(false);
      }
   }
}
