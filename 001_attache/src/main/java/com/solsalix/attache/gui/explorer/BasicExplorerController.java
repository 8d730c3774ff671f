/*
 * Turns text entered in the explorer's location bar into navigation: while installed it listens to
 * the bar, resolves the text to a site, shows that site's root in the navigator, focuses the site
 * elements and adds the location to the bar's location control. Lookup failures, including an
 * unknown site, go to the GUI error handler.
 */
package com.solsalix.attache.gui.explorer;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Site;
import com.solsalix.attache.SiteManager;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.locbar.LocationBar;
import com.solsalix.attache.gui.locbar.LocationBarListener;
import com.solsalix.attache.gui.util.GUIUtil;

/**
 * Basic <code>Controller</code> which is responsible for interpreting the actions
 * of an <code>Explorer</code>'s <code>LocationBar</code>.
 */
public class BasicExplorerController implements BasicExplorerUI.Controller, LocationBarListener
{
	/**
	 * Set by install and cleared by uninstall, so uninstall and each event need a prior install.
	 */
	private Explorer explorer;


	/**
	 * Default constructor.
	 */
	public BasicExplorerController()
	{
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * com.solsalix.attache.gui.explorer.BasicExplorerUI.Controller#install(com.solsalix
	 * .attache.gui.explorer.Explorer) install
	 */
	@Override
	public void install(final Explorer exp)
	{
		explorer = exp;
		explorer.getControls().getLocationBar().addLocationBarListener(this);
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * com.solsalix.attache.gui.explorer.BasicExplorerUI.Controller#uninstall(com.solsalix
	 * .attache.gui.explorer.Explorer) uninstall
	 */
	@Override
	public void uninstall(final Explorer exp)
	{
		explorer.getControls().getLocationBar().removeLocationBarListener(this);
		explorer = null;
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * com.solsalix.attache.gui.locbar.LocationBarListener#locationEntered(com
	 * .solsalix.attache.gui.locbar.LocationBar, java.lang.String)
	 * locationEntered
	 */
	@Override
	public void locationEntered(final LocationBar locationBar, final String location)
	{
		try
		{
			final Site site = SiteManager.locate(location);
			// A null lookup becomes an exception so it reaches the same handler as other lookup
			// failures.
			if (site == null)
				throw new AttacheException(Messages.getSiteNotFound(location));
			explorer.getControls().getNavigator().setNode(site.getRoot());
			explorer
				.getControls()
				.getNavigator()
				.getControls()
				.getSiteElements()
				.requestFocusInWindow();
			// Reached only after navigation succeeds, so a failed entry is never added.
			explorer
				.getControls()
				.getLocationBar()
				.getControls()
				.getLocation()
				.addItem(location);
		}
		catch (final AttacheException ex)
		{
			GUIUtil.handle(ex);
		}
	}
}
