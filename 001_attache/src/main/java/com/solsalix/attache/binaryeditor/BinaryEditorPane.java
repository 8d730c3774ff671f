/*
 * Editor component that loads an item's bytes from a chosen file or saves them to one. It keeps a
 * file text field (controls) and the load, save, ok, cancel and browse actions. Its look comes
 * from a pluggable BinaryEditorPaneUI. OkAction reads getSelectedFile and isLoading, then calls
 * loadOrSave on the item returned by getActualItem.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemEditorComponent;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.gui.util.IOUtil;

import java.io.File;
import java.io.IOException;

import javax.swing.JTabbedPane;

public class BinaryEditorPane extends ItemEditorComponent {
    private static final long serialVersionUID = 1L;

    private final BinaryEditorPaneControls controls = new BinaryEditorPaneControls();
    private final BinaryEditorPaneActions actions = new BinaryEditorPaneActions(this);

    public BinaryEditorPane(JTabbedPane tabbedPane, EditorObserver observer, Item item, boolean create) {
	super(tabbedPane, observer, item, create);

	init();
    }

    public BinaryEditorPane(JTabbedPane tabbedPane, EditorObserver observer, ItemHandle itemHandle) {
	super(tabbedPane, observer, itemHandle);

	init();
    }

    /**
     * Initializes the UI and sets the state according to whether the editor was opened for creation or not.
     */
    private void init() {
	// In create mode Load is forced on and both toggles are locked, so the new item can only be
	// filled from a file.
	if (create) {
	    actions.getLoadToggleAction().setSelected(true);
	    actions.getLoadToggleAction().setEnabled(false);
	    actions.getSaveToggleAction().setEnabled(false);
	} else {
	    // For an existing item Save is preselected but the user may switch to Load; the field
	    // starts with the item's stored filename.
	    actions.getSaveToggleAction().setSelected(true);
	    actions.getLoadToggleAction().setEnabled(true);
	    actions.getSaveToggleAction().setEnabled(true);
	    controls.getFile().setText(getActualItem().getFilename());
	}

	// The UI is installed last, so the delegate's layout finds the controls and the actions'
	// enabled and selected states already set.
	super.setUI(getDefaultUI(this));
    }

    /**
     * Called on look-and-feel changes; always reinstalls the default delegate from UICreator.
     */
    @Override
    public void updateUI() {
	super.setUI(getDefaultUI(this));
    }

    public BinaryEditorPaneUI getUI() {
	return (BinaryEditorPaneUI) ui;
    }

    public void setUI(BinaryEditorPaneUI ui) {
	super.setUI(ui);
    }

    public BinaryEditorPaneControls getControls() {
	return controls;
    }

    public BinaryEditorPaneActions getActions() {
	return actions;
    }

    public boolean isLoading() {
	return actions.getLoadToggleAction().isSelected();
    }

    /**
     * A blank or whitespace-only field means no file, and OkAction treats that as a cancel.
     */
    public File getSelectedFile() {
	if (controls.getFile().getText().trim().isEmpty()) {
	    return null;
	}

	// Uses the untrimmed text, so surrounding spaces stay part of the path.
	return new File(controls.getFile().getText());
    }

    public void selectFile() {
	File file = BinaryEditorFileChooser.showFileChooser(controls.getFile().getText());

	// Keeps the old path when the chooser is dismissed.
	if (file != null) {
	    controls.getFile().setText(file.getPath());
	}
    }

    public void loadOrSave(File file, boolean load) throws AttacheException {
	Item item = getActualItem();

	try {
	    if (load) {
		IOUtil.loadItemFromFile(item, file);
	    } else {
		IOUtil.saveItemToFile(item, file);
	    }
	} catch (IOException ex) {
	    throw new AttacheException(ex);
	}
    }

    /**
     * Asks UICreator for a BinaryEditorPaneUI, passing BasicBinaryEditorPaneUI as the basic class
     * and this pane as the target.
     */
    private static BinaryEditorPaneUI getDefaultUI(BinaryEditorPane binaryEditorPane) {
	return UICreator.getInstance().createUI(BinaryEditorPaneUI.class, BasicBinaryEditorPaneUI.class,
		binaryEditorPane);
    }
}
