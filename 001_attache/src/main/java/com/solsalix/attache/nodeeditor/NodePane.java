/*
 * Closable tab component that edits the name of one category node. It owns a name field and
 * OK/Cancel actions, and it installs a NodePaneUI delegate on construction. saveNode writes the
 * field back, either renaming an existing element's node or adding a child with that name to the
 * navigator's current node, and then refreshes the navigator.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.editor.ClosableTabComponent;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.gui.navigator.Navigator;
import com.solsalix.attache.gui.util.GUIUtil;

import javax.swing.JTabbedPane;

public class NodePane extends ClosableTabComponent
{
    private static final long serialVersionUID=1L;
    
    private final NodePaneControls controls = new NodePaneControls();
    /**
     * The actions receive this pane while it is still being built, but they only store the
     * reference. controls is initialized first because field initializers run in textual order.
     */
    private final NodePaneActions actions = new NodePaneActions(this);
    private final SiteElement siteElement;
    
    /**
     * The field text comes from exactly one source: nodeName when siteElement is null, otherwise
     * the element's node name. Elements that carry an entry name are rejected.
     */
    private NodePane(JTabbedPane tabbedPane, SiteElement siteElement, String nodeName)
    	throws AttacheException
    {
        super(tabbedPane);
        
        this.siteElement = siteElement;
        
        if(siteElement == null)
        {
        	controls.getName().setText(nodeName);
        }
        else
        if(siteElement.getEntryName() != null)
        {
        	throw new IllegalArgumentException("siteElement.getEntryName() != null");
        }
        else
        {        	
        	controls.getName().setText(siteElement.getNode().getName());
        }
        
        // The UI is installed last, so installUI finds the field text and the actions already in
        // place.
        super.setUI(getDefaultUI(this));
    }
    
    /**
     * Constructor NodePane
     * @param tabbedPane 
     * @param siteElement 
     * @throws AttacheException 
     */
    public NodePane(JTabbedPane tabbedPane, SiteElement siteElement)
    	throws AttacheException
    {
        this(tabbedPane, siteElement, null);
    }
    
    /**
     * Constructor NodePane
     * @param tabbedPane 
     * @param nodeName 
     * @throws AttacheException 
     */
    public NodePane(JTabbedPane tabbedPane, String nodeName)
    	throws AttacheException
    {
        this(tabbedPane, null, nodeName);
    }
    
    @Override
    public void updateUI()
    {
        // Called on look-and-feel changes; it recreates the delegate through UICreator.
        super.setUI(getDefaultUI(this));
    }

    public NodePaneUI getUI()
    {
        return (NodePaneUI)ui;
    }

    public void setUI(NodePaneUI ui)
    {
        super.setUI(ui);
    }

	/**
	 * Returns the controls
	 * @return the controls
	 */
	public NodePaneControls getControls()
    {
    	return controls;
    }

	/**
	 * Returns the actions
	 * @return the actions
	 */
	public NodePaneActions getActions()
    {
    	return actions;
    }
	
	/**
	 * @throws AttacheException 
	 */
	public void saveNode() throws AttacheException
	{
		// A new node depends on the navigator's current node at save time. If none is selected,
		// nothing is added, but the navigator is still refreshed.
		Navigator navigator = GUIUtil.getNavigator();
		
		if(siteElement == null)
		{
			Node node = navigator.getNode();
			if(node != null)
			{
				node.addChild(controls.getName().getText());
			}
		}
		else
		{
			// Renames the node in place with the field text exactly as typed.
			siteElement.getNode().setName(controls.getName().getText());
		}
		
		navigator.refresh();
	}

    private static NodePaneUI getDefaultUI(NodePane nodePane)
    {
        return UICreator.getInstance().createUI(NodePaneUI.class, BasicNodePaneUI.class, nodePane);
    }
}
