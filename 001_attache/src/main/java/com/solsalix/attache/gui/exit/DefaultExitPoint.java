package com.solsalix.attache.gui.exit;

import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.InputUtil;

/**
 * The default <code>ExitPoint</code> used.
 * 
 * @see ExitPoint
 */
public class DefaultExitPoint implements ExitPoint
{	
	/**
	 * Default constructor.
	 */
	public DefaultExitPoint()
	{
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.solsalix.attache.gui.exit.ExitPoint#exit(int) exit
	 */
	@Override
	public void exit(int code)
	{
		// Only a yes answer ends the process. Declining returns normally and the application keeps
		// running.
		if (InputUtil.showYesNoQuestionDialog(Messages.getConfirmExitDialogTitle(),
			Messages.getConfirmExitDialogMessage()))
		{
			System.exit(code);
		}
	}
}
