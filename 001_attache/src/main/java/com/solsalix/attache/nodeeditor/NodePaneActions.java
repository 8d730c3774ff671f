package com.solsalix.attache.nodeeditor;

import javax.swing.Action;

/**
 * One Ok and one Cancel per pane; the toolbar and the name field listener share these instances.
 */
public class NodePaneActions
{
	private final Action okAction;
	private final Action cancelAction;
	
	/**
	 * Constructor NodePaneActions
	 * @param nodePane 
	 */
	public NodePaneActions(NodePane nodePane)
	{
		super();
		
		okAction = new OkAction(nodePane);
		cancelAction = new CancelAction(nodePane);
	}
	
	/**
	 * Returns the okAction
	 * @return the okAction
	 */
	public Action getOkAction()
    {
    	return okAction;
    }
	
	/**
	 * Returns the cancelAction
	 * @return the cancelAction
	 */
	public Action getCancelAction()
	{
		return cancelAction;
	}
}
