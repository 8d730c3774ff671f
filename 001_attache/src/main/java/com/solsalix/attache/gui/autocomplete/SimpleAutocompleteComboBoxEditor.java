/*
 * Completes typed text with the shortest model entry whose string form starts with it, comparing
 * either exactly or in lower case under the default locale. Entries are scanned in model order and
 * replaced only by strictly shorter ones, so on equal length the earliest index wins. In
 * ignore-case mode the typed prefix is kept and only the candidate's remaining characters are
 * appended, so the user's casing stays.
 */
package com.solsalix.attache.gui.autocomplete;

import java.util.Locale;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class SimpleAutocompleteComboBoxEditor<E> extends AutocompleteComboBoxEditor<E> {
    
    private static final long serialVersionUID = 1L;
    
    
    private final boolean ignoreCase;
    
    
    /**
     * The UIResource marker lets the look and feel treat this editor as its own, so it may replace
     * it when the UI is updated.
     */
    public static class UIResource<E>
            extends SimpleAutocompleteComboBoxEditor<E>
            implements javax.swing.plaf.UIResource {
                
        private static final long serialVersionUID = 1L;
        
        public UIResource(JComboBox<E> comboBox, boolean ignoreCase) {
            super(comboBox, ignoreCase);
        }
    }
    
    
    public SimpleAutocompleteComboBoxEditor(JComboBox<E> comboBox, boolean ignoreCase) {
        super(comboBox);
        
        this.ignoreCase = ignoreCase;
    }
    
    @Override
    protected Suggestion getSuggestion(String prefix, ComboBoxModel<E> model) {
        Suggestion suggestion = null;
        
        // Lowered once outside the loop; used only when ignoreCase is set.
        String lcPrefix = prefix.toLowerCase(Locale.getDefault());
        for (int i = 0; i < model.getSize(); i++) {
            Object element = model.getElementAt(i);
            // Null model entries are skipped and never suggested.
            if (element == null) {
                continue;
            } else {
                String candidate = element.toString();
                if (ignoreCase) {
                    String lcCandidate = candidate.toLowerCase(Locale.getDefault());
                    if (lcCandidate.startsWith(lcPrefix)) {
                        if (isBetterCandidate(suggestion, candidate)) {
                            // Example: prefix "ja" and entry "JavaScript" give text "jaVaScript";
                            // the typed "ja" stays and the rest comes from the entry.
                            String text = prefix + candidate.substring(prefix.length());
                            suggestion = new Suggestion(text, prefix, i);
                        }
                    }
                } else {
                    if (candidate.startsWith(prefix)) {
                        if (isBetterCandidate(suggestion, candidate)) {
                            suggestion = new Suggestion(candidate, prefix, i);
                        }
                    }
                }
            }
        }
        
        return suggestion;
    }
    
    /**
     * Only a strictly shorter text replaces the current suggestion; a null suggestion accepts the
     * first match.
     */
    private static boolean isBetterCandidate(Suggestion suggestion, String candidate) {
        if (suggestion == null) {
            return true;
        }
        else if (suggestion.getText().length() > candidate.length()) {
            return true;
        }
        else {
           return false;
        }
    }
}
