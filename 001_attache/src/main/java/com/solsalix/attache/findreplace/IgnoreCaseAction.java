/*
 * A toggle whose text, icons and other properties are set from ConfigConstants; performing it does
 * nothing here, so only its toggle state carries meaning.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * A toggle action for whether a find ignores case.
 */
public class IgnoreCaseAction extends ToggleAction {
	private static final long serialVersionUID = 1L;
	
	
	public IgnoreCaseAction() {
		ConfigUtil.setProperties(this, ConfigConstants.IGNORE_CASE_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
	}
	
}
