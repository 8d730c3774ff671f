/*
 * Runs a search as a SwingWorker. The background thread walks the node tree from a start node and
 * tests each node and entry against the search pane's conditions on the EDT. It publishes every
 * entry that no condition excludes, and process passes the batched hits to the observer. An
 * excluded node is skipped together with its entries and its whole subtree. The observer's done()
 * is called from a property change listener that checks isDone().
 */
package com.solsalix.attache.search;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.EDTRunnable;
import com.solsalix.attache.gui.EDTRunner;
import com.solsalix.attache.gui.util.GUIUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

public class Search extends SwingWorker<Void, SiteElement> {
	
	private final SearchPane searchPane;
	private final SearchObserver observer;
	private final Node nodeToSearch;
	
	/**
	 * Constructor.<br>
	 * <br>
	 */
	public Search(SearchPane searchPane, final SearchObserver observer, Node nodeToSearch) {
		this.searchPane = searchPane;
		this.observer = observer;
		this.nodeToSearch = nodeToSearch;
		
		addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (isDone())
					observer.done();
			}
		});
	}
	
	public Search(SearchPane searchPane, SearchObserver observer) {
		// Without an explicit node, the search starts at the navigator's current node. A null node
		// makes doInBackground return at once with no hits.
		this(searchPane, observer, GUIUtil.getNavigator().getNode());
	}
	
	@Override
	protected Void doInBackground() throws AttacheException {
		if (nodeToSearch != null)
			try {
				offEDTSearchNode(nodeToSearch);
			} catch (Throwable ex) {
				// The failure is reported to the EDT uncaught exception handler and then rethrown,
				// so it also becomes the worker's result. Rethrowing a Throwable compiles because
				// precise rethrow limits it to AttacheException and unchecked exceptions.
				GUIUtil.invokeEDTUncaughtExceptionHandler(Thread.currentThread(), ex);
				throw ex;
			}
		
		return null;
	}
	
	@Override
	protected void process(List<SiteElement> chunks) {
		observer.hitsFound(chunks);
	}
	
	private void offEDTSearchNode(final Node node) throws AttacheException {
		final SiteElement nodeSiteElement = new SiteElement(node);
		
		if (offEDTInclude(nodeSiteElement))
			for (final String entryName : offEDTGetEntryNames(node)) {
				if (isCancelled() || Thread.currentThread().isInterrupted()) return;
				
				SiteElement entrySiteElement = new SiteElement(node, entryName);
				
				// Entries are tested only after their node has passed. An entry that fails a
				// condition is dropped without stopping the loop.
				if (offEDTInclude(entrySiteElement))
					publish(entrySiteElement);
			}
		else
			return;
		
		for (Node child : offEDTGetChildren(node)) {
			if (isCancelled() || Thread.currentThread().isInterrupted()) return;
			
			offEDTSearchNode(child);
		}
	}
	
	private static Iterable<String> offEDTGetEntryNames(final Node node) throws AttacheException {
		return EDTRunner.runOnEDT(new EDTRunnable<Iterable<String>>() {
			@Override
			public Iterable<String> run() throws AttacheException {
				return new ArrayList<String>(node.getEntryCabinet().getEntryNames());
			}
		});
	}
	
	private static Iterable<Node> offEDTGetChildren(final Node node) throws AttacheException {
		return EDTRunner.runOnEDT(new EDTRunnable<Iterable<Node>>() {
			@Override
			public Iterable<Node> run() throws AttacheException {
				return new ArrayList<Node>(node.getChildren());
			}
		});
	}
	
	private boolean offEDTInclude(final SiteElement siteElement) throws AttacheException {
		return EDTRunner.runOnEDT(new EDTRunnable<Boolean>() {
			@Override
			public Boolean run() throws AttacheException {
				// With no conditions nothing is excluded, so every node passes and every entry is
				// published.
				for (SearchCondition condition : searchPane.getConditions())
					if (condition.excludes(siteElement))
						return false;
				
				return true;
			}
		});
	}
	
}
