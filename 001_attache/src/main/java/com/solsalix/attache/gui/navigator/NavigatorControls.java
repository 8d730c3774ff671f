/*
 * Creates and holds the site element list that the navigator's delegate, controller and actions
 * all read and change.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.SiteElement;

import javax.swing.JList;

public class NavigatorControls {
	private final JList<SiteElement> siteElements;

	public NavigatorControls() {
		siteElements = new JList<SiteElement>();
	}

	public JList<SiteElement> getSiteElements() { return siteElements; }
}
