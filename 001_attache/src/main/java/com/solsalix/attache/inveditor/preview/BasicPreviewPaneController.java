/*
 * Keeps the preview panel's size in step with the preview-size slider: install subscribes to the
 * slider, each slider change asks the pane to resize, and uninstall unsubscribes.
 */
package com.solsalix.attache.inveditor.preview;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BasicPreviewPaneController implements BasicPreviewPaneUI.Controller, ChangeListener {

   private PreviewPane previewPane;

   @Override
   public void install(PreviewPane prevPane) {
      previewPane = prevPane;
      previewPane.getControls().getPreviewSize().addChangeListener(this);
   }

   @Override
   public void uninstall(PreviewPane prevPane) {
      // Uses the stored pane rather than the argument, so it must follow a matching install.
      previewPane.getControls().getPreviewSize().removeChangeListener(this);
      previewPane = null;
   }

   @Override
   public void stateChanged(ChangeEvent evt) {
      previewPane.adjustPreviewSize();
   }
}
