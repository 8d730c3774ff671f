/*
 * Base for gatherers built on a start node that turn site elements into metadata strings. Chunks
 * passed to process become suggestions on the condition's combo box.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.Node;
import com.solsalix.attache.search.Gatherer;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public abstract class MetaDataGatherer extends Gatherer<String> {

	/**
	 * Shared across every gather call in one gatherer, so each string is passed on at most once
	 * per run.
	 */
	private final Collection<String> uniqueStrings;
	private final MetaDataCondition condition;
	
	public MetaDataGatherer(Node startNode, MetaDataCondition condition) {
		super(startNode);
		this.uniqueStrings = new HashSet<String>();
		this.condition = condition;
	}
	
	@Override
	protected void process(List<String> chunks) {
		for (String chunk : chunks) {
			condition.addSuggestion(chunk);
		}
	}
	
	/**
	 * Adds the string only on its first sighting. For example, tags a,b on one element then a,c on
	 * the next yield a,b and then only c.
	 */
	protected void gather(String metaDataString, Collection<String> dataCollection) {
		if (uniqueStrings.add(metaDataString)) {
			dataCollection.add(metaDataString);
		}
	}
}
