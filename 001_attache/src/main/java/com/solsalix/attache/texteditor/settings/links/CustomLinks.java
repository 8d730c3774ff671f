/*
 * A process-wide registry of custom link enablers; the private constructor leaves INSTANCE as the
 * only instance.
 */
package com.solsalix.attache.texteditor.settings.links;

import com.solsalix.attache.util.SimpleRegistry;

public final class CustomLinks extends SimpleRegistry<CustomLinkEnabler> {
	private static final CustomLinks INSTANCE = new CustomLinks();
	
	private CustomLinks() {
	}
	
	public static CustomLinks getInstance() {
		return INSTANCE;
	}
}
