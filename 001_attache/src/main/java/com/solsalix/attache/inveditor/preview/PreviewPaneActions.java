/*
 * Holds the single enable-preview toggle action bound to one preview pane.
 */
package com.solsalix.attache.inveditor.preview;

public class PreviewPaneActions {

   private final EnablePreviewAction enablePreviewAction;

   public PreviewPaneActions(PreviewPane previewPane) {
      enablePreviewAction = new EnablePreviewAction(previewPane);
   }

   public EnablePreviewAction getEnablePreviewAction() {
      return enablePreviewAction;
   }
}
