/*
 * Creates the five controls of the metadata pane once and returns the same instances on every
 * call. The pane and its layout delegate therefore refer to the same objects. Name and title are
 * editable text fields, created and modified are labels, and tags is a nested tags pane.
 */
package com.solsalix.attache.entryeditor.metadata;

import com.solsalix.attache.entryeditor.tags.EntryTagsPane;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Provides access to the controls displayed by the {@link EntryMetaDataPane}.
 */
public class EntryMetaDataPaneControls {
  private final JTextField name;
  private final JTextField title;
  private final JLabel created;
  private final JLabel modified;
  private final EntryTagsPane tags;

  public EntryMetaDataPaneControls() {
    super();

    name = new JTextField();
    title = new JTextField();
    created = new JLabel();
    modified = new JLabel();
    tags = new EntryTagsPane();
  }

  public JTextField getName() {
    return name;
  }

  public JTextField getTitle() {
    return title;
  }

  public JLabel getCreated() {
    return created;
  }

  public JLabel getModified() {
    return modified;
  }

  public EntryTagsPane getTags() {
    return tags;
  }
}
