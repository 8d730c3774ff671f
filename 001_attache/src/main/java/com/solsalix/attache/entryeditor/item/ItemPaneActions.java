package com.solsalix.attache.entryeditor.item;

import javax.swing.Action;

/**
 * The actions for the item pane.
 */
public class ItemPaneActions {
	/** The <i>open</i> action. */
	private final Action openAction;
	
	/** The <i>update meta data</i> action. */
	private final Action updateMetaDataAction;
	
	/** The <i>delete</i> action. */
	private final Action deleteAction;
	
	/**
	 * Constructs the actions for the given item pane.
	 * 
	 * @param itemPane
	 *            the item pane for which the actions are being constructed.
	 */
	public ItemPaneActions(final ItemPane itemPane) {
		// This runs inside ItemPane's constructor, before its actions field is set. The action
		// constructors may store the pane but must not call back into it. The same instances back
		// the buttons and key bindings.
		openAction = new OpenAction(itemPane);
		updateMetaDataAction = new UpdateMetaDataAction(itemPane);
		deleteAction = new DeleteAction(itemPane);
	}
	
	/**
	 * Returns the <i>open</i> action.
	 * 
	 * @return the <i>open</i> action.
	 */
	public Action getOpenAction() {
		return openAction;
	}
	
	/**
	 * Returns the <i>update meta data</i> action.
	 * 
	 * @return the <i>update meta data</i> action.
	 */
	public Action getUpdateMetaDataAction() {
		return updateMetaDataAction;
	}
	
	/**
	 * Returns the <i>delete</i> action.
	 * 
	 * @return the <i>delete</i> action.
	 */
	public Action getDeleteAction() {
		return deleteAction;
	}
}
