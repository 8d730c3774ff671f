package com.solsalix.attache.gui.ctype;

import com.solsalix.attache.gui.autocomplete.SimpleAutocompleteComboBoxEditor;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * An editable combo box offering the content types of the
 * {@link ContentTypeRegistry}, completing what is typed.
 */
public class ContentTypeChooser extends JComboBox<String> {

	private static final long serialVersionUID = 1L;

	private final SimpleAutocompleteComboBoxEditor<String> editor =
		new SimpleAutocompleteComboBoxEditor<String>(this, true);

	public ContentTypeChooser() {
		setEditor(editor);
		setEditable(true);
	}

	/**
	 * Refills the list from the registry, keeping the text typed.
	 */
	public void refresh() {
		final String text = editor.getText();
		removeAllItems();
		for (String contentType : ContentTypeRegistry.getInstance().getContentTypes()) {
			addItem(contentType);
		}
		editor.setText(text);
	}

	public JTextField getContentTypeChooserEditor() {
		return editor;
	}
}
