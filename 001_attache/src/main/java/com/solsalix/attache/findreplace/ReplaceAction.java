/*
 * Takes the result selected in the pane's list and checks that the document still holds the
 * matched text at the Position's current offset. It then selects that range and replaces it with
 * "replace with". The replacement is handed to the document's undo listeners as a single compound
 * edit, and the find action is run again afterwards.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CompoundEdit;

/**
 * Replaces the match selected in the result list with "replace with", as one
 * undoable edit, if the text at its position still is the match, and finds
 * again.
 */
public class ReplaceAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	private final FindReplacePane findReplacePane;
	
	
	public ReplaceAction(final FindReplacePane findReplacePane) {
		super();
		
		this.findReplacePane = findReplacePane;
		
		ConfigUtil.setProperties(this, ConfigConstants.REPLACE_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		// With no selection, nothing is replaced and the find is not repeated.
		FindResult findResult = findReplacePane.getControls().getResult().getSelectedValue();
		if (findResult == null) {
			return;
		}
		
		JTextComponent textComp = findReplacePane.getTextComponent();
		Document doc = textComp.getDocument();
		int start = findResult.getPosition().getOffset();
		// For example, "cat" found at 5 and moved to 3 by an earlier deletion gives the range 3 to
		// 6. That range is compared with "cat", so a match altered by edits is left alone.
		int end = start + findResult.getMatch().length();
		try {
			// The length check runs first, so getText is never asked for a range past the end.
			if ((end > doc.getLength()) || !doc.getText(start, end - start).equals(findResult.getMatch())) {
				return;
			}
		}
		catch (BadLocationException ex) {
			throw new AssertionError(ex);
		}
		
		// Selecting the range first lets replaceSelection replace exactly the matched text.
		textComp.setCaretPosition(start);
		textComp.moveCaretPosition(end);
		replaceAsOneEdit(textComp);
		
		// Runs the find action with the same event, so the result list is rebuilt against the
		// changed text.
		findReplacePane.getActions().getFindAction().actionPerformed(evt);
	}
	
	
	/**
	 * Replaces the selection, handing its removal and insertion to the
	 * document's undoable edit listeners as one edit.
	 */
	private void replaceAsOneEdit(final JTextComponent textComp) {
		// The document must be an AbstractDocument, because only that class exposes the listener
		// list used here.
		AbstractDocument doc = (AbstractDocument) textComp.getDocument();
		// Saves the current listeners and detaches them, so they do not receive the removal and
		// the insertion as two separate edits.
		UndoableEditListener[] listeners = doc.getUndoableEditListeners();
		final CompoundEdit edit = new CompoundEdit();
		UndoableEditListener collector = new UndoableEditListener() {
			@Override
			public void undoableEditHappened(final UndoableEditEvent evt) {
				edit.addEdit(evt.getEdit());
			}
		};
		
		for (UndoableEditListener listener : listeners) {
			doc.removeUndoableEditListener(listener);
		}
		doc.addUndoableEditListener(collector);
		try {
			textComp.replaceSelection(findReplacePane.getControls().getReplaceWith().getText());
		}
		finally {
			doc.removeUndoableEditListener(collector);
			for (UndoableEditListener listener : listeners) {
				doc.addUndoableEditListener(listener);
			}
		}
		// The compound edit must be ended before it can be undone, which is why it is ended before
		// it is passed on.
		edit.end();
		
		UndoableEditEvent evt = new UndoableEditEvent(doc, edit);
		// Each original listener gets one event, so a single undo reverts both the removal and the
		// insertion.
		for (UndoableEditListener listener : listeners) {
			listener.undoableEditHappened(evt);
		}
	}
	
}
