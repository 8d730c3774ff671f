package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.entryeditor.item.transfer.ItemPaneTransferHandler;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.rendering.editor.EditorRenderer;
import com.solsalix.attache.gui.rendering.itemhandle.ItemHandleRenderer;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DropMode;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.TransferHandler;
import javax.swing.plaf.ComponentUI;

/**
 * Default delegate for ItemPane. It lays out the items label and item list, with a three-column
 * panel below. It also installs renderers and drag and drop on the item list, and leaves the
 * listeners to a Controller.
 */
public class BasicItemPaneUI extends ItemPaneUI {
	/**
	 * The parent item pane, which is set by {@link #installUI(JComponent)} and
	 * unset by {@link #uninstallUI(JComponent)}.
	 */
	protected ItemPane itemPane;
	
	/**
	 * The controller, which is set by {@link #installUI(JComponent)} and unset
	 * by {@link #uninstallUI(JComponent)}.
	 */
	private Controller controller;
	
	/**
	 * Constructs a new basic item pane UI.
	 */
	protected BasicItemPaneUI() {
		
	}
	
	/**
	 * Returns a UI object for the given component.
	 * 
	 * @param jc
	 *            the item pane for which a UI object is required.
	 * 
	 * @return a UI object for the given component.
	 */
	public static ItemPaneUI createItemPaneUI(final JComponent jc) {
		return new BasicItemPaneUI();
	}
	
	@Override
	public void installUI(final JComponent jc) {
		// Throws ClassCastException if installed on anything but an ItemPane.
		itemPane = (ItemPane)jc;
		// itemPane must be set before the steps below: the layout, the transfer handler and the
		// controller all read it.
		controller = createController();
		doLayout();
		makeChanges();
		// The controller is installed last, after the components are laid out and configured.
		controller.install(itemPane);
	}
	
	@Override
	public void uninstallUI(final JComponent jc) {
		// Teardown is the reverse of installUI. The fields are nulled last because every step
		// still reads itemPane.
		controller.uninstall(itemPane);
		unmakeChanges();
		undoLayout();
		controller = null;
		itemPane = null;
	}
	
	/**
	 * Makes any changes to the item pane or its components.
	 */
	protected void makeChanges() {
		LaFUtil.installRenderer(itemPane.getControls().getItemHandles(), createItemHandleRenderer());
		LaFUtil.installRenderer(itemPane.getControls().getEditors(), createEditorRenderer());
		// The item list is a drag source. INSERT drop mode makes drops land between rows;
		// ItemPaneTransferHandler handles them.
		itemPane.getControls().getItemHandles().setTransferHandler(createItemPaneTransferHandler());
		itemPane.getControls().getItemHandles().setDragEnabled(true);
		itemPane.getControls().getItemHandles().setDropMode(DropMode.INSERT);
	}
	
	/**
	 * Unmakes changes made to the item pane and its components by calling
	 * {@link #makeChanges()}. In particular, when created, the UI installs
	 * custom cell renderers on the item list and editor list: this method
	 * removes them.
	 */
	protected void unmakeChanges() {
		// Puts the drop mode and drag flag back to the JList defaults and removes the custom
		// transfer handler.
		itemPane.getControls().getItemHandles().setDropMode(DropMode.USE_SELECTION);
		itemPane.getControls().getItemHandles().setDragEnabled(false);
		itemPane.getControls().getItemHandles().setTransferHandler(null);
		// updateUI lets each list take its look-and-feel delegate and renderer again. This is how
		// the renderers from makeChanges are dropped.
		itemPane.getControls().getItemHandles().updateUI();
		itemPane.getControls().getEditors().updateUI();
	}
	
	/**
	 * Returns a new controller.
	 * 
	 * @return the new controller.
	 */
	protected Controller createController() {
		return new BasicItemPaneController();
	}
	
	/**
	 * Creates and returns a new item handle renderer.
	 * 
	 * @return the new item handle renderer.
	 */
	protected ListCellRenderer<? super ItemHandle> createItemHandleRenderer() {
		return new ItemHandleRenderer();
	}
	
	/**
	 * Creates and returns a new editor renderer.
	 * 
	 * @return the new editor renderer.
	 */
	protected ListCellRenderer<? super Editor> createEditorRenderer() {
		return new EditorRenderer();
	}
	
	/**
	 * Creates and returns a new item pane transfer handler.
	 * 
	 * @return the new item pane transfer handler.
	 */
	protected TransferHandler createItemPaneTransferHandler() {
		return new ItemPaneTransferHandler(itemPane);
	}
	
	/**
	 * Executes the layout of the item pane.
	 */
	protected void doLayout() {
		LayoutDoer.doLayout(itemPane);
	}
	
	/**
	 * Undoes the layout of the item pane that was performed by
	 * {@link #doLayout()}.
	 */
	protected void undoLayout() {
		// Removes every child added by doLayout, including the wrapping scroll panes. The controls
		// themselves are kept for a later layout.
		itemPane.removeAll();
		itemPane.setLayout(null);
	}
	
	/**
	 * Returns a new "items" label.
	 * 
	 * @return the new "items" label.
	 */
	private static JLabel createItemsLabel() {
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.ITEMS_LABEL_PARAMETERS);
		return label;
	}
	
	/**
	 * Returns a new "editors" label.
	 * 
	 * @return the new "editors" label.
	 */
	private static JLabel createEditorsLabel() {
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.EDITORS_LABEL_PARAMETERS);
		return label;
	}
	
	/**
	 * Returns a UI object for the given component.
	 * 
	 * @param jc
	 *            the item pane for which a UI object is required.
	 * 
	 * @return a UI object for the given component.
	 * 
	 * @see #createItemPaneUI(JComponent)
	 */
	public static ComponentUI createUI(final JComponent jc) {
		return createItemPaneUI(jc);
	}
	
	/**
	 * Installs and uninstalls the listeners and action bindings of an item
	 * pane.
	 */
	public interface Controller {
		/**
		 * Installs the controller on the given item pane.
		 * 
		 * @param pane
		 *            the item pane for which the controller is being installed.
		 */
		void install(ItemPane pane);
		
		/**
		 * Uninstalls the controller on the given item pane.
		 * 
		 * @param pane
		 *            the item pane for which the controller is being
		 *            uninstalled.
		 */
		void uninstall(ItemPane pane);
	}
	
	/**
	 * Responsible for laying out the item pane.
	 */
	private static final class LayoutDoer {
		/**
		 * Lays out the items label, the item list and the meta data, editors,
		 * filters panel one below the other.
		 * 
		 * @param itemPane
		 *            the item pane that is being laid out.
		 */
		public static void doLayout(final ItemPane itemPane) {
			// One constraints object is reused for all three rows, and each row changes only some
			// fields. Row 0 is the label, anchored west with no fill. Row 1 is the list, which
			// takes all the spare space. Row 2 is the bottom panel.
			itemPane.setLayout(new GridBagLayout());
			final GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.anchor = GridBagConstraints.WEST;
			final JLabel itemsLabel = createItemsLabel();
			// Lets the label's mnemonic move focus to the item list.
			itemsLabel.setLabelFor(itemPane.getControls().getItemHandles());
			itemPane.add(itemsLabel, gbc);
			gbc.gridy++;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1;
			gbc.weighty = 1;
			itemPane.add(new JScrollPane(itemPane.getControls().getItemHandles()), gbc);
			gbc.gridy++;
			// With weighty 0 the bottom panel keeps its preferred height, so all extra height goes
			// to the item list. Fill stays BOTH and weightx stays 1.
			gbc.weighty = 0;
			final JComponent mdefPanel = new MetaDataEditorsFiltersPanel(itemPane);
			// A preferred width of 0 stops the three-column panel from forcing the pane wider. Its
			// width then comes from the fill, and its computed height is kept.
			mdefPanel.setPreferredSize(new Dimension(0, mdefPanel.getPreferredSize().height));
			itemPane.add(mdefPanel, gbc);
		}
	}
	
	/**
	 * Panel that holds meta data, editors and filters.
	 */
	private static final class MetaDataEditorsFiltersPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Constructs a new meta data, editors, filters panel.
		 * 
		 * @param itemPane
		 *            the item pane for which this panel is being created.
		 */
		public MetaDataEditorsFiltersPanel(final ItemPane itemPane) {
			// One row of three equal columns: meta data, editors and filters, in the order added
			// below.
			super(new GridLayout(1, 3));
			addMetaData(itemPane);
			addEditors(itemPane);
			addFilters(itemPane);
		}
		
		/**
		 * Adds editors to this meta data, editors, filters panel.
		 * 
		 * @param itemPane
		 *            the item pane for which this panel is being created.
		 */
		private void addEditors(final ItemPane itemPane) {
			final JPanel edsPanel = new JPanel(new BorderLayout());
			final JLabel editorsLabel = createEditorsLabel();
			// Lets the editors label's mnemonic move focus to the editor list.
			editorsLabel.setLabelFor(itemPane.getControls().getEditors());
			edsPanel.add(editorsLabel, BorderLayout.NORTH);
			edsPanel.add(new JScrollPane(itemPane.getControls().getEditors()), BorderLayout.CENTER);
			add(edsPanel);
			edsPanel.setBorder(BorderFactory.createEtchedBorder());
		}
		
		/**
		 * Adds meta data to this meta data, editors, filters panel.
		 * 
		 * @param itemPane
		 *            the item pane for which this panel is being created.
		 */
		private void addMetaData(final ItemPane itemPane) {
			final JPanel metaPanel = new JPanel(new BorderLayout());
			metaPanel.add(itemPane.getControls().getMetaData(), BorderLayout.CENTER);
			// The button shares the action instance, so its text, mnemonic and enabled state
			// follow the action.
			metaPanel.add(new JButton(itemPane.getActions().getUpdateMetaDataAction()), BorderLayout.SOUTH);
			add(metaPanel);
			metaPanel.setBorder(BorderFactory.createEtchedBorder());
		}
		
		/**
		 * Adds filters to this meta data, editors, filters panel.
		 * 
		 * @param itemPane
		 *            the item pane for which this panel is being created.
		 */
		private void addFilters(final ItemPane itemPane) {
			final JPanel filtersPanel = new JPanel(new BorderLayout());
			filtersPanel.add(itemPane.getControls().getFilters(), BorderLayout.CENTER);
			add(filtersPanel);
			filtersPanel.setBorder(BorderFactory.createEtchedBorder());
		}
	}
}
