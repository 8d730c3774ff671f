/*
 * Builds the default look of a navigator: its site element list in a scroll pane, with a toolbar
 * holding the parent node and delete actions above it. installUI lays out and installs the
 * renderer and transfer handler, and only then lets the controller bind input; uninstallUI unbinds
 * first and then reverses each step. The create methods are hooks that subclasses can override to
 * swap the controller, renderer or transfer handler.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.rendering.siteelement.SiteElementRenderer;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.TransferHandler;
import javax.swing.plaf.ComponentUI;

public class BasicNavigatorUI extends NavigatorUI {
	protected Navigator navigator;

	/**
	 * Made on each installUI by createController and dropped on uninstall, since the controller
	 * keeps per-navigator state.
	 */
	private Controller controller;

	protected BasicNavigatorUI() {
	}

	@SuppressWarnings("unused")
	public static NavigatorUI createBasicUI(JComponent jc) {
		return new BasicNavigatorUI();
	}

	@Override
	public void installUI(JComponent jc) {
		navigator = (Navigator)jc;
		controller = createController();
		doLayout(); makeChanges();
		controller.install(navigator);
	}

	@Override
	public void uninstallUI(JComponent jc) {
		controller.uninstall(navigator);
		unmakeChanges(); undoLayout();
		controller = null;
		navigator = null;
	}

	protected void makeChanges() {
		LaFUtil.installRenderer(navigator.getControls().getSiteElements(), createSiteElementRenderer());
		navigator.getControls().getSiteElements().setTransferHandler(createNavigatorTransferHandler());
	}

	protected void unmakeChanges() {
		navigator.getControls().getSiteElements().setTransferHandler(null);
		// Refreshes the list's own look after the changes made by makeChanges.
		navigator.getControls().getSiteElements().updateUI();
	}

	protected void doLayout() {
		navigator.setLayout(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane(navigator.getControls().getSiteElements());
		navigator.add(scrollPane, BorderLayout.CENTER);

		JToolBar toolBar = new JToolBar();
		toolBar.add(navigator.getActions().getParentNodeAction());
		toolBar.add(navigator.getActions().getDeleteAction());

		navigator.add(toolBar, BorderLayout.NORTH);
	}

	protected void undoLayout() {
		navigator.removeAll();
		navigator.setLayout(null);
	}

	protected Controller createController() {
		return new BasicNavigatorController();
	}

	protected ListCellRenderer<? super SiteElement> createSiteElementRenderer() {
		return new SiteElementRenderer();
	}

	protected TransferHandler createNavigatorTransferHandler() {
		return new NavigatorTransferHandler(navigator);
	}

	@SuppressWarnings("unused")
	public static ComponentUI createUI(JComponent c) {
		return createBasicUI(c);
	}

	/**
	 * Binds and unbinds a navigator's input; install runs after the layout is built, and uninstall
	 * runs before it is undone.
	 */
	public static interface Controller {
		public void install(Navigator navigator);
		public void uninstall(Navigator navigator);
	}
}
