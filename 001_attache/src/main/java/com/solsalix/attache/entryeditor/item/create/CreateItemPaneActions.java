/*
 * Builds the create action once per create pane, so the button and the chooser's editor share one
 * instance.
 */
package com.solsalix.attache.entryeditor.item.create;

import javax.swing.Action;

public class CreateItemPaneActions {
	private final Action createAction;
	
	public CreateItemPaneActions(CreateItemPane createItemPane) {
		this.createAction = new CreateAction(createItemPane);
	}
	
	
	public Action getCreateAction() { return createAction; }
}
