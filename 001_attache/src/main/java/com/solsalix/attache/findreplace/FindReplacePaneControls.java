/*
 * Creates, once per pane, the three controls the pane shows: the search text, the replacement
 * text, and the list of results. All three start empty. ReplaceAction reads the list's selection
 * and the replacement text.
 */
package com.solsalix.attache.findreplace;

import javax.swing.JList;
import javax.swing.JTextField;

/**
 * Provides access to the controls displayed by the {@link FindReplacePane}.
 */
public class FindReplacePaneControls {
	private final JTextField findWhat;
	private final JTextField replaceWith;
	private final JList<FindResult> result;
	
	
	public FindReplacePaneControls() {
		super();
		
		findWhat = new JTextField();
		replaceWith = new JTextField();
		result = new JList<FindResult>();
	}
	
	
	public JTextField getFindWhat() {
		return findWhat;
	}
	
	
	public JTextField getReplaceWith() {
		return replaceWith;
	}
	
	
	public JList<FindResult> getResult() {
		return result;
	}
	
}
