/*
 * Provides the tabbed editor that opens entries, wrapping each opened object in an EntryPane. An
 * object arrives either as a SiteElement that names an entry or as a bare Entry. canOpen accepts
 * these, and getEditorComponent and getTabParameters branch on the same instanceof test. Creating
 * objects through this editor is switched off: canCreate returns false, create does nothing and
 * instantiateObjectToCreate returns null.
 */
package com.solsalix.attache.entryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.TabbedEditor;

import java.awt.Component;

/**
 * An entry editor that allows modification of entry
 * meta data and contents.
 * 
 */
public class EntryEditor extends TabbedEditor {

    private static final String NAME = "Entry editor";

    @Override
    public Component getEditorComponent(Object o, EditorObserver observer, boolean
        retrieveContent) throws AttacheException {
        // Anything that is not a SiteElement is cast to Entry, so callers must pass only objects
        // that canOpen accepted, or a ClassCastException follows.
        if (o instanceof SiteElement) {
            return new EntryPane(getTabbedPane(), (SiteElement)o);
        }
        else {
            return new EntryPane(getTabbedPane(), (Entry)o);
        }
    }

    @Override
    protected Component getFocusComponent(Component editorComponent) {
        // The cast holds because getEditorComponent only produces EntryPane instances. Focus goes
        // to the item handles inside the items pane.
        EntryPane entryPane = (EntryPane)editorComponent;
        return entryPane.getControls().getItems().getControls().getItemHandles();
    }

    @Override
    public ConfigParameters<? extends ControlProperties> getTabParameters(Object o) throws AttacheException {
        // A fresh parameter object with an empty key is built on each call, so the tab title comes
        // only from this default text.
        ConfigParameters<ControlProperties> params =
            new ConfigParameters<ControlProperties>("", new ControlProperties());
        if (o instanceof SiteElement) {
            params.getDefaultValue().setText(((SiteElement)o).getEntryName());
        }
        else {
            params.getDefaultValue().setText(((Entry)o).getName());
        }
        return params;
    }

    @Override
    public boolean canCreate(Class<?> objectClass, String source) throws AttacheException {
        return false;
    }

    @Override
    public boolean canOpen(Object o) throws AttacheException {
        if (o instanceof SiteElement) {
            // A SiteElement without an entry name is refused, because the EntryPane constructor
            // throws IllegalArgumentException for one.
            if (((SiteElement)o).getEntryName() != null) {
                return true;
            }
            else {
                return false;
            }
        }
        else if (o instanceof Entry) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void create(String source, EditorObserver observer) throws AttacheException {
    }

    @Override
    protected Object instantiateObjectToCreate(String source) throws AttacheException {
        return null;
    }

    @Override
    public String getName() throws AttacheException {
        return NAME;
    }
}
