/*
 * Exercises a find and replace pane on a bare text pane. Find lists each match as its offset and
 * text, honouring ignore case and regex, and selecting a result selects that match in the text. A
 * bad regex clears the old results and reports the error in the program's message pane. Replace
 * changes the selected match as one undoable edit and then finds again.
 */
package com.solsalix.attache.findreplace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.TestProgram;
import com.solsalix.attache.gui.GUIManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.undo.UndoManager;

import org.junit.jupiter.api.Test;

class FindReplacePaneTest {
	private final JTextPane text = new JTextPane();
	private final FindReplacePane pane = new FindReplacePane(text);
	
	
	/**
	 * Sets the options, runs find directly, and renders each result as offset:match, for example
	 * 8:abc for the lower-case abc at offset 8.
	 */
	private List<String> find(final String findWhat, final boolean ignoreCase, final boolean regex) {
		pane.getControls().getFindWhat().setText(findWhat);
		pane.getActions().getIgnoreCaseAction().setSelected(ignoreCase);
		pane.getActions().getRegexAction().setSelected(regex);
		pane.getActions().getFindAction().actionPerformed(null);
		
		JList<FindResult> result = pane.getControls().getResult();
		List<String> found = new ArrayList<String>();
		for (int i = 0; i < result.getModel().getSize(); i++) {
			FindResult findResult = result.getModel().getElementAt(i);
			found.add(findResult.getPosition().getOffset() + ":" + findResult.getMatch());
		}
		return found;
	}
	
	
	@Test
	void findListsEveryMatchAndSelectingOneSelectsItInTheText() {
		text.setText("a.c ABC abc a1c");
		
		// In "a.c ABC abc a1c" a plain case-sensitive search finds only offset 8, ignoring case
		// adds ABC at 4, and as a regex the dot matches any character, so a1c at 12 is found too.
		assertEquals(List.of("8:abc"), find("abc", false, false));
		assertEquals(List.of("4:ABC", "8:abc"), find("abc", true, false));
		assertEquals(List.of("0:a.c"), find("a.c", false, false));
		assertEquals(List.of("0:a.c", "8:abc", "12:a1c"), find("a.c", false, true));
		
		pane.getControls().getResult().setSelectedIndex(2);
		assertEquals("a1c", text.getSelectedText());
		assertEquals(12, text.getSelectionStart());
	}
	
	
	@Test
	void aBadRegexIsReportedAndFindsNothing() throws Exception {
		TestProgram.start();
		text.setText("a[b");
		find("b", false, false);  // leaves a result that the bad find must clear
		
		// The bad regex find runs through invokeAndWait on the event thread and must leave the
		// result list empty.
		SwingUtilities.invokeAndWait(() -> assertEquals(List.of(), find("a[", false, true)));
		
		String messages = GUIManager.getInstance().getGUI().getExplorer().getControls()
			.getMessagePane().getControls().getMessages().getText();
		// The report carries the message of Java's regex syntax error.
		assertTrue(messages.contains("Unclosed character class"), messages);
		// The same pattern without regex is matched literally at offset 0.
		assertEquals(List.of("0:a["), find("a[", false, false));
	}
	
	
	@Test
	void replaceSwapsTheSelectedMatchAsOneEditAndFindsAgain() throws BadLocationException {
		text.setText("cat, cat, cat");
		UndoManager undo = new UndoManager();
		text.getDocument().addUndoableEditListener(undo);
		pane.getControls().getReplaceWith().setText("dog");
		
		find("cat", false, false);
		pane.getControls().getResult().setSelectedIndex(1);
		// Index 1 is the cat at offset 5; two results remain afterwards, so find ran again on the
		// new text.
		pane.getActions().getReplaceAction().actionPerformed(null);
		
		assertEquals("cat, dog, cat", text.getText());
		assertEquals(2, pane.getControls().getResult().getModel().getSize());
		// One undo restores the whole text and nothing is left to undo, so removal and insertion
		// formed a single edit.
		undo.undo();
		assertEquals("cat, cat, cat", text.getText());
		assertFalse(undo.canUndo());
		
		// a result whose text was changed since the find is left alone
		find("cat", false, false);
		pane.getControls().getResult().setSelectedIndex(0);
		// Removing the first character moves the text under the selected result, so replace must
		// leave the text as it is.
		text.getDocument().remove(0, 1);
		pane.getActions().getReplaceAction().actionPerformed(null);
		assertEquals("at, cat, cat", text.getText());
	}
	
}
