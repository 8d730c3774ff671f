/*
 * Gatherer that turns one site element into the tags of its entry. Each tag passes through the
 * shared duplicate filter, so only tags not seen earlier in the run are returned, possibly an
 * empty list.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TagGatherer extends MetaDataGatherer {

	public TagGatherer(Node startNode, MetaDataCondition condition) {
		super(startNode, condition);
	}

	@Override
	protected List<String> gather(SiteElement siteElement) throws AttacheException {
		List<String> tags = new ArrayList<String>();
		Collection<String> entryTags = siteElement.getNode().getEntryCabinet().getEntryTags(siteElement.getEntryName());
		for (String tag : entryTags) {
			gather(tag, tags);
		}
		return tags;
	}
}
