package com.solsalix.attache.gui.ctype;

import com.solsalix.attache.gui.autocomplete.SimpleAutocompleteComboBoxEditor;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
		editor.addFocusListener(new EditorFocusHandler());
	}

	/**
	 * Refills the list from the registry, keeping the text typed, and
	 * nothing selected when there is none.
	 */
	public void refresh() {
		final String text = editor.getText();
		removeAllItems();
		for (String contentType : ContentTypeRegistry.getInstance().getContentTypes()) {
			addItem(contentType);
		}
		setSelectedItem(text.isEmpty() ? null : text);
	}

	public JTextField getContentTypeChooserEditor() {
		return editor;
	}

	/**
	 * The editor takes the focus of this chooser: hands it on to the
	 * listeners added to this chooser that the editor does not have.
	 */
	private final class EditorFocusHandler implements FocusListener {
		@Override
		public void focusGained(FocusEvent evt) {
			for (FocusListener listener : getChooserFocusListeners()) {
				listener.focusGained(evt);
			}
		}

		@Override
		public void focusLost(FocusEvent evt) {
			for (FocusListener listener : getChooserFocusListeners()) {
				listener.focusLost(evt);
			}
		}

		private List<FocusListener> getChooserFocusListeners() {
			List<FocusListener> listeners = new ArrayList<FocusListener>(Arrays.asList(getFocusListeners()));
			listeners.removeAll(Arrays.asList(editor.getFocusListeners()));
			return listeners;
		}
	}
}
