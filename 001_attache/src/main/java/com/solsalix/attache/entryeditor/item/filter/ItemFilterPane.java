/*
 * Swing component that runs a selected filter against one item. It shows every registered filter
 * in an applicable list and only the filters the item can reverse in a reversible list. updatePane
 * rebuilds both lists from FilterRegistry: changing the item or running a filter rebuilds only the
 * reversible list, while construction and refresh rebuild both. Painting and input come from an
 * ItemFilterPaneUI obtained through UICreator. A successful apply or reverse is reported to each
 * registered ItemFilterPaneListener, using a snapshot of the listener collection.
 */
package com.solsalix.attache.entryeditor.item.filter;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.filter.FilterRegistry;
import com.solsalix.attache.gui.look.UICreator;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
 * UI component that has two lists - one of filters that can be applied to the
 * item and other for filters that can be reversed. Double-clicking or pressing
 * the Enter key will perform the filter.
 */
public class ItemFilterPane extends JComponent {
    public static final String ITEM_PROPERTY = "item";
    
    private static final long serialVersionUID = 1L;
    /**
     * Guarded by its own monitor; readers take a copy through getItemFilterPaneListeners.
     */
    private final Collection<ItemFilterPaneListener> itemFilterPaneListeners = new ArrayList<ItemFilterPaneListener>();
    private final ItemFilterPaneControls controls = new ItemFilterPaneControls();
    /**
     * Null until setItem is called; while null, the reversible list is empty and apply or reverse
     * do nothing.
     */
    private Item item;

    public ItemFilterPane() {
        super();
        // The lists are filled before the UI delegate is installed, so the delegate sees populated
        // lists. The item is still null here, so only the applicable list gets entries.
        updatePane(true);
        controls.getApplicable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        controls.getReversible().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Swing's setUI uninstalls any previous delegate and calls installUI on this one.
        super.setUI(getDefaultUI(this));
    }
    
    private static ItemFilterPaneUI getDefaultUI(ItemFilterPane itemFilterPane) {
        return UICreator.getInstance().createUI(
                ItemFilterPaneUI.class, 
                BasicItemFilterPaneUI.class, 
                itemFilterPane);
    }
    
    public void addItemFilterPaneListener(ItemFilterPaneListener listener) {
        synchronized(itemFilterPaneListeners) {
            itemFilterPaneListeners.add(listener);
        }
    }
    
    public void removeItemFilterPaneListener(ItemFilterPaneListener listener) {
        synchronized(itemFilterPaneListeners) {
            itemFilterPaneListeners.remove(listener);
        }
    }
    
    /* (non-Javadoc)
     * @see javax.swing.JComponent#updateUI()
     */
    @Override
    public void updateUI() {
        // Each call gets a new default delegate from UICreator, which replaces any delegate set
        // through setUI.
        super.setUI(getDefaultUI(this));
    }
    
    public ItemFilterPaneUI getUI() {
        return (ItemFilterPaneUI) ui;
    }
    
    public void setUI(ItemFilterPaneUI ui) {
        super.setUI(ui);
    }
    
    public ItemFilterPaneControls getControls() {
        return controls;
    }
    
    public void setItem(Item item) {
        final Item oldValue = this.item;
        this.item = item;
        // Only the reversible list depends on the item, so the applicable list is left as it is.
        updatePane(false);
        // No event is sent when the old and new items are equal and non-null.
        firePropertyChange(ITEM_PROPERTY, oldValue, item);
    }

    public void doApply() throws AttacheException {
        final Filter filter = controls.getApplicable().getSelectedValue();
        if(filter != null && item != null) {
            // If the filter throws, the lists are not rebuilt and no listener is told; the
            // exception goes to the caller.
            filter.apply(item);
            // Example: the registry holds A, B and C, and after applying A the item can reverse
            // only A. The reversible list becomes [A] and the applicable list stays [A, B, C].
            updatePane(false);
            fireFilterApplied(filter);
        }
    }

    public void doReverse() throws AttacheException {
        final Filter filter = controls.getReversible().getSelectedValue();
        if(filter != null && item != null) {
            filter.reverse(item);
            updatePane(false);
            fireFilterReversed(filter);
        }
    }
    
    public void refresh() {
        updatePane(true);
    }

    /**
     * allFilters true also rebuilds the applicable list. The reversible list is rebuilt on every
     * call, and is empty when there is no item.
     */
    private void updatePane(boolean allFilters) {
        {
            final Collection<Filter> revFilters = new ArrayList<Filter>();
            if(item != null) {
                for(final Filter filter : FilterRegistry.getInstance()) {
                    if(filter.canReverse(item)) {
                        revFilters.add(filter);
                    }
                }
            }
            // setListData installs a new model, which clears the current selection.
            controls.getReversible().setListData(revFilters.toArray(new Filter[revFilters.size()]));
        }
        if(allFilters) {
            final Collection<Filter> appFilters = new ArrayList<Filter>();
            for(final Filter filter : FilterRegistry.getInstance()) {
                appFilters.add(filter);
            }
            controls.getApplicable().setListData(appFilters.toArray(new Filter[appFilters.size()]));
        }
    }

    protected Collection<ItemFilterPaneListener> getItemFilterPaneListeners() {
        synchronized(itemFilterPaneListeners) {
            // The copy is made under the lock, so firing can iterate without holding it, and a
            // listener may add or remove listeners during a callback.
            return new ArrayList<ItemFilterPaneListener>(itemFilterPaneListeners);
        }
    }
    
    protected void fireFilterApplied(Filter filter) {
        // With no item nothing is sent, even when a subclass calls this directly.
        if(item != null) {
            for(final ItemFilterPaneListener listener : getItemFilterPaneListeners()) {
                listener.filterApplied(this, filter, item);
            }
        }
    }
    
    protected void fireFilterReversed(Filter filter) {
        if(item != null) {
            for(final ItemFilterPaneListener listener : getItemFilterPaneListeners()) {
                listener.filterReversed(this, filter, item);
            }
        }
    }
}
