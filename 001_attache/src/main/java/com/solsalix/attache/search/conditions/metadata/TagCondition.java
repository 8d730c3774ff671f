/*
 * Metadata condition that matches site elements whose entry carries at least one tag equal,
 * ignoring case, to any added criterion. Its labels come from the tag settings.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.search.SearchConditionFactory;

import java.util.Collection;

import javax.swing.JLabel;

public class TagCondition extends MetaDataCondition {

	private static final long serialVersionUID = 1L;

	public TagCondition(SearchConditionFactory factory) {
		super(factory);
	}

	@Override
	protected boolean includes(SiteElement siteElement, Collection<String> criteria) throws AttacheException {
		String entryName = siteElement.getEntryName();
		// Tags are read from the entry cabinet of the element's node, by entry name. excludes has
		// already skipped elements with a null name.
		Collection<String> entryTags = siteElement.getNode().getEntryCabinet().getEntryTags(entryName);

		// Returns on the first match. For example, the tag "Work" matches the criterion "work". No
		// tags or no criteria gives false.
		for (String tag : entryTags) {
			for (String criterion : criteria) {
				if (tag.equalsIgnoreCase(criterion)) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	protected JLabel createCriterionToAddLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.TAG_TO_ADD_LABEL_PARAMETERS);
		return label;
	}

	@Override
	protected JLabel createAddedCriteriaLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.ADDED_TAGS_LABEL_PARAMETERS);
		return label;
	}
}
