/*
 * Holds the three display components an info pane fills and its UI delegate lays out: location
 * label, content-length label and used-space bar.
 */
package com.solsalix.attache.inveditor.preview.info;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class InfoPaneControls {

   private final JLabel location;
   private final JLabel contentLength;
   private final JProgressBar usedSpace;

   public InfoPaneControls() {
      location = new JLabel();
      contentLength = new JLabel();
      usedSpace = new JProgressBar();
   }

   public JLabel getLocation() {
      return location;
   }

   public JLabel getContentLength() {
      return contentLength;
   }

   public JProgressBar getUsedSpace() {
      return usedSpace;
   }
}
