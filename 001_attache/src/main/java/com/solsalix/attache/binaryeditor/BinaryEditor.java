/*
 * Editor registered in the editor registry that handles every item, handle and content type, since
 * all three checks return true. For each open request it builds a BinaryEditorPane that shares the
 * editor's tabbed pane and reports to the given observer.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.editor.TabbedItemEditor;

import java.awt.Component;

public class BinaryEditor extends TabbedItemEditor {
    private static final String NAME = "Binary Editor";

    @Override
    public String getName() throws AttacheException {
	return NAME;
    }

    @Override
    protected boolean canOpenItemHandle(ItemHandle itemHandle) throws AttacheException {
	return true;
    }

    @Override
    protected boolean canOpenItem(Item item) throws AttacheException {
	return true;
    }

    @Override
    protected boolean canCreate(String contentType) throws AttacheException {
	return true;
    }

    @Override
    protected Component getEditorComponentForItemHandle(ItemHandle itemHandle, EditorObserver observer)
	    throws AttacheException {
	// Opening an existing handle takes the non-create path, so the pane starts in Save mode with
	// the item's filename filled in.
	return new BinaryEditorPane(getTabbedPane(), observer, itemHandle);
    }

    @Override
    protected Component getEditorComponentForItem(Item item, EditorObserver observer, boolean create)
	    throws AttacheException {
	return new BinaryEditorPane(getTabbedPane(), observer, item, create);
    }
}
