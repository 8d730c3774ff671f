package com.solsalix.attache.gui.explorer;

import javax.swing.JTabbedPane;

/**
 * Encapsulation of the two <code>JTabbedPane</code>s provided by an
 * <code>Explorer</code>.
 */
public class ExplorerTabbedPanes
{
	private final JTabbedPane primary;
	private final JTabbedPane secondary;


	/**
	 * Default constructor.
	 */
	public ExplorerTabbedPanes()
	{
		super();
		// In BasicExplorerUI the primary pane sits above the message pane and the secondary pane
		// holds the navigator tab.
		primary = new JTabbedPane();
		secondary = new JTabbedPane();
	}


	/**
	 * Gets the primary panel.
	 * 
	 * @return the primary panel.
	 */
	public JTabbedPane getPrimary()
	{
		return primary;
	}


	/**
	 * Gets the secondary panel.
	 * 
	 * @return the secondary panel.
	 */
	public JTabbedPane getSecondary()
	{
		return secondary;
	}
}
