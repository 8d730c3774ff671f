/*
 * Wires user input to an EntryTagsPane. Pressing Enter in the editor field adds the trimmed text
 * as a tag, clears the field and moves focus to the list. Pressing Delete with no modifiers in the
 * list removes the selected tags and leaves the editor text as it is.
 */
package com.solsalix.attache.entryeditor.tags;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class BasicEntryTagsPaneController extends KeyAdapter
  implements BasicEntryTagsPaneUI.Controller, ActionListener {
  private EntryTagsPane entryTagsPane;

  @Override
  public void keyPressed(KeyEvent evt) {
    // A non-zero modifier mask, for example from Shift+Delete, makes this check fail, so those key
    // combinations do nothing.
    if (evt.getKeyCode() == KeyEvent.VK_DELETE && evt.getModifiers() == 0) {
      entryTagsPane.removeSelectedTags(false);
    }
  }

  @Override
  public void install(EntryTagsPane entryTags) {
    entryTagsPane = entryTags;

    entryTagsPane.getControls().getEditor().addActionListener(this);
    entryTagsPane.getControls().getTags().addKeyListener(this);
  }

  @Override
  public void uninstall(EntryTagsPane entryTags) {
    // This uses the stored pane, not the argument, so it detaches from the pane that install was
    // given.
    entryTagsPane.getControls().getEditor().removeActionListener(this);
    entryTagsPane.getControls().getTags().removeKeyListener(this);

    entryTagsPane = null;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    entryTagsPane.addTagInEditor(true);
    entryTagsPane.getControls().getTags().requestFocusInWindow();
  }
}
