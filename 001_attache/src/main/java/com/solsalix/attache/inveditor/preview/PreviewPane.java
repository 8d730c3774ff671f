/*
 * Swing component that shows a preview of one file reference plus its info, sized by a slider. The
 * constructor wires actions and controls, sets the slider range from the static bounds and
 * installs a look delegate. preview then clears the pane, fills the info pane and hands the
 * resolved item to the first registered Preview that accepts the reference.
 */
package com.solsalix.attache.inveditor.preview;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.Site;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.InventoryUtil;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;

import java.awt.Dimension;

import javax.swing.JComponent;

public class PreviewPane extends JComponent {

   private static final long serialVersionUID = 1L;

   /**
    * Read only in the constructor, so the static setters affect panes created afterwards.
    */
   private static int minPreviewSize = 10;
   private static int maxPreviewSize = 300;

   private final PreviewPaneActions actions;
   private final PreviewPaneControls controls;

   public PreviewPane() {
      actions = new PreviewPaneActions(this);
      controls = new PreviewPaneControls();

      actions.getEnablePreviewAction().update();

      controls.getPreviewSize().setMinimum(minPreviewSize);
      controls.getPreviewSize().setMaximum(maxPreviewSize);
      // With the default bounds this gives (300 - 10) / 2 = 145.
      controls.getPreviewSize().setValue((maxPreviewSize - minPreviewSize) / 2);
      updatePreviewSize();

      super.setUI(getDefaultUI(this));
   }

   public static void setMinPreviewSize(int minPreviewSize) {
      PreviewPane.minPreviewSize = minPreviewSize;
   }

   public static void setMaxPreviewSize(int maxPreviewSize) {
      PreviewPane.maxPreviewSize = maxPreviewSize;
   }

   @Override
   public void updateUI() {
      super.setUI(getDefaultUI(this));
   }

   public PreviewPaneUI getUI() {
      return (PreviewPaneUI)ui;
   }

   public void setUI(PreviewPaneUI ui) {
      super.setUI(ui);
   }

   public PreviewPaneActions getActions() {
      return actions;
   }

   public PreviewPaneControls getControls() {
      return controls;
   }

   public boolean preview(Site site, EntryManifest entryManifest, FileRef fileRef) {
      clear();

      // When preview is disabled the pane stays cleared and false is returned.
      if (!actions.getEnablePreviewAction().isSelected()) return false;

      controls.getInfo().showInfo(entryManifest, fileRef);

      try {
         for (Preview preview : PreviewRegistry.getInstance()) {
            // Only the first accepting Preview is used: a null entry or item after it returns
            // false without trying later ones.
            if (preview.canPreview(fileRef)) {
               Entry entry = InventoryUtil.getEntry(site, fileRef.getLocation());

               if (entry == null) return false;

               Item item = InventoryUtil.getItem(entry, fileRef.getLocation(), ArchiveDriverInstance.get());

               if (item == null) return false;

               preview.preview(item, controls.getPanel());

               invalidateValidateAndRepaint();

               return true;
            }
         }
      } catch (AttacheException ex) {
         return false;
      }

      return false;
   }

   public void clear() {
      controls.getPanel().removeAll();
      // Leaves the panel without a layout manager, so each Preview must set one or place its
      // components itself.
      controls.getPanel().setLayout(null);
      controls.getInfo().clear();
      invalidateValidateAndRepaint();
   }

   public void adjustPreviewSize() {
      updatePreviewSize();
   }

   private void updatePreviewSize() {
      int prevSize = controls.getPreviewSize().getValue();
      controls.getPanel().setPreferredSize(new Dimension(prevSize, prevSize));

      // Hiding and showing the visible panel again makes Swing revalidate its parent, so the new
      // preferred size is laid out.
      if (controls.getPanel().isVisible()) {
         controls.getPanel().setVisible(false);
         controls.getPanel().setVisible(true);
      }
   }

   private void invalidateValidateAndRepaint() {
      invalidate();
      validate();
      repaint();
   }

   private static PreviewPaneUI getDefaultUI(PreviewPane previewPane) {
      return UICreator.getInstance().createUI(PreviewPaneUI.class, BasicPreviewPaneUI.class, previewPane);
   }
}
