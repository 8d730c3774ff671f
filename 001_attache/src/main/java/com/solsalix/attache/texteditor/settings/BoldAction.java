/*
 * Toggle action for the bold option of the font settings. Its properties are filled from the
 * configured bold action parameters.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class BoldAction extends ToggleAction
{

	private static final long serialVersionUID = 1L;

	public BoldAction()
	{
		ConfigUtil.setProperties(this, ConfigConstants.BOLD_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt)
	{
	}
}
