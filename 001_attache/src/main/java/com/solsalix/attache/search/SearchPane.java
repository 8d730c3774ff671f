/*
 * Swing component for building a list of search conditions. A list of condition factories, filled
 * once from the registry, enables the add action while a factory is selected. Added conditions
 * appear in a second list, and a selection there enables the remove action. The selected condition
 * places its own editor into a shared content panel. Controls and actions are exposed through
 * getters, and a UI delegate from UICreator is installed.
 */
package com.solsalix.attache.search;

import com.solsalix.attache.gui.look.UICreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SearchPane extends JComponent {

	private static final long serialVersionUID = 1L;

	private final SearchPaneControls controls;
	private final SearchPaneActions actions;
	private final Collection<SearchCondition> conditions;

	private SearchCondition selectedCondition;

	public SearchPane() {
		controls = new SearchPaneControls();
		actions = new SearchPaneActions(this);
		conditions = new ArrayList<SearchCondition>();

		// The factory list is filled only here, so factories registered later do not appear in it.
		updateFactories();
		// Both actions start disabled because neither list has a selection yet. The two listeners
		// below turn them on and off as the selections change.
		actions.getAddConditionAction().setEnabled(false);
		actions.getRemoveConditionAction().setEnabled(false);

		controls.getFactories().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent evt) {
				actions.getAddConditionAction().setEnabled(controls.getFactories().getSelectedValue() != null);
			}
		});

		controls.getConditions().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent evt) {
				actions.getRemoveConditionAction().setEnabled(controls.getConditions().getSelectedValue() != null);
			}
		});

		// The delegate is installed last, after controls and actions exist, because it is handed
		// this pane.
		super.setUI(getDefaultUI(this));
	}

	/**
	 * Reinstalls the default delegate from UICreator instead of a look-and-feel lookup.
	 */
	@Override
	public void updateUI() {
		super.setUI(getDefaultUI(this));
	}

	public SearchPaneUI getUI() {
		// The cast fails if a delegate that is not a SearchPaneUI was installed by another route.
		return (SearchPaneUI) this.ui;
	}

	public void setUI(SearchPaneUI ui) {
		super.setUI(ui);
	}

	public SearchPaneControls getControls() {
		return controls;
	}

	public SearchPaneActions getActions() {
		return actions;
	}

	/**
	 * Read-only view that still reflects later adds and removes.
	 */
	public Collection<SearchCondition> getConditions() {
		return Collections.unmodifiableCollection(conditions);
	}

	public void addCondition(SearchCondition condition) {
		conditions.add(condition);
		// The whole list model is rebuilt from the collection. Duplicates are kept, because the
		// backing store is an ArrayList.
		controls.getConditions().setListData(conditions.toArray(new SearchCondition[conditions.size()]));
	}

	public void removeCondition(SearchCondition condition) {
		// Removes only the first equal element. The editor panel is cleared only when the removed
		// condition is the very instance that is selected.
		conditions.remove(condition);
		controls.getConditions().setListData(conditions.toArray(new SearchCondition[conditions.size()]));
		if (selectedCondition == condition) {
			setSelectedCondition(null);
		}
	}

	/**
	 * Empties the panel before the new condition adds itself. A null selection leaves the panel
	 * empty.
	 */
	public void setSelectedCondition(SearchCondition selectedCondition) {
		this.selectedCondition = selectedCondition;
		controls.getContentPane().removeAll();
		controls.getContentPane().invalidate();
		controls.getContentPane().validate();
		controls.getContentPane().repaint();
		if (selectedCondition != null) {
			selectedCondition.addTo(controls.getContentPane());
		}
	}

	private void updateFactories() {
		Collection<SearchConditionFactory> factories = new ArrayList<SearchConditionFactory>();

		for (SearchConditionFactory factory : SearchConditionFactoryRegistry.getInstance()) {
			factories.add(factory);
		}

		controls.getFactories().setListData(factories.toArray(new SearchConditionFactory[factories.size()]));
	}
	
	/**
	 * Shared by the constructor and updateUI so both install the same kind of delegate.
	 */
	private static SearchPaneUI getDefaultUI(SearchPane searchPane) {
		return UICreator.getInstance().createUI(SearchPaneUI.class, BasicSearchPaneUI.class, searchPane);
	}
}
