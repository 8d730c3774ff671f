/*
 * Edit action variant bound to Enter: a node element makes the navigator show that node, while an
 * entry goes to the editors as in EditAction.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;

public class HitAction extends EditAction {
	private static final long serialVersionUID = 1L;

	public HitAction(Navigator navigator) {
		super(navigator);
	}

	@Override
	protected void open(SiteElement siteElement) throws AttacheException {
		if (siteElement.getEntryName() == null) {
			navigator.setNode(siteElement.getNode());
		}else {
			super.open(siteElement);
		}
	}
}
