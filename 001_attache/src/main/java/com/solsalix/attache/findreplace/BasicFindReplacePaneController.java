/*
 * Wires the controls of a find-and-replace pane to behaviour. Choosing a result selects its match
 * in the text component, Enter on the result list toggles the pane's visibility, and action events
 * from the find and replace inputs run the find and replace actions. install stores the pane that
 * the inner handlers read, so it must run before any of them fire. uninstall removes the same
 * listeners in reverse order and then drops the pane.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

public class BasicFindReplacePaneController implements BasicFindReplacePaneUI.Controller {
	/**
	 * One handler instance is kept so that uninstall can remove exactly the listener install
	 * added.
	 */
	private final ListSelectionListener resultSelectionHandler =
		new ResultSelectionHandler();
	
	private FindReplacePane findReplacePane;
	
	
	@Override
	public void install(final FindReplacePane findReplace) {
		this.findReplacePane = findReplace;
		
		findReplacePane.getControls().getResult().addListSelectionListener(resultSelectionHandler);
		InputUtil.addEnterAction(findReplacePane.getControls().getResult(),
			new ResultHitAction());
		
		findReplacePane.getControls().getFindWhat().addActionListener(findReplacePane.getActions().getFindAction());
		findReplacePane.getControls().getReplaceWith().addActionListener(findReplacePane.getActions().getReplaceAction());
	}
	
	
	@Override
	public void uninstall(final FindReplacePane findReplace) {
		// The pane stored by install is used rather than the argument, so the listeners come off
		// the pane they were added to.
		findReplacePane.getControls().getReplaceWith().removeActionListener(findReplacePane.getActions().getReplaceAction());
		findReplacePane.getControls().getFindWhat().removeActionListener(findReplacePane.getActions().getFindAction());
		
		InputUtil.removeEnterAction(findReplacePane.getControls().getResult());
		findReplacePane.getControls().getResult().removeListSelectionListener(resultSelectionHandler);
		
		findReplacePane = null;
	}
	
	/**
	 * Bound to Enter on the result list. It reads the pane through the outer field, so it works
	 * only while the controller is installed.
	 */
	private final class ResultHitAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
			
		public ResultHitAction() {
			super();
		}
			
		@Override
		public void actionPerformed(final ActionEvent evt) {
			BasicFindReplacePaneController.this.findReplacePane.toggleVisible();
		}
			
	}
	
	private final class ResultSelectionHandler implements ListSelectionListener {

		public ResultSelectionHandler() {

		}

		@Override
		public void valueChanged(final ListSelectionEvent evt) {
			FindResult findResult = BasicFindReplacePaneController.this.findReplacePane.getControls().getResult().getSelectedValue();
			if (findResult != null) {
				// A Position follows document edits, so the offset read now reflects changes made
				// since the search. The match length gives the end: offset 10 and match "abc"
				// select 10 to 13.
				int selStart = findResult.getPosition().getOffset();
				int selEnd = selStart + findResult.getMatch().length();
				
				JTextComponent textComp = BasicFindReplacePaneController.this.findReplacePane.getTextComponent();
				int docLength = textComp.getDocument().getLength();
				// Edits can leave a result pointing past the end of the text. Such a selection is
				// skipped rather than handed to the caret calls.
				if ((selStart >= 0) &&
					(selStart <= docLength) &&
					(selEnd >= 0) &&
					(selEnd <= docLength)) {
					// Setting and then moving the caret selects from start to end. Showing the
					// selection keeps it visible while focus stays in the result list.
					textComp.setCaretPosition(selStart);
					textComp.moveCaretPosition(selEnd);
					textComp.getCaret().setSelectionVisible(true);
				}
			}
		}
	}

}
