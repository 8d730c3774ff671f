/*
 * Menu action that opens an editor tab for a category that does not exist yet, using the shared
 * default name. The node itself is created only when the pane's OK action saves it.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class NewNodeAction extends AbstractAction
{
    private static final long serialVersionUID=1L;
    
    private final Editor editor;
    
    /**
     * Constructor NewNodeAction
     * @param editor 
     */
    public NewNodeAction(Editor editor)
    {
        super();
        
        this.editor = editor;
        ConfigUtil.setProperties(this, ConfigConstants.NEW_NODE_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        try
        {
            // Passing a NodeName instead of a SiteElement makes NodeEditor build a pane for a new
            // child. Errors from opening are reported through GUIUtil.handle rather than escaping
            // the event handler.
            editor.open(DefaultNodeName.getName(), null);
        }
        catch(AttacheException ex)
        {
            GUIUtil.handle(ex);
        }
    }
}
