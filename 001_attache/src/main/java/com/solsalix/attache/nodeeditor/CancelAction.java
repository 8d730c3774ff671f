/*
 * Swing action that closes the node pane's tab without saving anything. Its text and mnemonic come
 * from the cancel-action configuration.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CancelAction extends AbstractAction
{
    private static final long serialVersionUID=1L;
    
    private final NodePane nodePane;
    
    /**
     * Constructor CancelAction
     * @param nodePane 
     */
    public CancelAction(NodePane nodePane)
    {
        super();
        
        this.nodePane = nodePane;
        // The defaults for these parameters, text Cancel and mnemonic C, are filled in by
        // ConfigConstants' static block.
        ConfigUtil.setProperties(this, ConfigConstants.CANCEL_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        nodePane.closeTab();
    }
}
