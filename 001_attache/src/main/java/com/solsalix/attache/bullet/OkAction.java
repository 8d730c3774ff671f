/*
 * Swing action that calls the pane's finish method when triggered and takes its label from
 * OK_ACTION_PARAMETERS.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OkAction extends AbstractAction {
	
	private static final long serialVersionUID = 1L;
	
	private final BulletedListPane bulletedListPane;
	
	
	public OkAction(final BulletedListPane bulletedListPane) {
		
		super();
		
		this.bulletedListPane = bulletedListPane;
		
		ConfigUtil.setProperties(this, ConfigConstants.OK_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		
		// The event itself is ignored; all the work happens in the pane.
		this.bulletedListPane.finish();
	}
}
