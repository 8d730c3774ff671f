/*
 * Component showing, for one entry, its location, its content length against the limit, and the
 * used space as a percentage; showInfo clears then fills the three controls, and clear resets
 * them.
 */
package com.solsalix.attache.inveditor.preview.info;

import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.FileLocationFormatter;
import com.solsalix.attache.inventory.FileRef;

import javax.swing.JComponent;

public class InfoPane extends JComponent {

   private static final long serialVersionUID = 1L;

   /**
    * Static, so setLocationFormatter changes the format for every info pane on its next showInfo.
    */
   private static FileLocationFormatter locationFormatter = new InfoFileLocationFormatter();

   private final InfoPaneControls controls;
   
   public InfoPane() {
      controls = new InfoPaneControls();
      // The bar runs 0 to 100 so it can hold the percentage computed in updateInfo.
      controls.getUsedSpace().setMinimum(0);
      controls.getUsedSpace().setMaximum(100);
      controls.getUsedSpace().setValue(0);
      super.setUI(getDefaultUI(this));
   }
   
   public static void setLocationFormatter(FileLocationFormatter f) {
      locationFormatter = f;
   }

   @Override
   public void updateUI() {
      super.setUI(getDefaultUI(this));
   }

   public InfoPaneUI getUI() {
      return (InfoPaneUI)ui;
   }

   public void setUI(InfoPaneUI ui) {
      super.setUI(ui);
   }

   public InfoPaneControls getControls() {
      return controls;
   }

   public void showInfo(EntryManifest entryManifest, FileRef fileRef) {
      clear();
      updateInfo(entryManifest, fileRef);
   }

   private void updateInfo(EntryManifest entryManifest, FileRef fileRef) {
      controls.getLocation().setText(locationFormatter.format(fileRef.getLocation()));
      controls.getContentLength().setText(entryManifest.getContentLength() + " / " + EntryManifest.getContentLengthLimit());
      // The 100L makes the product long before dividing; integer division truncates, so 250 of
      // 1000 gives 25 and 999 of 1000 gives 99.
      long usedSpacePercent = (entryManifest.getContentLength() * 100L) / EntryManifest.getContentLengthLimit();
      controls.getUsedSpace().setValue((int)usedSpacePercent);
   }

   public void clear() {
      // Resets the texts and the bar but keeps the formatter and the bar's range.
      controls.getLocation().setText("");
      controls.getContentLength().setText("");
      controls.getUsedSpace().setValue(0);
   }

   private static InfoPaneUI getDefaultUI(InfoPane infoPane) {
      return UICreator.getInstance().createUI(InfoPaneUI.class, BasicInfoPaneUI.class, infoPane);
   }
}
