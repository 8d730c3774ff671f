/*
 * Builds the default look of a preview pane: a west column with the enable-preview checkbox above
 * the preview panel, and a center column with the size slider above the info pane. installUI
 * creates the controller, lays out the pane, applies extra changes, then installs the controller;
 * uninstallUI undoes those steps in reverse order and drops both references. Subclasses can
 * override the layout, the change hooks and the controller factory.
 */
package com.solsalix.attache.inveditor.preview;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.inveditor.ConfigConstants;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class BasicPreviewPaneUI extends PreviewPaneUI {
   
   protected PreviewPane previewPane;
   
   private Controller controller;

   protected BasicPreviewPaneUI() {
   }
   
   /**
    * Returns a new delegate per component, because each instance keeps the component it was
    * installed on.
    */
   public static PreviewPaneUI createUI(JComponent jc) {
      return new BasicPreviewPaneUI();
   }

   @Override
   public void installUI(JComponent jc) {
      previewPane = (PreviewPane)jc;
      controller = createController();
      doLayout();
      makeChanges();
      // Installed last, so the slider listener is only added once the pane and its controls are
      // laid out.
      controller.install(previewPane);
   }

   @Override
   public void uninstallUI(JComponent jc) {
      controller.uninstall(previewPane);
      unmakeChanges();
      undoLayout();
      controller = null;
      previewPane = null;
   }

   protected void makeChanges() {
   }

   protected void unmakeChanges() {
   }

   protected void doLayout() {
      previewPane.setLayout(new BorderLayout());
      
      JPanel westPanel = new JPanel(new BorderLayout());
      JToolBar enablePreviewToolBar = new JToolBar();
      enablePreviewToolBar.add(new JCheckBox(previewPane.getActions().getEnablePreviewAction()));
      westPanel.add(enablePreviewToolBar, BorderLayout.NORTH);
      westPanel.add(previewPane.getControls().getPanel(), BorderLayout.CENTER);
      previewPane.add(westPanel, BorderLayout.WEST);
      
      JPanel centerPanel = new JPanel(new BorderLayout());
      JToolBar prevSizeToolBar = createPrevSizeToolBar();
      // Copies the checkbox toolbar's preferred size; in the NORTH slot BorderLayout uses the
      // preferred height, so both toolbar rows get the same height.
      prevSizeToolBar.setPreferredSize(enablePreviewToolBar.getPreferredSize());
      centerPanel.add(prevSizeToolBar, BorderLayout.NORTH);
      centerPanel.add(previewPane.getControls().getInfo(), BorderLayout.CENTER);
      previewPane.add(centerPanel, BorderLayout.CENTER);
   }

   private JToolBar createPrevSizeToolBar() {
      JToolBar prevSizeToolBar = new JToolBar();
      JLabel prevSizeLabel = createPreviewSizeLabel();
      prevSizeLabel.setLabelFor(previewPane.getControls().getPreviewSize());
      prevSizeToolBar.add(prevSizeLabel);
      prevSizeToolBar.add(previewPane.getControls().getPreviewSize());
      return prevSizeToolBar;
   }

   protected void undoLayout() {
      // Removes every child added by doLayout, leaving the pane bare for another delegate.
      previewPane.removeAll();
      previewPane.setLayout(null);
   }

   protected Controller createController() {
      return new BasicPreviewPaneController();
   }

   private static JLabel createPreviewSizeLabel() {
      JLabel label = new JLabel();
      ConfigUtil.setProperties(label, ConfigConstants.PREVIEW_SIZE_LABEL_PARAMETERS);
      return label;
   }
   
   public static interface Controller {
      void install(PreviewPane previewPane);
      void uninstall(PreviewPane previewPane);
   }
}
