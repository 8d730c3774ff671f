/*
 * Action that passes undo requests to the modification tracker of its text editor pane.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class UndoAction extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	private final TextEditorPane textEditorPane;

	public UndoAction(final TextEditorPane textEditorPane)
	{
		this.textEditorPane = textEditorPane;
		ConfigUtil.setProperties(this, ConfigConstants.UNDO_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt)
	{
		// The tracker is fetched from the pane on each call rather than stored in this action.
		textEditorPane.getModificationTracker().undo();
	}
}
