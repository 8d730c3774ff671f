/*
 * Shows the hits of one search in a closable tab and keeps them in the chosen order as they
 * arrive. The constructor builds the controls, actions and sort order, then a Search that reports
 * back through the observer methods: hitsFound appends each chunk and redraws, and done disables
 * the stop action. Sorting works on a copy at display time, so hits keep their arrival order and a
 * change of comparator or direction only redraws the list.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.editor.ClosableTabComponent;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.search.Search;
import com.solsalix.attache.search.SearchObserver;
import com.solsalix.attache.search.SearchPane;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;

public class ResultPane extends ClosableTabComponent implements SearchObserver {

	private static final long serialVersionUID = 1L;

	private final ResultPaneControls controls;
	private final ResultPaneActions actions;
	private final ResultPaneOrder order;
	
	/**
	 * All hits received so far, in arrival order; this list is never sorted in place.
	 */
	private final List<SiteElement> hits;
	private final Search search;
	
	/**
	 * Null means hits are shown unsorted and reverseOrder has no effect.
	 */
	private Comparator<SiteElement> comparator;
	private boolean reverseOrder;
	
	public ResultPane(JTabbedPane tabbedPane, SearchPane searchPane) {
		super(tabbedPane);
		this.controls = new ResultPaneControls();
		this.actions = new ResultPaneActions(this);
		this.order = new ResultPaneOrder(this);
		this.hits = new ArrayList<>();
		this.search = new Search(searchPane, this);
		
		// Runs after controls and hits exist, because adding the first sorter applies it through
		// setComparator, which fills the list from both.
		updateOrder();
		controls.getResult().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		super.setUI(getDefaultUI(this));
	}

	@Override
	public void updateUI() {
		super.setUI(getDefaultUI(this));
	}

	public ResultPaneUI getUI() {
		return (ResultPaneUI)ui;
	}
	
	public void setUI(ResultPaneUI ui) {
		super.setUI(ui);
	}
	
	public ResultPaneControls getControls() {
		return controls;
	}
	
	public ResultPaneActions getActions() {
		return actions;
	}
	
	public ResultPaneOrder getOrder() {
		return order;
	}
	
	public void setComparator(Comparator<SiteElement> comparator) {
		this.comparator = comparator;
		updateResult();
	}
	
	public void setReverseOrder(boolean reverseOrder) {
		this.reverseOrder = reverseOrder;
		updateResult();
	}
	
	/**
	 * A Search that is already done is not executed again.
	 */
	public void startSearch() {
		if(!search.isDone())
			search.execute();
	}
	
	public void stopSearch() {
		if(!search.isDone())
			search.cancel(true);
	}
	
	@Override
	public void done() {
		actions.getStopAction().setEnabled(false);
	}

	@Override
	public void hitsFound(List<SiteElement> chunks) {
		hits.addAll(chunks);
		updateResult();
	}
	
	private void updateResult() {
		final List<SiteElement> result;
		
		if(comparator == null) {
			result = hits;
		}
		else {
			final Comparator<SiteElement> sorter;
			
			if(reverseOrder) {
				sorter = Collections.reverseOrder(comparator);
			}
			else {
				sorter = comparator;
			}
			
			result = new ArrayList<>(hits);
			Collections.sort(result, sorter);
		}
			
		// Example: hits [b, a, c] with an alphabetical comparator and reverseOrder set show as [c,
		// b, a], while hits stays [b, a, c].
		controls.getResult().setListData(result.toArray(new SiteElement[result.size()]));
	}
	
	private void updateOrder() {
		for(ResultSorter sorter: ResultSorterRegistry.getInstance()) {
			order.add(sorter);
		}
	}
	
	private static ResultPaneUI getDefaultUI(ResultPane resultPane) {
		return UICreator.getInstance().createUI(ResultPaneUI.class, BasicResultPaneUI.class, resultPane);
	}
}
