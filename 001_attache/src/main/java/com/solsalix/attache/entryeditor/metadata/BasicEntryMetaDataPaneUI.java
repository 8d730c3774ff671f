/*
 * Builds and removes the layout of an EntryMetaDataPane. On install it places generated labels in
 * column 0, the name, title, created and modified controls in column 1, and the tags pane in
 * column 2 of a GridBagLayout, then sets a monospaced font on the created and modified labels.
 * Uninstall runs these two steps in reverse order and then clears the pane reference. Every helper
 * reads that reference, so the helpers work only between installUI and uninstallUI.
 */
package com.solsalix.attache.entryeditor.metadata;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;

public class BasicEntryMetaDataPaneUI extends EntryMetaDataPaneUI {
  /**
   * Horizontal internal padding in pixels, applied through the shared constraints to every child
   * the layout adds.
   */
  private static final int IPADX = 10;

  protected EntryMetaDataPane entryMetaDataPane;

  protected BasicEntryMetaDataPaneUI() {
  }

  /**
   * Ignores its argument and returns a new delegate on each call, so panes never share the pane
   * reference this delegate holds.
   */
  public static EntryMetaDataPaneUI createBasicUI(JComponent c) {
    return new BasicEntryMetaDataPaneUI();
  }

  @Override
  public void installUI(JComponent c) {
    entryMetaDataPane = (EntryMetaDataPane)c;

    doLayout();
    makeChanges();
  }

  @Override
  public void uninstallUI(JComponent c) {
    unmakeChanges();
    undoLayout();

    entryMetaDataPane = null;
  }

  /**
   * Each label gets its own Font object because the factory method is called once per label; a
   * subclass can override that method to change both labels.
   */
  protected void makeChanges() {
    LaFUtil.installFont(
      entryMetaDataPane.getControls().getCreated(),
      createCreatedAndModifiedFont());

    LaFUtil.installFont(
      entryMetaDataPane.getControls().getModified(),
      createCreatedAndModifiedFont());
  }

  protected void unmakeChanges() {
    // Bring back the normal labels
    entryMetaDataPane.getControls().getModified().updateUI();
    entryMetaDataPane.getControls().getCreated().updateUI();
  }

  protected Font createCreatedAndModifiedFont() {
    return new Font("Monospaced", Font.PLAIN, 12);
  }

  /**
   * One GridBagConstraints object is reused and changed by the three add steps, so their order
   * matters. If addTags ran first, its gridheight of 4 and fill BOTH would carry over to the
   * labels. Extra width is split 2:1 between column 1 (weight 2.0) and column 2 (weight 1.0), so
   * 300 spare pixels give 200 to the fields and 100 to the tags.
   */
  protected void doLayout() {
    entryMetaDataPane.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    // Anchor all the children to the top
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.ipadx = IPADX; // Add some padding

    addNTCMLabels(gbc);
    addNTCM(gbc);
    addTags(gbc);

    // Prevent the overly enthusiastic gridbag from stretching all the
    // granted components
    entryMetaDataPane.getControls().getTags().setPreferredSize(
      new Dimension());
  }

  private void addTags(GridBagConstraints gbc) {
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.gridheight = 4; // 4 rows tall

    gbc.gridx = 2;
    gbc.gridy = 0;
    entryMetaDataPane.add(entryMetaDataPane.getControls().getTags(), gbc);
  }

  private void addNTCM(GridBagConstraints gbc) {
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 2.0;

    gbc.gridx = 1;
    gbc.gridy = 0;
    entryMetaDataPane.add(entryMetaDataPane.getControls().getName(), gbc);
    gbc.gridy++;

    entryMetaDataPane.add(entryMetaDataPane.getControls().getTitle(), gbc);
    gbc.gridy++;

    entryMetaDataPane.add(
      entryMetaDataPane.getControls().getCreated(),
      gbc);
    gbc.gridy++;

    entryMetaDataPane.add(
      entryMetaDataPane.getControls().getModified(),
      gbc);
  }

  /**
   * Only the name and title labels are bound with setLabelFor; the created and modified labels sit
   * beside plain JLabels.
   */
  private void addNTCMLabels(GridBagConstraints gbc) {
    gbc.fill = GridBagConstraints.HORIZONTAL;

    gbc.gridx = 0;
    gbc.gridy = 0;

    JLabel label = createNameLabel();
    label.setLabelFor(entryMetaDataPane.getControls().getName());
    entryMetaDataPane.add(label, gbc);

    label = createTitleLabel();
    label.setLabelFor(entryMetaDataPane.getControls().getTitle());
    gbc.gridy++;
    entryMetaDataPane.add(label, gbc);

    label = createCreatedLabel();
    gbc.gridy++;
    entryMetaDataPane.add(label, gbc);

    label = createModifiedLabel();
    gbc.gridy++;
    entryMetaDataPane.add(label, gbc);
  }

  /**
   * The labels built in addNTCMLabels are kept nowhere else, so removeAll drops them and the next
   * install creates new ones.
   */
  protected void undoLayout() {
    // Bring back the normal controls' sizes
    entryMetaDataPane.getControls().getTags().setPreferredSize(null);

    entryMetaDataPane.removeAll();
    entryMetaDataPane.setLayout(null);
  }

  private static JLabel createNameLabel() {
    JLabel label = new JLabel();
    ConfigUtil.setProperties(label, ConfigConstants.NAME_LABEL_PARAMETERS);

    return label;
  }

  private static JLabel createTitleLabel() {
    JLabel label = new JLabel();
    ConfigUtil.setProperties(label, ConfigConstants.TITLE_LABEL_PARAMETERS);

    return label;
  }

  private static JLabel createCreatedLabel() {
    JLabel label = new JLabel();
    ConfigUtil.setProperties(label, ConfigConstants.CREATED_LABEL_PARAMETERS);

    return label;
  }

  private static JLabel createModifiedLabel() {
    JLabel label = new JLabel();
    ConfigUtil.setProperties(label, ConfigConstants.MODIFIED_LABEL_PARAMETERS);

    return label;
  }

  /**
   * Swing looks up a static createUI(JComponent) on ComponentUI classes; this one delegates to
   * createBasicUI.
   */
  public static ComponentUI createUI(JComponent c) {
    return createBasicUI(c);
  }
}
