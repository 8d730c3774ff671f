package com.solsalix.attache.itemserver;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that closes the pane.
 * 
 */
public class CloseAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	
	private final ItemServerPane itemServerPane;
	
	/**
	 * Constructor for creating a CloseAction.
	 * @param itemServerPane The {@link ItemServerPane} that shows an item, that is his action-component.
	 */
	public CloseAction(ItemServerPane itemServerPane)
	{
		this.itemServerPane = itemServerPane;
		
		// Text and mnemonic come from config, with defaults in ConfigConstants.
		ConfigUtil.setProperties(this, ConfigConstants.CLOSE_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		// Delegates to the pane's finish; this action keeps no state of its own.
		itemServerPane.finish();
	}
}
