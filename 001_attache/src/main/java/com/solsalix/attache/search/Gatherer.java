/*
 * Walks a node tree from a start node on a background thread and collects values per entry. Each
 * node access is wrapped in EDTRunner.runOnEDT. For every node, run() copies the entry names and
 * children on the EDT and calls the subclass's gather on the EDT for each entry. It then hands
 * each returned list to process through SwingUtilities.invokeLater. An AttacheException ends the
 * walk and is passed to GUIUtil.handle on the EDT.
 */
package com.solsalix.attache.search;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.EDTRunnable;
import com.solsalix.attache.gui.EDTRunner;
import com.solsalix.attache.gui.util.GUIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public abstract class Gatherer<V> implements Runnable {
	
	private final Node startNode;
	
	/**
	 * Constructor.<br>
	 * <br>
	 * 
	 * @param startNode the node to start gathering from
	 */
	public Gatherer(Node startNode) {
		this.startNode = startNode;
	}
	
	protected abstract void process(List<V> chunks);
	
	protected abstract List<V> gather(SiteElement siteElement) throws AttacheException;
	
	@Override
	public void run() {
		try {
			offEDTProcessNode(startNode);
		} catch (final AttacheException ex) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					GUIUtil.handle(ex);
				}
			});
		}
	}
	
	private static Iterable<String> offEDTGetEntryNames(final Node node) throws AttacheException {
		return EDTRunner.runOnEDT(new EDTRunnable<Iterable<String>>() {
			@Override
			public Iterable<String> run() throws AttacheException {
				// Copying into a new list lets the background loop iterate a snapshot rather than
				// the cabinet's own collection.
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
	
	private void offEDTProcessNode(final Node node) throws AttacheException {
		for (final String entryName : offEDTGetEntryNames(node)) {
			// The break leaves only the entry loop. The child loop below checks the interrupt
			// again and returns before descending.
			if (Thread.currentThread().isInterrupted()) break;
			
			offEDTPublish(EDTRunner.runOnEDT(new EDTRunnable<List<V>>() {
				@Override
				public List<V> run() throws AttacheException {
					return gather(new SiteElement(node, entryName));
				}
			}));
		}
		
		for (Node child : offEDTGetChildren(node)) {
			if (Thread.currentThread().isInterrupted()) return;
			
			// The walk is depth first: all entries of a node are published before any of its
			// children are visited.
			offEDTProcessNode(child);
		}
	}
	
	private void offEDTPublish(final List<V> chunks) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				process(chunks);
			}
		});
	}
	
}
