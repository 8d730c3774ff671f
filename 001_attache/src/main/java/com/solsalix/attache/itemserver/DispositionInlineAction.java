package com.solsalix.attache.itemserver;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * Action that corresponds to the "Content-Disposition: inline" http-header.
 * This action shall be used togother with {@link DispositionAttachmentAction} and the state of selection shall by synchronized.
 * For example by using a ButtonGroup with radiobuttons or something similar.
 * 
 */
public class DispositionInlineAction extends ToggleAction
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor for creating a DispositionInlineAction.
	 */
	public DispositionInlineAction()
	{
		// Defaults give "Inline" with mnemonic I. ItemServerPane.browse reads only this action's
		// selection: selected means inline, otherwise attachment.
		ConfigUtil.setProperties(this, ConfigConstants.DISPOSITION_INLINE_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		// no other code needed!
		// since this action can't be deselected, other corresponding actions, such as DispositionAttachmentAction, are just switched off automatically and don't need to be checked/changed.
	}
}
