/*
 * Builds the default look of an info pane, with no listeners: a location row on top, and below it
 * a content-length row above the used-space progress bar. installUI lays out then applies the
 * change hook; uninstallUI reverses both and forgets the pane. Each row is a two-column GridBag
 * with a padded label column and a value column that takes all spare width.
 */
package com.solsalix.attache.inveditor.preview.info;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.inveditor.ConfigConstants;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BasicInfoPaneUI extends InfoPaneUI {

   protected InfoPane infoPane;

   protected BasicInfoPaneUI() {
   }

   /**
    * Returns a new delegate per component, since the delegate keeps the pane it was installed on.
    */
   public static InfoPaneUI createUI(JComponent jc) {
      return new BasicInfoPaneUI();
   }

   @Override
   public void installUI(JComponent jc) {
      infoPane = (InfoPane)jc;
      doLayout();
      makeChanges();
   }

   @Override
   public void uninstallUI(JComponent jc) {
      unmakeChanges();
      undoLayout();
      infoPane = null;
   }

   protected void makeChanges() {
   }

   protected void unmakeChanges() {
   }

   protected void doLayout() {
      infoPane.setLayout(new BorderLayout());
      infoPane.add(createLocationContentLengthAndUsedSpacePanel(), BorderLayout.CENTER);
   }

   protected void undoLayout() {
      infoPane.removeAll();
      infoPane.setLayout(null);
   }

   private JPanel createLocationContentLengthAndUsedSpacePanel() {
      JPanel panel = new JPanel(new BorderLayout());
      panel.add(createLocationPanel(), BorderLayout.NORTH);
      panel.add(createContentLengthAndUsedSpacePanel(), BorderLayout.SOUTH);
      return panel;
   }

   private JPanel createLocationPanel() {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      JLabel locationLabel = createLocationLabel();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.weightx = 0;
      // Adds 10 pixels to the label's width; weightx 0 keeps that column from growing.
      gbc.ipadx = 10;
      panel.add(locationLabel, gbc);
      // Reusing the constraints object works because GridBagLayout stores a copy at each add.
      gbc.gridx = 1;
      gbc.weightx = 1;
      // weightx 1 gives this column all extra width, and fill HORIZONTAL stretches the value label
      // across it.
      panel.add(infoPane.getControls().getLocation(), gbc);
      return panel;
   }

   private JPanel createContentLengthPanel() {
      JPanel panel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      JLabel contentLengthLabel = createContentLengthLabel();
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.weightx = 0;
      // Same two-column setup as the location row: padded fixed label, stretching value.
      gbc.ipadx = 10;
      panel.add(contentLengthLabel, gbc);
      gbc.gridx = 1;
      gbc.weightx = 1;
      panel.add(infoPane.getControls().getContentLength(), gbc);
      return panel;
   }

   private JPanel createContentLengthAndUsedSpacePanel() {
      JPanel panel = new JPanel(new BorderLayout());
      panel.add(createContentLengthPanel(), BorderLayout.NORTH);
      // The progress bar spans the full width, with no label of its own.
      panel.add(infoPane.getControls().getUsedSpace(), BorderLayout.SOUTH);
      return panel;
   }

   private static JLabel createLocationLabel() {
      JLabel label = new JLabel();
      ConfigUtil.setProperties(label, ConfigConstants.LOCATION_LABEL_PARAMETERS);
      return label;
   }

   private static JLabel createContentLengthLabel() {
      JLabel label = new JLabel();
      ConfigUtil.setProperties(label, ConfigConstants.CONTENT_LENGTH_LABEL_PARAMETERS);
      return label;
   }
}
