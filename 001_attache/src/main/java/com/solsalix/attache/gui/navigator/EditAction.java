/*
 * Opens the selected site element in the registered editors; its text and mnemonic are configured
 * from EDIT_ACTION_PARAMETERS.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class EditAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	/**
	 * Protected so HitAction can reach the navigator.
	 */
	protected final Navigator navigator;

	public EditAction(Navigator navigator) {
		this.navigator = navigator;

		ConfigUtil.setProperties(this, ConfigConstants.EDIT_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		SiteElement siteElement = navigator.getControls().getSiteElements().getSelectedValue();

		if (siteElement != null) {
			try {
				open(siteElement);
			}catch (AttacheException ex) {
				GUIUtil.handle(ex);
			}
		}
	}

	protected void open(SiteElement siteElement) throws AttacheException {
		// Each editor whose canOpen accepts the element is asked to open it, so two matching
		// editors both open it, and with no match nothing happens.
		for (Editor editor : EditorRegistry.getInstance()) {
			if (editor.canOpen(siteElement))
				editor.open(siteElement, null);
		}
	}
}
