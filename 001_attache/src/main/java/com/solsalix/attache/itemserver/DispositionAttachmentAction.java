package com.solsalix.attache.itemserver;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * Action that corresponds to the "Content-Disposition: attachment" http-header.
 * This action shall be used togother with {@link DispositionInlineAction} and the state of selection shall by synchronized.
 * For example by using a ButtonGroup with radiobuttons or something similar.
 * 
 */
public class DispositionAttachmentAction extends ToggleAction
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor for creating a DispositionAttachmentAction.
	 */
	public DispositionAttachmentAction()
	{
		// Defaults give "Attachment" with mnemonic T. ItemServerPane selects this action at start,
		// so attachment is the initial disposition.
		ConfigUtil.setProperties(this, ConfigConstants.DISPOSITION_ATTACHMENT_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		// no other code needed!
		// since this action can't be deselected, other corresponding actions, such as DispositionInlineAction, are just switched off automatically and don't need to be checked/changed.
	}
}
