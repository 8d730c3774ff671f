/*
 * Swing action that saves the node pane's name and then closes its tab.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OkAction extends AbstractAction
{
	private static final long serialVersionUID=1L;
	
	private final NodePane nodePane;
	
	/**
	 * Constructor OkAction
	 * @param nodePane 
	 */
	public OkAction(NodePane nodePane)
	{
		super();
		
		this.nodePane = nodePane;
		ConfigUtil.setProperties(this, ConfigConstants.OK_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{
		try
		{
			// The tab closes only after a successful save. If saveNode throws, the error goes to
			// GUIUtil.handle and the pane stays open for another try.
			nodePane.saveNode();
			nodePane.closeTab();
		}
		catch(AttacheException ex)
		{
			GUIUtil.handle(ex);
		}
	}
}
