/*
 * Default look for the bulleted list pane. installUI builds a horizontal split with the bullet
 * tree on the left, and on the right an editor for name, category and content with a toolbar below
 * it. It then sets the tree renderer and hooks up a controller; uninstallUI undoes these steps in
 * reverse order. Subclasses can change the renderer, the controller or the divider position
 * through the protected factory methods. The nested LayoutDoer holds the static layout code, and
 * label texts come from configuration parameter sets.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class BasicBulletedListPaneUI extends BulletedListPaneUI {
	/**
	 * Initial position, in pixels from the left edge, of the divider between the tree side and the
	 * editor side.
	 */
	private static final int DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 300;

	protected BulletedListPane bulletedListPane;
	private Controller controller;

	protected BasicBulletedListPaneUI() {
	}

	/**
	 * Each call returns a new instance, so panes never share UI state.
	 */
	public static BulletedListPaneUI createBulletedListPaneUI(final JComponent jc) {
		return new BasicBulletedListPaneUI();
	}

	/**
	 * The pane field must be set before layout. The controller is installed last, after the tree
	 * it listens to has been placed and given its renderer.
	 */
	@Override
	public void installUI(final JComponent jc) {
		this.bulletedListPane = (BulletedListPane) jc;
		this.controller = createController();
		doLayout();
		makeChanges();
		this.controller.install(bulletedListPane);
	}

	/**
	 * Reverses installUI in the opposite order: the controller removes its tree listener before
	 * the renderer is reset and the children are removed.
	 */
	@Override
	public void uninstallUI(final JComponent jc) {
		this.controller.uninstall(bulletedListPane);
		unmakeChanges();
		undoLayout();
		this.controller = null;
		this.bulletedListPane = null;
	}

	protected void makeChanges() {
		bulletedListPane.getControls().getBulletPoints().setCellRenderer(createBulletedListTreeRenderer());
	}

	/**
	 * Installs a plain DefaultTreeCellRenderer rather than restoring whatever renderer the tree
	 * had before installUI.
	 */
	protected void unmakeChanges() {
		bulletedListPane.getControls().getBulletPoints().setCellRenderer(new DefaultTreeCellRenderer());
	}

	protected void doLayout() {
		LayoutDoer.doLayout(bulletedListPane, getHorizontalDividerLocation());
	}

	/**
	 * Removing all children and clearing the layout leaves the pane empty, so another UI can
	 * install its own layout.
	 */
	protected void undoLayout() {
		bulletedListPane.removeAll();
		bulletedListPane.setLayout(null);
	}

	/**
	 * Subclass hook; this UI calls install and uninstall on the controller returned here.
	 */
	protected Controller createController() {
		return new BasicBulletedListPaneController();
	}

	/**
	 * Subclass hook for how tree nodes are drawn; by default it returns Swing's standard tree
	 * renderer.
	 */
	protected TreeCellRenderer createBulletedListTreeRenderer() {
		return new DefaultTreeCellRenderer();
	}

	protected int getHorizontalDividerLocation() {
		return DEFAULT_HORIZONTAL_DIVIDER_LOCATION;
	}

	private static JLabel createBulletPointsLabel() {
		final JLabel bulletPointsLabel = new JLabel();
		ConfigUtil.setProperties(bulletPointsLabel, ConfigConstants.BULLET_POINTS_LABEL_PARAMETERS);
		return bulletPointsLabel;
	}

	private static JLabel createNameLabel() {
		final JLabel nameLabel = new JLabel();
		ConfigUtil.setProperties(nameLabel, ConfigConstants.NAME_LABEL_PARAMETERS);
		return nameLabel;
	}

	private static JLabel createCategoryLabel() {
		final JLabel categoryLabel = new JLabel();
		ConfigUtil.setProperties(categoryLabel, ConfigConstants.CATEGORY_LABEL_PARAMETERS);
		return categoryLabel;
	}

	private static JLabel createContentLabel() {
		final JLabel contentLabel = new JLabel();
		ConfigUtil.setProperties(contentLabel, ConfigConstants.CONTENT_LABEL_PARAMETERS);
		return contentLabel;
	}

	/**
	 * Lifecycle contract for objects that add listeners to a pane; installUI and uninstallUI call
	 * its two methods as a pair.
	 */
	public static interface Controller {

		void install(final BulletedListPane bulletedListPane);

		void uninstall(final BulletedListPane bulletedListPane);
	}

	/**
	 * Static UI factory in the usual Swing form; it hands off to createBulletedListPaneUI.
	 */
	public static ComponentUI createUI(final JComponent component) {
		return createBulletedListPaneUI(component);
	}

	/**
	 * Builds the pane's component tree from the controls and actions the pane owns; every method
	 * is static and keeps no state.
	 */
	private static final class LayoutDoer {

		/**
		 * The split becomes the pane's only child, in the centre of a BorderLayout, so it fills
		 * the whole pane.
		 */
		public static void doLayout(final BulletedListPane bulletedListPane, final int horizontalDividerLocation) {

			bulletedListPane.setLayout(new BorderLayout());

			final JSplitPane horizontalSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
			horizontalSplitPane.add(createBulletPointNavigationPanel(bulletedListPane));
			horizontalSplitPane.add(createBulletPointEditorPanel(bulletedListPane));
			// An int argument places the divider that many pixels from the left edge, for example
			// 300 with the default.
			horizontalSplitPane.setDividerLocation(horizontalDividerLocation);

			bulletedListPane.add(horizontalSplitPane, BorderLayout.CENTER);
		}

		private static JPanel createBulletPointNavigationPanel(final BulletedListPane bulletedListPane) {

			final JPanel panel = new JPanel(new BorderLayout());

			final JLabel bulletPointsLabel = createBulletPointsLabel();
			// Linking the label to the tree lets a configured mnemonic on the label move focus to
			// the tree.
			bulletPointsLabel.setLabelFor(bulletedListPane.getControls().getBulletPoints());
			panel.add(bulletPointsLabel, BorderLayout.NORTH);

			// Only the tree is wrapped in a scroll pane, so a long list scrolls while the fields
			// on the right stay fixed.
			panel.add(new JScrollPane(bulletedListPane.getControls().getBulletPoints()), BorderLayout.CENTER);

			return panel;
		}

		private static JPanel createNamePanel(final BulletedListPane bulletedListPane) {

			final JPanel panel = new JPanel(new BorderLayout());

			final JLabel nameLabel = createNameLabel();
			nameLabel.setLabelFor(bulletedListPane.getControls().getName());
			panel.add(nameLabel, BorderLayout.NORTH);

			// With the label in NORTH and the field in SOUTH, both keep their preferred heights.
			panel.add(bulletedListPane.getControls().getName(), BorderLayout.SOUTH);

			return panel;
		}

		private static JPanel createCategoryPanel(final BulletedListPane bulletedListPane) {

			final JPanel panel = new JPanel(new BorderLayout());

			final JLabel categoryLabel = createCategoryLabel();
			categoryLabel.setLabelFor(bulletedListPane.getControls().getCategory());
			panel.add(categoryLabel, BorderLayout.NORTH);

			panel.add(bulletedListPane.getControls().getCategory(), BorderLayout.SOUTH);

			return panel;
		}

		private static JPanel createContentPanel(final BulletedListPane bulletedListPane) {

			final JPanel panel = new JPanel(new BorderLayout());

			final JLabel contentLabel = createContentLabel();
			// The label points at the inner text pane rather than the EditorBox wrapper, so focus
			// lands on the editable component.
			contentLabel.setLabelFor(bulletedListPane.getControls().getContent().getControls().getTextPane());
			panel.add(contentLabel, BorderLayout.NORTH);

			// Content goes in CENTER, so it takes all the height left over after the name,
			// category and toolbar rows.
			panel.add(bulletedListPane.getControls().getContent(), BorderLayout.CENTER);

			return panel;
		}

		/**
		 * Stacks name and category at the top, content in the middle and the toolbar at the
		 * bottom.
		 */
		private static JPanel createBulletPointEditorPanel(final BulletedListPane bulletedListPane) {

			final JPanel nameAndCategoryPanel = new JPanel(new BorderLayout());
			nameAndCategoryPanel.add(createNamePanel(bulletedListPane), BorderLayout.NORTH);
			nameAndCategoryPanel.add(createCategoryPanel(bulletedListPane), BorderLayout.SOUTH);

			final JPanel bulletPointPanel = new JPanel(new BorderLayout());
			bulletPointPanel.add(nameAndCategoryPanel, BorderLayout.NORTH);
			bulletPointPanel.add(createContentPanel(bulletedListPane), BorderLayout.CENTER);
			bulletPointPanel.add(createToolBar(bulletedListPane), BorderLayout.SOUTH);

			return bulletPointPanel;
		}

		/**
		 * The toolbar adds the pane's shared Action objects, so when updateActions enables or
		 * disables an action, its button follows.
		 */
		private static JToolBar createToolBar(final BulletedListPane bulletedListPane) {
			final JToolBar toolBar = new JToolBar();
			toolBar.add(bulletedListPane.getActions().getOkAction());
			toolBar.add(bulletedListPane.getActions().getCancelAction());
			toolBar.addSeparator();
			toolBar.add(bulletedListPane.getActions().getUpdateBulletPointAction());
			toolBar.add(bulletedListPane.getActions().getDeleteBulletPointAction());
			toolBar.add(bulletedListPane.getActions().getAddBulletPointAction());
			return toolBar;
		}
	}
}
