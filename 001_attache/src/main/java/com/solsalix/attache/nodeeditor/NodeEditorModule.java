/*
 * Module that registers the node editor and adds a new-category action to the common New menu. The
 * action is enabled only while the navigator has a current node. A listener on the navigator's
 * node property keeps that state up to date.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.menu.CommonMenus;
import com.solsalix.attache.gui.navigator.Navigator;
import com.solsalix.attache.gui.util.GUIUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

public class NodeEditorModule implements Module
{
    /**
     * Constructor NodeEditorModule
     */
    public NodeEditorModule()
    {
        super();
    }

    @Override
    public void init()
    {
        Editor editor = new NodeEditor();
        EditorRegistry.getInstance().add(editor);
        
        Navigator navigator = GUIUtil.getNavigator();
        final Action newNodeAction = new NewNodeAction(editor);
        // The initial state is set here because the listener reacts only to later changes of the
        // node property.
        newNodeAction.setEnabled(navigator.getNode() != null);
        CommonMenus.getNewMenu().add(newNodeAction);
        
        // The anonymous listener captures navigator and the action. It is never removed, so it
        // lives as long as the navigator does.
        navigator.addPropertyChangeListener("node", new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                newNodeAction.setEnabled(navigator.getNode() != null);
            }
        });
    }
}
