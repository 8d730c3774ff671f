/*
 * Holds the create pane's two input controls, created once and shared by the pane, its delegate,
 * its controller and its action.
 */
package com.solsalix.attache.entryeditor.item.create;

import com.solsalix.attache.gui.ctype.ContentTypeChooser;
import com.solsalix.attache.gui.editor.Editor;

import javax.swing.JComboBox;

public class CreateItemPaneControls {
	private final ContentTypeChooser contentType = new ContentTypeChooser();
	private final JComboBox<Editor> editor = new JComboBox<>();
	
	public ContentTypeChooser getContentType() { return contentType; }
	public JComboBox<Editor> getEditor() { return editor; }
}
