package com.solsalix.attache.itemserver;

import com.solsalix.attache.gui.ToggleAction;

import javax.swing.Action;

/**
 * Holds the actions of one ItemServerPane. Each getter returns the same instance on every call, so
 * every button or menu bound to it shares its enabled and selected state.
 */
public class ItemServerPaneActions
{
	private final ToggleAction dispositionAttachmentAction = new DispositionAttachmentAction();
	private final ToggleAction dispositionInlineAction = new DispositionInlineAction();
	private final Action browseAction;
	private final Action closeAction;

	/**
	 * Constructor ItemServerPaneActions
	 * @param itemServerPane 
	 */
	public ItemServerPaneActions(ItemServerPane itemServerPane)
    {
		super();
		
		// Only browse and close need the pane; the two disposition toggles are built without it
		// when the fields initialize.
		browseAction = new BrowseAction(itemServerPane);
		closeAction = new CloseAction(itemServerPane);
    }

	/**
	 * Returns the dispositionAttachmentAction
	 * @return the dispositionAttachmentAction
	 */
	public ToggleAction getDispositionAttachmentAction()
    {
    	return dispositionAttachmentAction;
    }

	/**
	 * Returns the dispositionInlineAction
	 * @return the dispositionInlineAction
	 */
	public ToggleAction getDispositionInlineAction()
    {
    	return dispositionInlineAction;
    }

	/**
	 * Returns the browseAction
	 * @return the browseAction
	 */
	public Action getBrowseAction()
    {
    	return browseAction;
    }

	/**
	 * Returns the closeAction
	 * @return the closeAction
	 */
	public Action getCloseAction()
    {
    	return closeAction;
    }
}
