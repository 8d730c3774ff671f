/*
 * Turns each registered ResultSorter into a toggle action and tells the result pane which
 * comparator to use. The first sorter added is selected and applied at once, so a new pane starts
 * sorted by it. Later toggles set that action's sorter when it is selected, or clear the
 * comparator when it is deselected, which shows hits in arrival order.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Action;

public class ResultPaneOrder implements Iterable<Action> {

	private final Collection<ResultSorterAction> actions;
	
	private final ResultPane resultPane;
	
	public ResultPaneOrder(ResultPane resultPane) {
		this.actions = new ArrayList<>();
		this.resultPane = resultPane;
	}
	
	public void add(ResultSorter sorter) {
		ResultSorterAction action = new ResultSorterAction(sorter);
		actions.add(action);
		
		if(actions.size() == 1) {
			action.setSelected(true);
			action.perform();
		}
	}
	
	public ResultSorter getSelectedSorter() {
		for(ResultSorterAction action: actions) {
			if(action.isSelected()) {
				return action.sorter;
			}
		}
		return null;
	}
	
	@Override
	public Iterator<Action> iterator() {
		// Iterates over a copy, so callers cannot change the action list through the iterator.
		return new ArrayList<Action>(actions).iterator();
	}
	
	private final class ResultSorterAction extends ToggleAction {
		
		private static final long serialVersionUID = 1L;
		
		private final ResultSorter sorter;
	
		public ResultSorterAction(ResultSorter sorter) {
			this.sorter = sorter;
			
			ConfigUtil.setProperties(this, sorter.getConfigParameters());
		}
		
		public void perform() {
			if(isSelected()) {
				resultPane.setComparator(sorter);
			}
			else {
				resultPane.setComparator(null);
			}
		}
		
		@Override
		public void actionPerformed(ActionEvent evt) {
			perform();
		}
	}
}
