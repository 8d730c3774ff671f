/*
 * Tests an editor pane opened on a plain-text item that holds "one". Each test drives the pane's
 * JTextPane through its document or through the pane's actions. It then checks what reached the
 * item, the layout, the shared settings or the ink level. JUnit makes a new instance for each
 * test, so the fields give every test a fresh pane and item. Settings and ink visibility are
 * shared and outlive a test, so the tests that change them restore them in finally.
 */
package com.solsalix.attache.texteditor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Item;
import com.solsalix.attache.editorbox.EditorBox;
import com.solsalix.attache.texteditor.settings.TextEditorConfigurer;
import com.solsalix.attache.texteditor.settings.TextEditorSettings;
import com.solsalix.attache.texteditor.settings.TextEditorSettingsDialog;
import com.solsalix.attache.texteditor.settings.TextEditorSettingsPane;

import java.awt.Font;

import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

class TextEditorPaneTest {
	/**
	 * The content is "one" in UTF-8 bytes; decoding item.getContent() later shows whether an edit
	 * was written back to the item.
	 */
	private final Item item = new Item("text/plain", "", "UTF-8", "one".getBytes(UTF_8));
	private final TextEditorPane pane;
	private final JTextPane text;
	
	
	/**
	 * The text pane is reached through the EditorBox the pane exposes as its text control.
	 */
	TextEditorPaneTest() throws Exception {
		pane = new TextEditorPane(new JTabbedPane(), null, item, false);
		text = pane.getControls().getText().getControls().getTextPane();
	}
	
	
	@Test
	void okWritesTheEditToTheItemAfterUndoAndRedo() throws Exception {
		assertEquals("one", text.getText());
		assertFalse(pane.getModificationTracker().isModified());
		
		// Offset 3 is the end of "one", so the document becomes "one two" and the tracker must now
		// report a modification.
		text.getDocument().insertString(3, " two", null);
		assertTrue(pane.getModificationTracker().isModified());
		// The actions are fired directly with a null event; undo must bring back "one" and redo
		// must restore " two", so OK has "one two" to write.
		pane.getActions().getUndoAction().actionPerformed(null);
		assertEquals("one", text.getText());
		pane.getActions().getRedoAction().actionPerformed(null);
		pane.getActions().getOkAction().actionPerformed(null);
		
		assertEquals("one two", new String(item.getContent(), UTF_8));
	}
	
	
	@Test
	void cancelDropsTheEdit() throws Exception {
		// The document changes but cancel must leave the item's bytes as "one".
		text.getDocument().insertString(0, "zero ", null);
		pane.cancel();
		
		assertEquals("one", new String(item.getContent(), UTF_8));
	}
	
	
	@Test
	void theTextFillsItsEditorWhileAnotherEditorIsOpen() throws Exception {
		EditorBox box = pane.getControls().getText();
		// A second pane on the same item is opened after the first box was taken; laying out the
		// first box must still size its first child to the full 300x200.
		new TextEditorPane(new JTabbedPane(), null, item, false);
		box.setSize(300, 200);
		box.doLayout();
		
		assertEquals(box.getSize(), box.getComponent(0).getSize());
	}
	
	
	@Test
	void appliedSettingsChangeOpenEditorsAndAreStored() {
		// TextEditorSettings is one shared instance, so its current values are copied here and
		// written back in finally to keep other tests unaffected.
		TextEditorSettingsPane saved = new TextEditorSettingsPane();
		saved.setValues(TextEditorSettings.getInstance());
		// Registering the pane is what lets applied settings reach it; it is removed again in
		// finally.
		TextEditorConfigurer.getInstance().add(pane);
		try {
			TextEditorSettingsDialog dialog = new TextEditorSettingsDialog(null, true);
			// Restoring defaults first fixes the font family; the assertion below expects that
			// family to be SansSerif.
			dialog.getActions().getRestoreDefaultsAction().actionPerformed(null);
			TextEditorSettingsPane settings = dialog.getControls().getPane();
			settings.getActions().getWrapAction().setSelected(false);
			settings.getControls().getFont().getActions().getItalicAction().setSelected(true);
			settings.getControls().getFont().getControls().getFontPointSize().setText("17");
			// Applying must push wrap off and italic 17 point both into the open pane and into the
			// stored settings.
			dialog.getActions().getApplyAction().actionPerformed(null);
			dialog.dispose();
			
			assertFalse(pane.getControls().getText().isLineWrap());
			assertEquals(new Font("SansSerif", Font.ITALIC, 17), text.getFont());
			assertFalse(TextEditorSettings.getInstance().isWrap());
			assertEquals(text.getFont(), TextEditorSettings.getInstance().getFont());
		}
		finally {
			TextEditorConfigurer.getInstance().remove(pane);
			TextEditorSettings.getInstance().setValues(saved.getValues());
		}
	}
	
	
	@Test
	void invisibleInkFadesTheTextAndKeepsItsLevel() {
		// Visibility is read through the class, so the level is shared and is saved here to be put
		// back in finally.
		int level = InvisibleInk.getVisibility();
		try {
			// The level becomes the alpha of the text's foreground colour; 256 is outside the 0 to
			// 255 alpha range and must be rejected.
			pane.getInvisibleInk().setVisibility(40);
			assertEquals(40, text.getForeground().getAlpha());
			assertEquals(40, InvisibleInk.getVisibility());
			assertThrows(IllegalArgumentException.class, () -> pane.getInvisibleInk().setVisibility(256));
		}
		finally {
			pane.getInvisibleInk().setVisibility(level);
		}
	}
	
}
