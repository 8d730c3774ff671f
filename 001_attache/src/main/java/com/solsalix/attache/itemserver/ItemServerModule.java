package com.solsalix.attache.itemserver;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.editor.EditorRegistry;

/**
 * The module for using the {@link ItemServerPane} to show an item in a browser.
 * 
 */
public class ItemServerModule implements Module
{
	@Override
	public void init()
	{
		// Makes the item server editor available through the shared registry.
		EditorRegistry.getInstance().add(new ItemServerEditor());
	}
}
