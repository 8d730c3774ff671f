/*
 * A Swing component that shows an entry's name, title, creation and modification times, and tags,
 * and copies its edits back to the entry. It owns one EntryMetaDataPaneControls object. The
 * delegate from UICreator lays those controls out, and the tags sub-pane handles the tag data.
 */
package com.solsalix.attache.entryeditor.metadata;

import com.solsalix.attache.Entry;
import com.solsalix.attache.entryeditor.ManualUpdatePane;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.util.Formatting;

import java.util.Date;

import javax.swing.JComponent;

/**
 * An {@link EntryMetaDataPane} displays the (simple)
 * metadata related to an {@link Entry}.
 */
public class EntryMetaDataPane extends JComponent
  implements ManualUpdatePane<Entry> {
  private static final long serialVersionUID = 1L;

  private final EntryMetaDataPaneControls controls;

  public EntryMetaDataPane() {
    super();
    // The controls must exist before setUI, because installing BasicEntryMetaDataPaneUI calls
    // getControls(); reversing these lines would throw a NullPointerException.
    controls = new EntryMetaDataPaneControls();
    super.setUI(getDefaultUI(this));
  }

  @Override
  public void updateUI() {
    // JComponent.setUI uninstalls the current delegate before installing the new one, so this
    // swaps layouts without duplicate children.
    super.setUI(getDefaultUI(this));
  }

  public EntryMetaDataPaneUI getUI() {
    return (EntryMetaDataPaneUI)ui;
  }

  public void setUI(EntryMetaDataPaneUI ui) {
    super.setUI(ui);
  }

  public EntryMetaDataPaneControls getControls() {
    return controls;
  }

  @Override
  public void clearPane() {
    controls.getName().setText("");
    controls.getTitle().setText("");
    controls.getCreated().setText("");
    controls.getModified().setText("");
    controls.getTags().clearPane();
  }

  /**
   * The created and modified labels are left unchanged because they are display-only.
   */
  @Override
  public void setPaneEditable(boolean editable) {
    controls.getName().setEditable(editable);
    controls.getTitle().setEditable(editable);
    controls.getTags().setPaneEditable(editable);
  }

  @Override
  public void updatePane(Entry source) {
    controls.getName().setText(source.getName());
    controls.getTitle().setText(source.getTitle());
    // The entry's long values are read by Date(long) as milliseconds since the epoch.
    controls.getCreated().setText(
      Formatting.formatDate(new Date(source.getCreated())));
    controls.getModified().setText(
      Formatting.formatDate(new Date(source.getLastModified())));

    controls.getTags().updatePane(source);
  }

  @Override
  public void updateSource(Entry source) {
    // Only name, title and tags are written back; the timestamps stay as they are. For example, "
    // Notes " is stored as "Notes".
    source.setName(controls.getName().getText().trim());
    source.setTitle(controls.getTitle().getText().trim());

    controls.getTags().updateSource(source);
  }

  private static EntryMetaDataPaneUI getDefaultUI(
    EntryMetaDataPane entryMetaDataPane) {

    return UICreator.getInstance().createUI(
      EntryMetaDataPaneUI.class,
      BasicEntryMetaDataPaneUI.class,
      entryMetaDataPane);
  }
}
