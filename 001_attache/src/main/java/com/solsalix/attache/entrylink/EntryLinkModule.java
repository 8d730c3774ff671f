/*
 * Registers entry links with the global custom-link list at module start. Links look like {@link
 * dir/entry#2}, with "/" between path parts and '#' before the one-based item number.
 */
package com.solsalix.attache.entrylink;

import com.solsalix.attache.Module;
import com.solsalix.attache.texteditor.settings.links.CustomLinks;

public class EntryLinkModule implements Module {
	private static final String OPENER = "{@link";
	private static final String CLOSER = "}";
	private static final String PATH_SEPARATOR = "/";
	private static final char ITEM_NUMBER_PREFIX = '#';


	public EntryLinkModule() {

	}


	@Override
	public void init() {
		CustomLinks.getInstance().add(new EntryLinkEnabler(OPENER, CLOSER,
			PATH_SEPARATOR, ITEM_NUMBER_PREFIX));
	}

}
