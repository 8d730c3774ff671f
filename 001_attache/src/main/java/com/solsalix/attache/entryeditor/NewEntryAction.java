/*
 * Starts a new entry under the node selected in the navigator. It builds a site element from that
 * node and a default entry name, then opens the editor on it; a click with no selected node does
 * nothing.
 */
package com.solsalix.attache.entryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.navigator.Navigator;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class NewEntryAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	/** The editor. */
	private final Editor editor;
	
	/**
	 * Constructs a new action.
	 * 
	 * @param editor
	 *            the editor.
	 */
	public NewEntryAction(final Editor editor) {
		this.editor = editor;
		// Applies the settings stored under the new-entry parameters to this action.
		ConfigUtil.setProperties(this, ConfigConstants.NEW_ENTRY_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		final Navigator navigator = GUIUtil.getNavigator();
		final Node node = navigator.getNode();
		// With no node selected there is no parent for the entry, so no editor opens and no
		// message is shown.
		if (node != null) {
			final SiteElement siteElement = new SiteElement(node, DefaultEntryName.getName());
			try {
				editor.open(siteElement, null);
			} catch (final AttacheException ex) {
				// Editor failures go to the shared GUI handler instead of leaving the event
				// handler.
				GUIUtil.handle(ex);
			}
		}
	}
}
