/*
 * Holds the two Swing parts of a metadata condition editor: an editable combo box for the next
 * criterion, which receives gathered suggestions, and a list of the criteria already added.
 */
package com.solsalix.attache.search.conditions.metadata;

import javax.swing.JComboBox;
import javax.swing.JList;

public class MetaDataConditionControls {

	private final JComboBox<String> criterionToAdd;
	private final JList<String> addedCriteria;

	public MetaDataConditionControls() {
		criterionToAdd = new JComboBox<String>();
		addedCriteria = new JList<String>();
	}

	public JComboBox<String> getCriterionToAdd() {
		return criterionToAdd;
	}

	public JList<String> getAddedCriteria() {
		return addedCriteria;
	}
}
