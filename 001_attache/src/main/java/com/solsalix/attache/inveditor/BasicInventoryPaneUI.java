/*
 * Basic look-and-feel delegate for an inventory pane: it builds the pane's components, configures
 * the file table and wires in a controller. installUI runs in a fixed order: store the pane,
 * create the controller, lay out the children, set the cell renderer, row sorter, transfer handler
 * and headers, and finally install the controller. uninstallUI undoes these steps in reverse.
 * Subclasses can swap any part through the protected create and layout hooks.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.inveditor.grid.IndexToColumnMapper;
import com.solsalix.attache.inveditor.grid.InventoryTableColumn;
import com.solsalix.attache.inveditor.grid.InventoryTableValue;
import com.solsalix.attache.inveditor.grid.InventoryTableValueComparator;
import com.solsalix.attache.inveditor.rendering.InventoryTableValueRenderer;
import com.solsalix.attache.inveditor.transfer.InventoryPaneTransferHandler;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.RowSorter;
import javax.swing.TransferHandler;
import javax.swing.plaf.ComponentUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class BasicInventoryPaneUI extends InventoryPaneUI {

	/**
	 * Pane this delegate is attached to; set by installUI and reset to null by uninstallUI.
	 */
	protected InventoryPane inventoryPane;

	private Controller controller;

	protected BasicInventoryPaneUI() {
	}

	/**
	 * The component argument is ignored; each call returns a new delegate, so panes never share
	 * the pane or controller fields.
	 */
	public static InventoryPaneUI createInventoryPaneUI(final JComponent c) {
		return new BasicInventoryPaneUI();
	}

	@Override
	public void installUI(final JComponent c) {
		this.inventoryPane = (InventoryPane) c;
		this.controller = createController();
		doLayout();
		makeChanges();
		// The controller goes in last, so its selection listener starts only after the table has
		// its renderer and sorter.
		this.controller.install(this.inventoryPane);
	}

	@Override
	public void uninstallUI(final JComponent c) {
		// Teardown mirrors installUI in reverse, so the listener is removed before the table it
		// listens to is emptied.
		this.controller.uninstall(this.inventoryPane);
		unmakeChanges();
		undoLayout();
		this.controller = null;
		this.inventoryPane = null;
	}

	protected void makeChanges() {
		// The renderer is keyed by column class, so it applies to every column whose model reports
		// InventoryTableValue as its class.
		this.inventoryPane.getControls().getFileRefs().setDefaultRenderer(InventoryTableValue.class,
				createInventoryTableValueRenderer());
		this.inventoryPane.getControls().getFileRefs().setRowSorter(createRowSorter());
		this.inventoryPane.getControls().getFileRefs().setTransferHandler(createInventoryPaneTransferHandler());
		initHeaders();
	}

	protected void unmakeChanges() {
		uninitHeaders();
		// Passing null removes each customisation: no transfer handler, no sorting, and no entry
		// for InventoryTableValue among the default renderers.
		this.inventoryPane.getControls().getFileRefs().setTransferHandler(null);
		this.inventoryPane.getControls().getFileRefs().setRowSorter(null);
		this.inventoryPane.getControls().getFileRefs().setDefaultRenderer(InventoryTableValue.class, null);
	}

	protected void doLayout() {
		LayoutDoer.doLayout(this.inventoryPane);
	}

	protected void undoLayout() {
		// Removes the children added by doLayout, including the scroll pane and toolbar, and drops
		// the BorderLayout.
		this.inventoryPane.removeAll();
		this.inventoryPane.setLayout(null);
	}

	protected void initHeaders() {
		// The mapper gives the logical column at each index, so headers follow the model's column
		// order. For example, if index 0 maps to FILENAME, column 0 gets the "Filename" default
		// text. The loop expects the column model to hold at least one column per
		// InventoryTableColumn value. Any column other than the three named cases falls into the
		// default branch and gets the content-type header.
		final IndexToColumnMapper mapper = this.inventoryPane.getInventoryTableModel().getIndexToColumnMapper();
		for (int i = 0; i < InventoryTableColumn.values().length; i++) {
			final InventoryTableColumn column = mapper.getColumn(i);
			switch (column) {
			case LOCATION:
				setHeaderValue(this.inventoryPane.getControls().getFileRefs().getColumnModel().getColumn(i),
						ConfigConstants.LOCATION_HEADER_PARAMETERS);
				break;
			case MD5_HASH:
				setHeaderValue(this.inventoryPane.getControls().getFileRefs().getColumnModel().getColumn(i),
						ConfigConstants.MD5_HASH_HEADER_PARAMETERS);
				break;
			case FILENAME:
				setHeaderValue(this.inventoryPane.getControls().getFileRefs().getColumnModel().getColumn(i),
						ConfigConstants.FILENAME_HEADER_PARAMETERS);
				break;
			default:
				setHeaderValue(this.inventoryPane.getControls().getFileRefs().getColumnModel().getColumn(i),
						ConfigConstants.CONTENT_TYPE_HEADER_PARAMETERS);
				break;
			}
		}
	}

	private static void setHeaderValue(final TableColumn column,
			final ConfigParameters<? extends ControlProperties> params) {
		// Text comes from the properties that ConfigUtil resolves for these parameters; their
		// defaults are set in ConfigConstants.
		final ControlProperties props = ConfigUtil.getProperties(params);
		column.setHeaderValue(props.getText());
	}

	/**
	 * Clears the same index range that initHeaders filled.
	 */
	protected void uninitHeaders() {
		for (int i = 0; i < InventoryTableColumn.values().length; i++) {
			this.inventoryPane.getControls().getFileRefs().getColumnModel().getColumn(i).setHeaderValue(null);
		}
	}

	protected TableCellRenderer createInventoryTableValueRenderer() {
		return new InventoryTableValueRenderer();
	}

	protected RowSorter<? extends TableModel> createRowSorter() {
		// The sorter wraps the model the table holds right now, and each column gets its own
		// comparator instance that orders InventoryTableValue cells.
		final TableRowSorter<TableModel> sorter = new TableRowSorter<>(this.inventoryPane.getControls().getFileRefs()
				.getModel());
		for (int i = 0; i < InventoryTableColumn.values().length; i++) {
			sorter.setComparator(i, new InventoryTableValueComparator());
		}
		return sorter;
	}

	protected Controller createController() {
		return new BasicInventoryPaneController();
	}

	protected TransferHandler createInventoryPaneTransferHandler() {
		// The handler gets the pane, so drag and drop on the table can reach the pane's state.
		return new InventoryPaneTransferHandler(this.inventoryPane);
	}

	private static JLabel createFileRefsLabel() {
		final JLabel label = new JLabel();
		// Text and mnemonic come from FILE_REFS_LABEL_PARAMETERS, with "Files" and F as defaults.
		ConfigUtil.setProperties(label, ConfigConstants.FILE_REFS_LABEL_PARAMETERS);
		return label;
	}

	/**
	 * UIManager calls this static createUI by reflection; it delegates to createInventoryPaneUI.
	 */
	public static ComponentUI createUI(final JComponent c) {
		return createInventoryPaneUI(c);
	}

	/**
	 * Strategy for wiring behaviour into the pane; installUI calls install after the UI is built,
	 * and uninstallUI calls uninstall before the UI is torn down.
	 */
	public static interface Controller {

		void install(InventoryPane inventoryPane);

		void uninstall(InventoryPane inventoryPane);
	}

	/**
	 * Builds the pane's component tree: the file list with its label and preview in the center,
	 * and a toolbar at the bottom.
	 */
	private static final class LayoutDoer {

		public static void doLayout(final InventoryPane inventoryPane) {
			inventoryPane.setLayout(new BorderLayout());
			inventoryPane.add(createFileRefsPane(inventoryPane), BorderLayout.CENTER);
			inventoryPane.add(createSouthToolBar(inventoryPane), BorderLayout.SOUTH);
		}

		private static JToolBar createSouthToolBar(final InventoryPane inventoryPane) {
			final JToolBar southToolBar = new JToolBar();
			// The two toggle-style actions become check boxes, while start, stop and close become
			// plain toolbar buttons.
			southToolBar.add(new JCheckBox(inventoryPane.getActions().getSelectedEntryAction()));
			southToolBar.add(new JCheckBox(inventoryPane.getActions().getForceRefreshAction()));
			southToolBar.add(inventoryPane.getActions().getStartAction());
			southToolBar.add(inventoryPane.getActions().getStopAction());
			southToolBar.add(inventoryPane.getActions().getCloseAction());
			southToolBar.add(inventoryPane.getControls().getProgress());
			southToolBar.addSeparator();
			// Adds one button per operation registered when the layout is built; operations
			// registered later show up only after the UI is reinstalled.
			for (final InventoryOperation operation : InventoryOperationRegistry.getInstance()) {
				southToolBar.add(operation.createAction(inventoryPane));
			}
			return southToolBar;
		}

		private static JPanel createFileRefsPane(final InventoryPane inventoryPane) {
			final JPanel panel = new JPanel(new BorderLayout());
			final JLabel fileRefsLabel = createFileRefsLabel();
			// Linking the label to the table lets the label's mnemonic move focus to the table.
			fileRefsLabel.setLabelFor(inventoryPane.getControls().getFileRefs());
			panel.add(fileRefsLabel, BorderLayout.NORTH);
			// The table sits in a scroll pane so its column header shows and long lists scroll,
			// with the preview placed below it.
			panel.add(new JScrollPane(inventoryPane.getControls().getFileRefs()), BorderLayout.CENTER);
			panel.add(inventoryPane.getControls().getPreview(), BorderLayout.SOUTH);
			return panel;
		}
	}
}
