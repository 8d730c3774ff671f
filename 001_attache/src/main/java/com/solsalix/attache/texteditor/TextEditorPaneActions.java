/*
 * Holds the five Swing actions of one text editor pane. Each action is created once in the
 * constructor and bound to that pane, so every caller of a getter receives the same instance, and
 * enabling or disabling it shows wherever it is used.
 */
package com.solsalix.attache.texteditor;

import javax.swing.Action;

public class TextEditorPaneActions
{

	private final Action okAction;

	private final Action cancelAction;

	private final Action undoAction;

	private final Action redoAction;

	private final Action toggleFindReplacePaneAction;

	public TextEditorPaneActions(final TextEditorPane textEditorPane)
	{
		okAction = new OkAction(textEditorPane);
		cancelAction = new CancelAction(textEditorPane);
		undoAction = new UndoAction(textEditorPane);
		redoAction = new RedoAction(textEditorPane);
		toggleFindReplacePaneAction = new ToggleFindReplacePaneAction(textEditorPane);
	}

	public Action getOkAction()
	{
		return okAction;
	}

	public Action getCancelAction()
	{
		return cancelAction;
	}

	public Action getUndoAction()
	{
		return undoAction;
	}

	public Action getRedoAction()
	{
		return redoAction;
	}

	public Action getToggleFindReplacePaneAction()
	{
		return toggleFindReplacePaneAction;
	}
}
