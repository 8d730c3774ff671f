/*
 * Metadata condition that matches site elements whose entry holds at least one item with a content
 * type among the added criteria. Its labels come from the content-type settings.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.search.SearchConditionFactory;
import com.solsalix.attache.util.SiteUtil;

import java.util.Collection;

import javax.swing.JLabel;

public class TypeCondition extends MetaDataCondition {

	private static final long serialVersionUID = 1L;

	public TypeCondition(SearchConditionFactory factory) {
		super(factory);
	}
	
	@Override
	protected boolean includes(SiteElement siteElement, Collection<String> criteria) throws AttacheException {
		Entry entry = SiteUtil.getEntry(siteElement);
		// Returns on the first item whose type is in the set. Matching is exact and
		// case-sensitive, unlike TagCondition, so "text/plain" does not match "Text/Plain". An
		// entry with no items gives false.
		for (Item item : entry.getItems()) {
			if (criteria.contains(item.getContentType())) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected JLabel createCriterionToAddLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.TYPE_TO_ADD_LABEL_PARAMETERS);
		return label;
	}

	@Override
	protected JLabel createAddedCriteriaLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.ADDED_TYPES_LABEL_PARAMETERS);
		return label;
	}
}
