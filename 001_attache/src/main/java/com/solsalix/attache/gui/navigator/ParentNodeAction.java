/*
 * Action that moves the navigator up to the parent of its current node, with its display
 * properties taken from configuration. It does nothing when no node is shown or when the node has
 * no parent, and an AttacheException raised while navigating is passed to GUIUtil.handle.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ParentNodeAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	
	private final Navigator navigator;
	
	public ParentNodeAction(final Navigator navigator) {
		this.navigator = navigator;
		ConfigUtil.setProperties(this, ConfigConstants.PARENT_NODE_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		try {
			if(navigator.getNode() != null && navigator.getNode().getParent() != null) {
				navigator.setNode(navigator.getNode().getParent());
			}
		}
		catch(AttacheException ex) { GUIUtil.handle(ex); }
	}
}
