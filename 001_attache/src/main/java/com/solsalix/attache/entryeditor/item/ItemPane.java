package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.filter.FilterRegistry;
import com.solsalix.attache.gui.look.UICreator;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The item pane contains controls associated with entry items. It is basically
 * an arrangement of one or more item lists; controls such as meta data and
 * editors that allow one to further examine items; and other controls that
 * allow one to manipulate the items within this item pane.
 * <p>
 * This item pane can tell whether or not the filter registry has changed by
 * adding a change listener when it becomes visible and removing it when it is
 * hidden. The model is that an item pane only need respond to changes to the
 * filter registry when it is visible.
 */
public class ItemPane extends JComponent {
	private static final long serialVersionUID = 1L;
	
	/** The item pane controls. */
	final ItemPaneControls controls;
	
	/** The item pane actions. */
	private final ItemPaneActions actions;
	
	/**
	 * The entry whose items are being listed.
	 * <p>
	 * <i>Note:</i> This field is set by {@link #setEntry(Entry)}.
	 */
	private Entry entry;
	
	/**
	 * Constructs a new item pane.
	 */
	public ItemPane() {
		controls = new ItemPaneControls();
		actions = new ItemPaneActions(this);
		// Starts in the no-selection state: empty, read-only meta data and a disabled delete
		// action.
		controls.getMetaData().clearPane();
		controls.getMetaData().setPaneEditable(false);
		controls.getItemHandles().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		controls.getEditors().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		actions.getDeleteAction().setEnabled(false);
		// This listener belongs to the pane, not the UI controller, so it survives a UI change.
		controls.getItemHandles().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(final ListSelectionEvent evt) {
				actions.getDeleteAction().setEnabled(controls.getItemHandles().getSelectedValue() != null);
			}
		});
		// The object is not kept. The listeners it registers hold the references it needs.
		new ListenToFilterRegistryChanges(this);
		// Installed last, because installUI reads the controls and actions created above.
		super.setUI(getDefaultUI(this));
	}
	
	/**
	 * Handles changes to the filter registry.
	 */
	final static class ListenToFilterRegistryChanges {
		/**
		 * Constructs, and sets itself up to, listen to changes to the filter
		 * registry.
		 * 
		 * @param itemPane
		 *            the item pane that is listening to the filter registry.
		 */
		@SuppressWarnings("synthetic-access")
		public ListenToFilterRegistryChanges(final ItemPane itemPane) {
			// A registry change rebuilds the item list, which clears the selection, and then
			// refreshes the filter pane.
			final ChangeListener filterRegistryListener = new ChangeListener() {
				@Override
				public void stateChanged(final ChangeEvent evt) {
					itemPane.updatePane();
					itemPane.controls.getFilters().refresh();
				}
			};
			// The listener is registered only while the pane is shown, so a hidden pane does not
			// react to registry changes.
			itemPane.addComponentListener(new ComponentAdapter() {
				@Override
				public void componentShown(final ComponentEvent evt) {
					FilterRegistry.getInstance().addChangeListener(filterRegistryListener);
				}
				
				@Override
				public void componentHidden(final ComponentEvent evt) {
					FilterRegistry.getInstance().removeChangeListener(filterRegistryListener);
				}
			});
			// componentShown does not fire for a pane that is already visible, and components are
			// visible by default. So the listener is usually added here.
			if (itemPane.isVisible()) {
				FilterRegistry.getInstance().addChangeListener(filterRegistryListener);
			}
		}
	}
	
	@Override
	public void updateUI() {
		// Asks UICreator again, so a look-and-feel change builds a fresh delegate and layout.
		super.setUI(getDefaultUI(this));
	}
	
	/**
	 * Returns the UI delegate for this item pane. The UI delegate in this case
	 * is guaranteed to be a {@link ItemPaneUI}.
	 * 
	 * @return the item pane UI.
	 */
	public ItemPaneUI getUI() {
		// Holds an ItemPaneUI, because both the public setter and getDefaultUI only supply that
		// type.
		return (ItemPaneUI)ui;
	}
	
	/**
	 * Sets the UI delegate for this item area. The UI delegate in this case
	 * should be a {@link ItemPaneUI}.
	 * 
	 * @param ui
	 *            the new item pane UI.
	 */
	public void setUI(final ItemPaneUI ui) {
		super.setUI(ui);
	}
	
	/**
	 * Returns the item pane controls.
	 * 
	 * @return the item pane controls.
	 */
	public ItemPaneControls getControls() {
		return controls;
	}
	
	/**
	 * Returns the item pane actions.
	 * 
	 * @return the item pane actions.
	 */
	public ItemPaneActions getActions() {
		return actions;
	}
	
	/**
	 * Returns the current entry whose items are being listed.
	 * <p>
	 * <i>Note:</i> The entry is set by {@link #setEntry(Entry)}.
	 * 
	 * @return the current entry, or {@code null} if no entry has been
	 *         selected.
	 */
	public Entry getEntry() {
		return entry;
	}
	
	/**
	 * Sets the current entry to that specified.
	 * 
	 * @param entry
	 *            the entry whose items are to be displayed.
	 */
	public void setEntry(final Entry entry) {
		this.entry = entry;
		updatePane();
	}
	
	/**
	 * Fills the editor list with the editors from the editor registry that can
	 * open the selected item. If no item is selected, the list is cleared.
	 * 
	 * @throws AttacheException
	 *             if an exception occurred while getting the editors.
	 */
	public void refreshEditors() throws AttacheException {
		// Follows the current selection every time rather than a cached item.
		final ItemHandle itemHandle = controls.getItemHandles().getSelectedValue();
		if (itemHandle != null) {
			final Collection<Editor> editors = new ArrayList<Editor>();
			// Editors keep the registry's iteration order; only those whose canOpen accepts the
			// handle are listed.
			for (final Editor editor : EditorRegistry.getInstance()) {
				if (editor.canOpen(itemHandle)) {
					editors.add(editor);
				}
			}
			// If no editor can open the item, the list ends up empty, the same as with no
			// selection.
			controls.getEditors().setListData(editors.toArray(new Editor[editors.size()]));
		} else {
			controls.getEditors().setListData(new Editor[0]);
		}
	}
	
	/**
	 * Clears the current list of item handles and then refills it from the
	 * current entry. If no entry has been selected, the list is simply cleared.
	 */
	public void refresh() {
		updatePane();
	}
	
	/**
	 * Updates the item pane by clearing the meta data and filling the item
	 * list according to the currently selected entry. If no entry has been
	 * selected, the item list is simply cleared.
	 */
	final void updatePane() {
		// setListData replaces the model and clears the selection, so the stale meta data is
		// cleared first.
		controls.getMetaData().clearPane();
		if (entry != null) {
			final Collection<ItemHandle> itemHandles = new ArrayList<ItemHandle>();
			for (int i = 0; i < entry.getItems().size(); i++) {
				// There is one handle per index. An entry with three items gives handles 0, 1 and
				// 2, so the handles are stale after any add or remove.
				itemHandles.add(new ItemHandle(entry, i));
			}
			controls.getItemHandles().setListData(itemHandles.toArray(new ItemHandle[itemHandles.size()]));
		} else {
			controls.getItemHandles().setListData(new ItemHandle[0]);
		}
	}
	
	/**
	 * Returns the default item pane UI.
	 * 
	 * @param itemPane
	 *            the item pane for which the default UI is required.
	 * 
	 * @return the created item pane UI.
	 * 
	 * @see UICreator#createUI(Class, Class, JComponent)
	 */
	private static ItemPaneUI getDefaultUI(final ItemPane itemPane) {
		return UICreator.getInstance().createUI(ItemPaneUI.class, BasicItemPaneUI.class, itemPane);
	}
}
