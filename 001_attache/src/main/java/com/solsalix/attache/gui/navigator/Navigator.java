/*
 * Swing component that lists the children and entries of one current node, sorted by a replaceable
 * comparator. setNode rebuilds the list and the action states, then fires a node property change;
 * refresh rebuilds for the same node. A selection listener keeps the delete and edit actions
 * enabled only while an element is selected, and the look comes from a delegate obtained through
 * UICreator.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.look.UICreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class Navigator extends JComponent {
	public static final String NODE_PROPERTY = "node";

	private static final long serialVersionUID = 1L;

	private final NavigatorControls controls;
	private final NavigatorActions actions;
	
	private Comparator<SiteElement> comparator;

	private Node node;

	public Navigator() {
		controls = new NavigatorControls();
		actions = new NavigatorActions(this);
		comparator = new DefaultSiteElementSorter();
		
		// All three start disabled because nothing is shown or selected yet.
		actions.getParentNodeAction().setEnabled(false);
		actions.getDeleteAction().setEnabled(false);
		actions.getEditAction().setEnabled(false);

		controls.getSiteElements().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent evt) {
				actions.getDeleteAction().setEnabled(controls.getSiteElements().getSelectedValue() != null);
				actions.getEditAction().setEnabled(controls.getSiteElements().getSelectedValue() != null);
			}
		});

		// Single selection matches the actions, which each act only on getSelectedValue.
		controls.getSiteElements().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		super.setUI(getDefaultUI(this));
	}

	@Override
	public void updateUI() {
		super.setUI(getDefaultUI(this));
	}

	public NavigatorUI getUI() {
		return (NavigatorUI)ui;
	}

	public void setUI(NavigatorUI ui) {
		super.setUI(ui);
	}

	public NavigatorControls getControls() { return controls; }
	public NavigatorActions getActions() { return actions; }

	public void setNode(Node node) throws AttacheException {
		Object oldValue = this.node;
		// The field is set before updateNavigator, which reads it; if rebuilding throws, the node
		// has already changed but no event fires.
		this.node = node;

		updateNavigator();
		firePropertyChange(NODE_PROPERTY, oldValue, node);
	}

	public void setComparator(Comparator<SiteElement> comparator) {
		// Takes effect at the next setNode or refresh; null leaves the elements in the order they
		// were built.
		this.comparator = comparator;
	}

	public Node getNode() { return node; }

	public void refresh() throws AttacheException {
		// For a non-null node the old and new values are equal, so Swing delivers no property
		// change event.
		setNode(node);
	}
	
	private void updateNavigator() throws AttacheException {
		if (node != null) {
			List<SiteElement> siteElements = new ArrayList<SiteElement>();

			for (Node child : node.getChildren()) {
				siteElements.add(new SiteElement(child));
			}

			// Children are added before entries, and they stay in that order only when no
			// comparator is set.
			for (String entryName : node.getEntryCabinet().getEntryNames()) {
				siteElements.add(new SiteElement(node, entryName));
			}
			
			if (comparator != null) Collections.sort(siteElements, comparator);

			controls.getSiteElements().setListData(siteElements.toArray(new SiteElement[siteElements.size()]));

			actions.getParentNodeAction().setEnabled(node.getParent() != null);
		}else {
			controls.getSiteElements().setListData(new SiteElement[0]);
			actions.getParentNodeAction().setEnabled(false);
		}
	}

	private static NavigatorUI getDefaultUI(Navigator navigator) {
		return UICreator.getInstance().createUI(NavigatorUI.class, BasicNavigatorUI.class, navigator);
	}
}
