/*
 * Creates and keeps the two visible parts of a text editor: the editor box and the find/replace
 * pane.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.editorbox.EditorBox;
import com.solsalix.attache.findreplace.FindReplacePane;

public class TextEditorPaneControls
{

	private final EditorBox text;

	private final FindReplacePane findReplacePane;

	public TextEditorPaneControls()
	{
		text = new EditorBox();
		// The find/replace pane is built on the editor box's own text pane, so the box must be
		// created first, and both panes work on the same text.
		findReplacePane = new FindReplacePane(text.getControls().getTextPane());
	}

	public EditorBox getText()
	{
		return text;
	}

	public FindReplacePane getFindReplacePane()
	{
		return findReplacePane;
	}
}
