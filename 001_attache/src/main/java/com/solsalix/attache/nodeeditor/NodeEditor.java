/*
 * Tabbed editor for category nodes. It opens either an existing site element whose entry name is
 * null, or a NodeName for a node still to be created, each in a NodePane tab titled with the
 * node's name. It never creates content by type: canCreate is false, create does nothing and
 * instantiateObjectToCreate returns null.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.TabbedEditor;

import java.awt.Component;

public class NodeEditor extends TabbedEditor
{
    private static final String NAME = "Node editor";
    
    public NodeEditor()
    {
        super();
    }

    @Override
    protected Component getEditorComponent(Object objectToEdit, EditorObserver observer, boolean canSave)
        throws AttacheException
    {
        // Anything that is not a SiteElement is cast to NodeName, relying on canOpen having
        // accepted only these two types. Any other object raises ClassCastException here.
        if(objectToEdit instanceof SiteElement)
        {
            return new NodePane(getTabbedPane(), (SiteElement)objectToEdit);
        }
        else
        {
            return new NodePane(getTabbedPane(), ((NodeName)objectToEdit).getName());
        }
    }

    @Override
    protected Object instantiateObjectToCreate(String contentType)
        throws AttacheException
    {
        // No content type maps to a new object; new nodes come in through NewNodeAction instead.
        return null;
    }

    @Override
    protected Component getFocusComponent(Component editorComp)
    {
        // The name field receives focus when the tab opens.
        return ((NodePane)editorComp).getControls().getName();
    }

    @Override
    protected ConfigParameters<? extends ControlProperties> getTabParameters(Object objectToEdit)
        throws AttacheException
    {       
        // A fresh parameters object per call carries the tab title, e.g. "New category" for a node
        // opened from the default name.
        ConfigParameters<ControlProperties> parameters = new ConfigParameters<ControlProperties>("", new ControlProperties());
        
        if(objectToEdit instanceof SiteElement)
        {
            parameters.getDefaultValue().setText(((SiteElement)objectToEdit).getNode().getName());
        }
        else
        {
            parameters.getDefaultValue().setText(((NodeName)objectToEdit).getName());
        }
        
        return parameters;
    }

    @Override
    public void create(String contentType, EditorObserver observer) throws AttacheException
    {
        // Do nothing.
    }

    @Override
    public String getName() throws AttacheException
    {
        return NAME;
    }

    @Override
    public boolean canCreate(Class<?> cls, String contentType) throws AttacheException
    {
        return false;
    }

    @Override
    public boolean canOpen(Object objectToEdit) throws AttacheException
    {
        if(objectToEdit instanceof SiteElement)
        {
            // Accepts only site elements without an entry name, which are the ones NodePane can
            // edit. NodePane rejects any other element with IllegalArgumentException.
            return ((SiteElement)objectToEdit).getEntryName() == null;
        }
        else
        if(objectToEdit instanceof NodeName)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
