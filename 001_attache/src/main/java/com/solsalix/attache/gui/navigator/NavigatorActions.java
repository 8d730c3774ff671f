/*
 * Creates the navigator's four actions, each bound to the given navigator; the navigator builds
 * this in its constructor and enables or disables the actions itself.
 */
package com.solsalix.attache.gui.navigator;

import javax.swing.Action;

public class NavigatorActions {
	private final Action deleteAction;
	private final Action parentNodeAction;
	private final Action editAction;
	private final Action hitAction;

	public NavigatorActions(Navigator navigator) {
		deleteAction = new DeleteAction(navigator);
		parentNodeAction = new ParentNodeAction(navigator);
		editAction = new EditAction(navigator);
		hitAction = new HitAction(navigator);
	}

	public Action getDeleteAction() { return deleteAction; }
	public Action getParentNodeAction() { return parentNodeAction; }
	public Action getEditAction() { return editAction; }
	public Action getHitAction() { return hitAction; }
}
