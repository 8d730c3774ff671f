package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * A toggle action for whether "find what" is a regular expression.
 */
public class RegexAction extends ToggleAction {
	private static final long serialVersionUID = 1L;
	
	
	public RegexAction() {
		ConfigUtil.setProperties(this, ConfigConstants.REGEX_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
	}
	
}
