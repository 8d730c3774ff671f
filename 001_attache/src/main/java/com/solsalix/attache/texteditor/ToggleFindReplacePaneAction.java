/*
 * Action that shows or hides the find/replace pane of the text editor pane it was created with.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ToggleFindReplacePaneAction extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	private final TextEditorPane textEditorPane;

	public ToggleFindReplacePaneAction(final TextEditorPane textEditorPane)
	{
		this.textEditorPane = textEditorPane;
		// Action properties are filled from the configured parameters for this action rather than
		// set in code.
		ConfigUtil.setProperties(this, ConfigConstants.TOGGLE_FIND_REPLACE_PANE_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt)
	{
		// The pane is reached through its controls each time, so the visibility that gets toggled
		// is the pane's current state.
		textEditorPane.getControls().getFindReplacePane().toggleVisible();
	}
}
