/*
 * Opens and creates items only when their content type begins with "text/". Each one gets a new
 * TextEditorPane over the editor's tabbed pane. Every pane returned from getEditorComponent is
 * registered with the TextEditorConfigurer singleton, and focus goes to the pane's nested text
 * component.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.editor.TabbedItemEditor;
import com.solsalix.attache.texteditor.settings.TextEditorConfigurer;

import java.awt.Component;

/**
 * The text editor editor. Shows a text editor pane and provides it with the
 * item to work on.
 */
public class TextEditor extends TabbedItemEditor {

    /**
     * Returned unchanged by getName.
     */
    private static final String NAME = "Text Editor";

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean canOpenItemHandle(final ItemHandle itemHandle)
            throws AttacheException {
        // The prefix test is case-sensitive, so "text/plain" and "text/html" pass while
        // "Text/plain" and "application/json" do not. A null content type throws
        // NullPointerException.
        return itemHandle.getItem().getContentType().startsWith("text/");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean canOpenItem(final Item item) throws AttacheException {
        // Same rule as canOpenItemHandle, applied directly to the item's content type.
        return item.getContentType().startsWith("text/");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean canCreate(final String contentType)
            throws AttacheException {
        // Same "text/" prefix rule, applied to the content type of an item yet to be created.
        return contentType.startsWith("text/");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Component getEditorComponentForItemHandle(
            final ItemHandle itemHandle, final EditorObserver observer)
            throws AttacheException {
        // Every call builds a new pane bound to the shared tabbed pane and the given observer.
        return new TextEditorPane(getTabbedPane(), observer, itemHandle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Component getEditorComponentForItem(final Item item,
            final EditorObserver observer, final boolean create)
            throws AttacheException {
        // The create flag is passed through to the pane unchanged.
        return new TextEditorPane(getTabbedPane(), observer, item, create);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Component getEditorComponent(final Object obj,
            final EditorObserver observer, final boolean create)
            throws AttacheException {
        // The cast relies on super returning a TextEditorPane, as both component factories above
        // do; any other component type throws ClassCastException.
        final TextEditorPane textEditorPane =
                (TextEditorPane) super.getEditorComponent(obj, observer, create);
        // Each pane built here is added to the TextEditorConfigurer singleton before it is
        // returned.
        TextEditorConfigurer.getInstance().add(textEditorPane);
        // Returns the pane it registered, not a wrapper.
        return textEditorPane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Component getFocusComponent(final Component editorComp) {
        // Focus goes to the nested text pane rather than the outer container, which holds toolbars
        // and labels. The cast assumes the component came from getEditorComponent.
        return ((TextEditorPane) editorComp).getControls().getText().getControls().getTextPane();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() throws AttacheException {
        // Returns the fixed display name and never throws.
        return NAME;
    }

}
