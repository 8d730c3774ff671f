package com.solsalix.attache.gui.editor;

import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;

/**
 * A handle that identifies an {@link Item} in an {@link Entry}.
 * <p>
 * In case Items are added to or removed from the {@link Entry}, the stored index
 * may become outdated. For these cases this class provides the
 * {@link #validate()} method. If null is returned, the stored {@link Item} does
 * not exist anymore in the {@link Entry}. Otherwise, a new handle with the
 * current index is returned.
 * 
 */
public class ItemHandle
{
    /**
     * The {@link Entry} where the {@link Item} resides.
     */
    private final Entry entry;
    
    /**
     * The index of the {@link Item}.
     */
    private final int index;
    
    /**
     * The object instance of the {@link Item}.
     */
    private final Item item;
    
    /**
     * Constructs an {@link ItemHandle}.
     * 
     * @param entry the {@link Entry} where the Item resides.
     * @param itemIndex the index of the Item.
     */
    public ItemHandle(Entry entry, int itemIndex)
    {
        this.entry = entry;
        this.index = itemIndex;
        // The item is captured now, so the handle keeps referring to it even if the entry's items
        // later move. The index must be valid in the entry at this moment.
        this.item = entry.getItems().get(itemIndex);
    }
    
    /**
     * Gets the {@link Entry} the stored {@link Item} belongs to.
     */
    public Entry getEntry()
    {
        return entry;
    }
    
    /**
     * Gets the index the {@link Item} had within the {@link Entry} at the time of
     * creating of this {@link ItemHandle}.
     */
    public int getIndex()
    {
        return index;
    }
    
    /**
     * Gets the {@link Item} stored in this {@link ItemHandle}.
     */
    public Item getItem()
    {
        return item;
    }
    
    /**
     * Validates the stored {@link Item}, relative to the referenced
     * {@link #getEntry() entry}.
     * <p>
     * If the {@link Item} is still in the {@link Entry}, a new handle with its
     * current index is returned. Otherwise null is returned.
     */
    public ItemHandle validate()
    {
        // The captured item is looked up again. For example, if it was at index 3 and one earlier
        // item was removed, the new handle has index 2.
        int newIndex = (entry.getItems().indexOf(item));
        
        if (newIndex < 0)
            return null;
        
        // A new handle is returned rather than changing this one, which keeps every handle
        // unchanged after construction.
        return new ItemHandle(entry, newIndex);
    }
}
