/*
 * Holds the bold and italic toggle actions that FontPane reads to build the font style and sets
 * from a Font, one pair per instance.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.ToggleAction;

public class FontPaneActions {
    private final ToggleAction boldAction = new BoldAction();
    private final ToggleAction italicAction = new ItalicAction();

    public ToggleAction getBoldAction() {
        return boldAction;
    }

    public ToggleAction getItalicAction() {
        return italicAction;
    }
}
