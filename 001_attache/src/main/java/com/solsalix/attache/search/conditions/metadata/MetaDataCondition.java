/*
 * Base for search conditions that filter site elements by a set of text criteria. The user types
 * or picks a value in an autocomplete combo box, and the editor's action event adds it to a set
 * shown in a list. Subclasses decide whether an element matches the criteria and supply the two
 * labels. The panel lays itself out the first time it is placed into a content pane and reuses
 * that layout afterward.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.autocomplete.SimpleAutocompleteComboBoxEditor;
import com.solsalix.attache.search.SearchCondition;
import com.solsalix.attache.search.SearchConditionFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class MetaDataCondition extends JPanel implements SearchCondition {

	private static final long serialVersionUID = 1L;

	private final MetaDataConditionControls controls;
	/**
	 * A HashSet, so a criterion entered twice is kept once, and the list shows hash order rather
	 * than entry order.
	 */
	private final Collection<String> criteria;
	private final SearchConditionFactory factory;
	
	/**
	 * Makes layout run once, even though addTo runs every time this condition is selected.
	 */
	private boolean layoutDone;

	public MetaDataCondition(SearchConditionFactory factory) {
		controls = new MetaDataConditionControls();
		criteria = new HashSet<String>();
		this.factory = factory;

		// Editable so that free text can be entered, not only the gathered suggestions.
		controls.getCriterionToAdd().setEditable(true);
		controls.getCriterionToAdd().setEditor(new SimpleAutocompleteComboBoxEditor<String>(controls.getCriterionToAdd(), false));
		
		controls.getCriterionToAdd().getEditor().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// A null item or empty text is ignored. For example, confirming a blank field adds
				// nothing.
				Object item = controls.getCriterionToAdd().getEditor().getItem();
				if (item == null) return;
				String criterion = item.toString();
				if (!criterion.isEmpty()) {
					addCriterion(criterion);
				}
			}
		});
	}

	@Override
	public SearchConditionFactory getFactory() {
		return factory;
	}
	
	@Override
	public void addTo(Container contentPane) {
		// Deferring layout to the first call means the abstract label methods run on a fully
		// constructed subclass.
		if (!layoutDone) {
			layoutControls();
			layoutDone = true;
		}
		// Sets the pane's layout on every call. SearchPane empties the pane before calling this.
		contentPane.setLayout(new BorderLayout());
		contentPane.add(this, BorderLayout.CENTER);
		contentPane.invalidate();
		contentPane.validate();
		contentPane.repaint();
	}

	@Override
	public boolean excludes(SiteElement siteElement) throws AttacheException {
		// Elements without an entry name are never excluded. Any other element is excluded when
		// includes returns false. With no criteria both subclasses return false, so every named
		// element is excluded.
		if (siteElement.getEntryName() == null) return false;
		return !includes(siteElement, Collections.unmodifiableCollection(criteria));
	}

	public MetaDataConditionControls getControls() {
		return controls;
	}

	/**
	 * Adding an existing criterion leaves the set unchanged, but the list is still rebuilt.
	 */
	public void addCriterion(String criterion) {
		criteria.add(criterion);
		controls.getAddedCriteria().setListData(criteria.toArray(new String[criteria.size()]));
	}

	/**
	 * No duplicate check is done here. The gatherers filter repeats before calling this.
	 */
	public void addSuggestion(String suggestion) {
		controls.getCriterionToAdd().addItem(suggestion);
	}

	/**
	 * Returns true when the element matches at least one criterion. The collection passed in is a
	 * read-only view.
	 */
	protected abstract boolean includes(SiteElement siteElement, Collection<String> criteria) throws AttacheException;

	protected abstract JLabel createCriterionToAddLabel();

	protected abstract JLabel createAddedCriteriaLabel();
	
	protected void layoutControls() {
		setLayout(new BorderLayout());
		add(createCriterionToAddPanel(), BorderLayout.NORTH);
		add(createAddedCriteriaPanel(), BorderLayout.CENTER);
	}
	
	private JPanel createAddedCriteriaPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		
		JLabel addedCriteriaLabel = createAddedCriteriaLabel();
		addedCriteriaLabel.setLabelFor(controls.getAddedCriteria());
		
		panel.add(addedCriteriaLabel, BorderLayout.NORTH);
		panel.add(controls.getAddedCriteria(), BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createEtchedBorder());
		
		return panel;
	}
	
	private JPanel createCriterionToAddPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		
		JLabel criterionToAddLabel = createCriterionToAddLabel();
		criterionToAddLabel.setLabelFor(controls.getCriterionToAdd());
		
		panel.add(criterionToAddLabel, BorderLayout.NORTH);
		panel.add(controls.getCriterionToAdd(), BorderLayout.SOUTH);
		panel.setBorder(BorderFactory.createEtchedBorder());
		
		return panel;
	}
}
