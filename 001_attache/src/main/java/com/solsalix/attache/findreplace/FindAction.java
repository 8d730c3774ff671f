/*
 * Runs a search over the pane's text component, using the case and regex settings of the pane's
 * toggle actions, and shows the matches in the pane's result list. Its text and mnemonic come from
 * FIND_ACTION_PARAMETERS.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;
import java.util.Collection;

import javax.swing.AbstractAction;

public class FindAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	private final FindReplacePane findReplacePane;

	
	public FindAction(final FindReplacePane findReplacePane) {
		super();

		this.findReplacePane = findReplacePane;

		ConfigUtil.setProperties(this, ConfigConstants.FIND_ACTION_PARAMETERS);
	}
	

	@Override
	public void actionPerformed(final ActionEvent evt) {
		String findWhat = findReplacePane.getControls().getFindWhat().getText();
		// An empty search text leaves the previous results in the list unchanged.
		if (findWhat.isEmpty()) {
			return;
		}
		
		boolean ignoreCase = findReplacePane.getActions().getIgnoreCaseAction().isSelected();
		boolean regex = findReplacePane.getActions().getRegexAction().isSelected();
		
		Finder finder = new Finder(findWhat, ignoreCase, regex);
		Collection<FindResult> result = finder.find(findReplacePane.getTextComponent());
		
		findReplacePane.getControls().getResult().setListData(result.toArray(new FindResult[result.size()]));
		// Focus moves to the list only when there are matches, so Enter and selection there act on
		// a result. With none, the emptied list is shown and focus stays where it was.
		if (!result.isEmpty()) {
			findReplacePane.getControls().getResult().requestFocusInWindow();
		}
	}

}
