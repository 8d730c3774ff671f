package com.solsalix.attache.gui.explorer;

import com.solsalix.attache.gui.locbar.LocationBar;
import com.solsalix.attache.gui.msg.MessagePane;
import com.solsalix.attache.gui.navigator.Navigator;

/**
 * Simple placeholder for the control components that exist within an
 * <code>Explorer</code>.
 */
public class ExplorerControls
{
	private final LocationBar locationBar;
	private final Navigator navigator;
	private final MessagePane messagePane;
	private final ExplorerTabbedPanes tabbedPanes;


	/**
	 * Default constructor.
	 */
	public ExplorerControls()
	{
		super();
		// Each explorer owns its controls. They are created once and never replaced, so a UI
		// delegate can add and remove the same instances across reinstalls.
		locationBar = new LocationBar();
		navigator = new Navigator();
		messagePane = new MessagePane();
		tabbedPanes = new ExplorerTabbedPanes();
	}


	/**
	 * Gets the location bar that the explorer holds in use.
	 * 
	 * @return the explorer's location bar.
	 */
	public LocationBar getLocationBar()
	{
		return locationBar;
	}


	/**
	 * Gets the navigator that the explorer holds in use.
	 * 
	 * @return the explorer's navigator.
	 */
	public Navigator getNavigator()
	{
		return navigator;
	}


	/**
	 * Gets the message pane that the explorer uses.
	 * 
	 * @return the explorer's message pane.
	 */
	public MessagePane getMessagePane()
	{
		return messagePane;
	}


	/**
	 * Gets the tabbed panes that the explorer holds in use.
	 * 
	 * @return the explorer's tab panes.
	 */
	public ExplorerTabbedPanes getTabbedPanes()
	{
		return tabbedPanes;
	}
}
