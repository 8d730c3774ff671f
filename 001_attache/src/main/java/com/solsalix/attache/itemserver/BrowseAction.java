package com.solsalix.attache.itemserver;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that browses to an Item.
 * 
 */
public class BrowseAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	
	private final ItemServerPane itemServerPane;
	
	/**
	 * Constructor for creating a BrowseAction.
	 * @param itemServerPane The {@link ItemServerPane} that shows an item, that is his action-component.
	 */
	public BrowseAction(ItemServerPane itemServerPane)
	{
		this.itemServerPane = itemServerPane;
		
		// Text and mnemonic come from config, with defaults in ConfigConstants.
		ConfigUtil.setProperties(this, ConfigConstants.BROWSE_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		try
		{
			itemServerPane.browse();
		}
		catch (AttacheException ex)
		{
			// Failures are shown through GUIUtil instead of escaping the event handler.
			GUIUtil.handle(ex);
		}
	}
}
