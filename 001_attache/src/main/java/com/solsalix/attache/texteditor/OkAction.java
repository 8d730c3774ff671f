package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The action that saves the edit.
 */
public class OkAction extends AbstractAction {

    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /** The text editor pane. */
    private final TextEditorPane textEditorPane;

    /**
     * Constructor.
     * 
     * @param textEditorPane
     *            the text editor pane.
     */
    public OkAction(final TextEditorPane textEditorPane) {
        this.textEditorPane = textEditorPane;
        // Text and mnemonic come from OK_ACTION_PARAMETERS (defaults "Ok" and 'O').
        ConfigUtil.setProperties(this, ConfigConstants.OK_ACTION_PARAMETERS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(final ActionEvent evt) {
        // Finishes without confirmation, unlike CancelAction, which asks when the text is
        // modified.
        this.textEditorPane.finish();
    }
}
