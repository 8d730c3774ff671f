/*
 * Registers one EntryEditor with the EditorRegistry and adds a NewEntryAction for it to the New
 * menu. The action is enabled only while the navigator has a current node. Its state is set once
 * here and is then recomputed on each "node" property change the navigator fires.
 */
package com.solsalix.attache.entryeditor;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.menu.CommonMenus;
import com.solsalix.attache.gui.navigator.Navigator;
import com.solsalix.attache.gui.util.GUIUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * Module for installing the entry editor.
 * 
 * <p/>
 * Adds a {@link NewEntryAction} to the {@code New} menu and registers an entry
 * editor.
 * 
 */
public class EntryEditorModule implements Module {

    @Override
    public void init() {

        Editor editor = new EntryEditor();
        EditorRegistry.getInstance().add(editor);

        final Navigator navigator = GUIUtil.getNavigator();

        final Action newEntryAction = new NewEntryAction(editor);
        newEntryAction.setEnabled(navigator.getNode() != null);
        CommonMenus.getNewMenu().add(newEntryAction);
        // navigator and newEntryAction are final so that this anonymous listener can capture them.
        navigator.addPropertyChangeListener("node", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                newEntryAction.setEnabled(navigator.getNode() != null);
            }
        });
    }
}
