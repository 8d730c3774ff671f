/*
 * Owns the list that shows a result pane's hits; ResultPane fills it and sets single selection.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.SiteElement;

import javax.swing.JList;

public class ResultPaneControls {

	private final JList<SiteElement> result;
	
	public ResultPaneControls() {
		this.result = new JList<>();
	}
	
	public JList<SiteElement> getResult() {
		return result;
	}
}
