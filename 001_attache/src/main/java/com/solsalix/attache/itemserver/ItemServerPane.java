package com.solsalix.attache.itemserver;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemEditorComponent;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.look.UICreator;

import java.io.IOException;

import javax.swing.JTabbedPane;

/**
 * Pane that shows an item served by {@link ItemServer}.
 * 
 */
public class ItemServerPane extends ItemEditorComponent
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Initialised before the constructor bodies run, so init and the UI can read the actions.
	 */
	private final ItemServerPaneActions actions = new ItemServerPaneActions(this);
	
	/**
	 * Creates a ItemServerPane.
	 * 
	 * @param tabbedPane The tabbedPane to use.
	 * @param observer The observer that can be notified when changes are made
	 * and when this component should be closed.
	 * @param item The item to use.
	 * @param create Whether this is a new, unsaved instance or an existing instance
	 * that can be reloaded.
	 */
	public ItemServerPane(JTabbedPane tabbedPane, EditorObserver observer, Item item, boolean create)
	{
		super(tabbedPane, observer, item, create);
		
		init();
	}
	
	/**
	 * Creates a ItemServerPane.
	 * 
	 * @param tabbedPane The tabbedPane to use.
	 * @param observer The observer that can be notified when changes are made
	 * and when this component should be closed.
	 * @param itemHandle The item handle to use.
	 */
	public ItemServerPane(JTabbedPane tabbedPane, EditorObserver observer, ItemHandle itemHandle)
	{
		super(tabbedPane, observer, itemHandle);
		
		init();
	}
	
	private void init()
	{
		// Attachment is selected before the UI builds its radio buttons, so it shows as the
		// initial choice.
		actions.getDispositionAttachmentAction().setSelected(true);
		
		// super.setUI is used because the ItemServerPaneUI overload is public API. UICreator picks
		// the UI, given BasicItemServerPaneUI as the basic class.
		super.setUI(getDefaultUI(this));
	}
	
	@Override
	public void updateUI()
	{
		// A look-and-feel change rebuilds the UI the same way init does.
		super.setUI(getDefaultUI(this));
	}
	
	public ItemServerPaneUI getUI()
	{
		// This cast holds because only ItemServerPaneUI instances are installed here.
		return (ItemServerPaneUI) ui;
	}
	
	public void setUI(ItemServerPaneUI ui)
	{
		super.setUI(ui);
	}
	
	/**
	 * Returns the actions that can be executed in this pane.
	 * @return the actions that can be executed in this pane.
	 */
	public ItemServerPaneActions getActions()
	{
		return actions;
	}
	
	/**
	 * Serves the (actual) item to a (browser) process, so that it can be browsed.
	 * 
	 * @throws AttacheException In case of an unexpected error while browsing.
	 * @see ItemServer
	 */
	public void browse() throws AttacheException
	{
		// Only the inline action is read: if it is not selected, attachment is used.
		boolean inline = actions.getDispositionInlineAction().isSelected();
		
		try
		{
			// The current item is taken at click time. IO failures are wrapped for BrowseAction,
			// but an UnsupportedOperationException, raised where the desktop cannot browse, passes
			// through unwrapped.
			ItemServer.getInstance().browse(getActualItem(), inline);
		}
		catch (IOException ex)
		{
			throw new AttacheException(ex);
		}
	}
	
	private static ItemServerPaneUI getDefaultUI(ItemServerPane itemServerPane)
	{
		return UICreator.getInstance().createUI(ItemServerPaneUI.class, BasicItemServerPaneUI.class, itemServerPane);
	}
}
