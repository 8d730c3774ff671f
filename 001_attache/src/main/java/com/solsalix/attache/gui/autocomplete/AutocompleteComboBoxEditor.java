/*
 * Text-field editor for an editable JComboBox that completes what the user types. Its document
 * calls suggest after every insertion, the subclass's getSuggestion picks a model entry, the combo
 * selection moves to that index, the field text is replaced, and part of the completed text is
 * selected. The suggesting flag stops the text change made inside suggest from starting another
 * completion. getItem maps the edited text back to the type of the last item passed to setItem.
 */
package com.solsalix.attache.gui.autocomplete;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.PlainDocument;

public abstract class AutocompleteComboBoxEditor<E> extends JTextField implements ComboBoxEditor {
    
    private static final long serialVersionUID = 1L;
    
    
    private final JComboBox<E> comboBox;
    private Object item;
    /**
     * True only while suggest rewrites the text, so insertions during that time skip completion.
     */
    private transient boolean suggesting;
    
    
    public AutocompleteComboBoxEditor(JComboBox<E> comboBox) {
        this.comboBox = comboBox;
        
        setDocument(new AutocompleteDocument());
    }
    
    @Override
    public Component getEditorComponent() {
        return this;
    }
    
    @Override
    public Object getItem() {
        // Without a typed item to go by, the raw text is the item.
        if (item == null || (item instanceof String)) {
            return getText();
        } else {
            // Unchanged text returns the original object, keeping its identity for the combo box.
            if (item.toString().equals(getText())) {
                return item;
            } else {
                try { //convert the text to the item's type via its valueOf(String)
                    // Looks up a public valueOf(String) on the item's class. Example: for an
                    // Integer item and the text "42", Integer.valueOf returns 42. The receiver
                    // argument is ignored when the method is static.
                    Method method = item.getClass().getMethod("valueOf", String.class);
                    return method.invoke(item, getText());
                } catch (NoSuchMethodException
                        | InvocationTargetException
                        | IllegalAccessException ex) {
                    // A missing method or a failing conversion, such as non-numeric text for an
                    // Integer, falls back to the plain text.
                    return getText();
                }
            }
        }
    }
    
    @Override
    public void setItem(Object item) {
        // A null item clears the text but keeps the previous item, so later getItem calls still
        // convert by that item's type.
        if (item == null) {
            setText("");
        } else {
            setText(item.toString());
            this.item = item;
        }
    }
    
    /**
     * Returns null when nothing matches. A non-null result's index must be valid for
     * setSelectedIndex on the combo box's model.
     */
    protected abstract Suggestion getSuggestion(String prefix, ComboBoxModel<E> model);
    
    private void suggest() {
        String prefix = getText();
        Suggestion suggestion = getSuggestion(prefix, comboBox.getModel());
        
        if (suggestion != null) {
            // Set before changing the selection and the text, because both can insert text into
            // this document and would otherwise call suggest again.
            suggesting = true;
            comboBox.setSelectedIndex(suggestion.getIndex());
            String text = suggestion.getText();
            setText(text);
            suggesting = false;
            // Example: prefix "ab" and text "abcd" place the caret at 1 and extend the selection
            // to 3.
            selectFromTo(suggestion.getPrefix().length() - 1, text.length() - 1);
        }
    }
    
    private void selectFromTo(int from, int to) {
        setCaretPosition(from);
        moveCaretPosition(to);
    }
    
    
    private final class AutocompleteDocument extends PlainDocument {
        
        private static final long serialVersionUID = 1L;
        
        
        public AutocompleteDocument() { }
        
        @Override
        protected void insertUpdate(AbstractDocument.DefaultDocumentEvent chng, AttributeSet attr) {
            // Calls super first so the inserted text is in the document before suggest reads it
            // with getText.
            super.insertUpdate(chng, attr);
            if (!suggesting) {
                suggest();
            }
        }
    }
    
    /**
     * Suggestion object. Contains the following:
     * </p>
     * <ul>
     *   <li><strong>text</strong> (<code>String</code>): 
     *         The new text to be set to the
     *         <code>editor</code> of the <code>JComboBox</code>;
     *   <li><strong>prefix</strong> (<code>String</code>):
     *         The prefix to highlight. In other words: this text has
     *         been typed, the rest is suggestion;
     *   <li><strong>index</strong> (<code>int</code>):
     *         The index of the current selection in the data model.
     * </ul>
     */
    public static class Suggestion {
        
        private final String text;
        private final String prefix;
        private final int index;
        
        public Suggestion(String text, String prefix, int index) {
            this.text = text;
            this.prefix = prefix;
            this.index = index;
        }
        
        public String getText() {
            return text;
        }
        
        public String getPrefix() {
            return prefix;
        }
        
        public int getIndex() {
            return index;
        }
    }
}
