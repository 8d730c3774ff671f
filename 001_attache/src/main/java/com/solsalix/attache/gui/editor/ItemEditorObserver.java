package com.solsalix.attache.gui.editor;

import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;

/**
 * A default implementation of the {@link EditorObserver} interface for
 * {@link Item}-editing {@link Editor}s.
 * 
 */
public class ItemEditorObserver implements EditorObserver
{
    /**
     * The {@link ItemHandle} pointing to the {@link Item} being edited. Null if
     * only an {@link #entry Entry} is assigned.
     */
    private final ItemHandle itemHandle;
    
    /**
     * The {@link Entry} a newly created {@link Item} will be added to. Null if an
     * {@link #itemHandle item handle} is assigned.
     */
    private final Entry entry;
    
    /**
     * Constructs an {@link ItemEditorObserver}.
     * 
     * @param itemHandle the handle to the {@link Item} to edit.
     */
    public ItemEditorObserver(ItemHandle itemHandle)
    {
        // Exactly one of itemHandle and entry is non-null. That decides which finish callback this
        // observer can serve.
        this.itemHandle = itemHandle;
        this.entry = null;
    }
    
    /**
     * Constructs an {@link ItemEditorObserver} for creating new {@link Item}s.
     * 
     * @param entry the {@link Entry} to add the new {@link Item}s to.
     */
    public ItemEditorObserver(Entry entry)
    {
        // Observers built this way serve only createFinished and createCancelled.
        this.entry = entry;
        this.itemHandle = null;
    }
    
    /**
     * Gets the {@link ItemHandle} pointing to the {@link Item} being edited. If
     * the {@link #entry} is specified null is returned.
     */
    protected ItemHandle getItemHandle()
    {
        return itemHandle;
    }
    
    /**
     * Gets the {@link Entry} the new {@link Item}s will be added to. If the
     * {@link #itemHandle} is specified null is returned.
     */
    protected Entry getEntry()
    {
        return entry;
    }
    
    /**
     * Does nothing.
     */
    @Override
    public void openCancelled()
    {
        ;
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * <b>Validates</b> the {@link #getItemHandle() item handle} and, if the Item is
     * no longer in its parent {@link Entry}, adds it back.
     */
    @Override
    public void openFinished(Object obj)
    {
        // This needs the handle constructor, because itemHandle is null otherwise. The argument is
        // not used. A missing item is appended at the end of the entry, not at its old index.
        if (itemHandle.validate() == null)
        {
            itemHandle.getEntry().getItems().add(itemHandle.getItem());
        }
    }
    
    /**
     * Does nothing.
     */
    @Override
    public void createCancelled()
    {
        ;
    }
    
    /**
     * Adds the finished {@link Item} to the {@link #getEntry() parent Entry}.
     */
    @Override
    public void createFinished(Object obj)
    {
        // This needs the entry constructor, and obj must be an Item. The new item is appended at
        // the end of the entry.
        entry.getItems().add((Item) obj);
    }
}
