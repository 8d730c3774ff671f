/*
 * Creates the pane's four actions once, so every caller of a getter gets the same instance. Find
 * and replace receive the pane, which lets them reach its controls and text component. The
 * ignore-case and regex toggles receive nothing and do nothing when performed.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.ToggleAction;

import javax.swing.Action;

/**
 * Provides access to the actions of the {@link FindReplacePane}.
 */
public class FindReplacePaneActions {
	private final Action findAction;
	private final Action replaceAction;
	private final ToggleAction ignoreCaseAction;
	private final ToggleAction regexAction;
	
	
	public FindReplacePaneActions(final FindReplacePane findReplacePane) {
		super();
		
		findAction = new FindAction(findReplacePane);
		replaceAction = new ReplaceAction(findReplacePane);
		ignoreCaseAction = new IgnoreCaseAction();
		regexAction = new RegexAction();
	}
	
	
	public Action getFindAction() {
		return findAction;
	}
	
	
	public Action getReplaceAction() {
		return replaceAction;
	}
	
	
	public ToggleAction getIgnoreCaseAction() {
		return ignoreCaseAction;
	}
	
	
	public ToggleAction getRegexAction() {
		return regexAction;
	}
	
}
