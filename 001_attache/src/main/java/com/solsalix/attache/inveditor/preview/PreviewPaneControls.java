/*
 * Holds the components a preview pane and its UI delegate share: the panel Previews render into,
 * the info pane and the size slider.
 */
package com.solsalix.attache.inveditor.preview;

import com.solsalix.attache.inveditor.preview.info.InfoPane;

import javax.swing.JPanel;
import javax.swing.JSlider;

public class PreviewPaneControls {

   private final JPanel panel;
   private final InfoPane info;

   private final JSlider previewSize;

   public PreviewPaneControls() {
      panel = new JPanel();
      info = new InfoPane();
      previewSize = new JSlider();
   }

   public JPanel getPanel() {
      return panel;
   }

   public InfoPane getInfo() {
      return info;
   }

   public JSlider getPreviewSize() {
      return previewSize;
   }
}
