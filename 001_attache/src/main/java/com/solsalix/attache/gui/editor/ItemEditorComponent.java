package com.solsalix.attache.gui.editor;

import com.solsalix.attache.Item;

import javax.swing.JTabbedPane;

/**
 * A tab component that allows editing an {@link Item}.
 * <p>
 * The stored {@link Item} may be unreachable. This means you cannot assume that
 * it exists even if this {@link ItemEditorComponent} has not been closed.
 * 
 */
public class ItemEditorComponent extends ClosableTabComponent
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The {@link EditorObserver} of this {@link ItemEditorComponent}.
     */
    protected final EditorObserver observer;
    
    /**
     * The {@link ItemHandle} that contains the {@link #getActualItem() edited
     * Item}, if any. If null, {@link #item} should not be null.
     */
    protected final ItemHandle itemHandle;
    
    /**
     * The {@link Item} to edit, if no {@link #itemHandle} is present.
     */
    protected final Item item;
    
    /**
     * The boolean flag indicating whether this {@link ItemEditorComponent} is
     * editing a new Item rather than an existing one.
     */
    protected final boolean create;
    
    /**
     * Constructs an {@link ItemEditorComponent}.
     * 
     * @param tabbedPane
     *        {@link JTabbedPane} that will host this component.
     * @param observer the {@link EditorObserver} of the object.
     * @param itemHandle the handle to the {@link Item} to edit.
     * @param item the {@link Item} to edit, if no handle is present.
     * @param create
     *        true if this {@link ItemEditorComponent} is editing a new
     *        {@link Item}, false if an existing one.
     */
    private ItemEditorComponent(
        JTabbedPane tabbedPane, EditorObserver observer, ItemHandle itemHandle,
        Item item, boolean create)
    {
        // Exactly one of itemHandle and item is set. The two protected constructors below ensure
        // this by passing null for the other.
        super(tabbedPane);
        this.observer = observer;
        this.itemHandle = itemHandle;
        this.item = item;
        this.create = create;
    }
    
    /**
     * Constructs an {@link ItemEditorComponent} that edits an existing
     * {@link Item}.
     * 
     * @param tabbedPane
     *        {@link JTabbedPane} that will host this component.
     * @param observer the {@link EditorObserver} of the object.
     * @param itemHandle the handle to the {@link Item} to edit.
     */
    protected ItemEditorComponent(
        JTabbedPane tabbedPane, EditorObserver observer, ItemHandle itemHandle)
    {
        // Editing through a handle is always an open, never a create.
        this(tabbedPane, observer, itemHandle, null, false);
    }
    
    /**
     * Constructs an {@link ItemEditorComponent} that edits the given
     * {@link Item}.
     * 
     * @param tabbedPane
     *        {@link JTabbedPane} that will host this component.
     * @param observer the {@link EditorObserver} of the object.
     * @param item the {@link Item} to edit.
     * @param create true if this is editing a new {@link Item}.
     */
    protected ItemEditorComponent(
        JTabbedPane tabbedPane, EditorObserver observer, Item item, boolean create)
    {
        this(tabbedPane, observer, null, item, create);
    }
    
    /**
     * Gets the {@link Item} this editor is editing.
     * <p>
     * If an {@link #itemHandle item handle} is present, its Item is returned;
     * otherwise the {@link #item} is returned.
     */
    protected Item getActualItem()
    {
        // Without a handle, the directly given item is returned. With a handle, the item captured
        // in the handle is returned, which may no longer be in its entry.
        if (itemHandle == null)
        {
            return item;
        }
        
        return itemHandle.getItem();
    }
    
    /**
     * Finishes editing of the stored {@link Item}, closes this
     * {@link ItemEditorComponent} and fires a finish event to the observer.
     */
    public void finish()
    {
        //Do this first in any case just to be sure we will not have traces left.
        closeTab();
        
        // The tab is already closed at this point, so a null observer means the component is only
        // closed.
        if (observer == null)
        {
            return;
        }
        
        // The observer receives the same object that was opened or created, the handle when there
        // is one.
        if (create)
        {
            if (itemHandle == null)
            {
                observer.createFinished(item);
            }
            else
            {
                observer.createFinished(itemHandle);
            }
        }
        else
        {
            if (itemHandle == null)
            {
                observer.openFinished(item);
            }
            else
            {
                // ItemEditorObserver ignores this argument and revalidates its own handle.
                observer.openFinished(itemHandle);
            }
        }
    }
    
    /**
     * Cancels editing of the stored {@link Item}, closes this
     * {@link ItemEditorComponent} and fires a cancel event to the observer.
     */
    public void cancel()
    {
        //Do this first in any case just to be sure we will not have traces left.
        closeTab();
        
        if (observer == null)
        {
            return;
        }
        
        // Cancelling an open reaches openCancelled. That is where AutoFilteringEditorObserver
        // recalls its filters.
        if (create)
        {
            observer.createCancelled();
        }
        else
        {
            observer.openCancelled();
        }
    }
}
