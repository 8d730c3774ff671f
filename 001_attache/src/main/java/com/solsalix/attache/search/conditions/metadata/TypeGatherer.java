/*
 * Gatherer that turns one site element into the content types of its entry's items. Each type
 * passes through the shared duplicate filter, so a type seen on any earlier item or element is
 * left out.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.util.SiteUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeGatherer extends MetaDataGatherer {

	public TypeGatherer(Node startNode, MetaDataCondition condition) {
		super(startNode, condition);
	}

	@Override
	protected List<String> gather(SiteElement siteElement) throws AttacheException {
		List<String> types = new ArrayList<String>();
		Entry entry = SiteUtil.getEntry(siteElement);
		// Several items with the same type yield that type once, because of the shared filter.
		for (Item item : entry.getItems()) {
			gather(item.getContentType(), types);
		}
		return types;
	}
}
