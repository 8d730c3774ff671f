package com.solsalix.attache.gui.editor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.Component;
import java.text.MessageFormat;

/**
 * A generic implementation of a {@link TabbedEditor} that edits {@link Item}s.
 * <p>
 * The tab text can be specified optionally using the
 * {@link #getTabTextFormat() tab text format} (see {@link MessageFormat}).
 * 
 */
public abstract class TabbedItemEditor extends TabbedEditor
{
    /**
     * The default format string to use:
     * {@value #DEFAULT_TAB_TEXT_FORMAT}.
     */
    private static final String DEFAULT_TAB_TEXT_FORMAT = "{0} [#{1}]";
    
    /**
     * Gets the {@link MessageFormat} pattern for the tab text of an
     * {@link ItemHandle}, where {0} is the entry name and {1} the one-based item
     * index.
     * <p>
     * This implementation returns the value of
     * {@link #DEFAULT_TAB_TEXT_FORMAT}.
     */
    protected String getTabTextFormat()
    {
        // With entry name "Notes" and stored index 2, this gives "Notes [#3]". MessageFormat
        // formats the number by locale, so index 1233 shows as "1,234" in an English locale. In
        // overriding patterns, a single quote starts quoted text.
        return DEFAULT_TAB_TEXT_FORMAT;
    }
    
    //Checks.
    
    /**
     * Tests whether the given {@link ItemHandle} can be opened for editing by this
     * {@link TabbedItemEditor}.
     * 
     * @param itemHandle the {@link ItemHandle} to open.
     * @throws AttacheException if and from where thrown.
     */
    protected abstract boolean canOpenItemHandle(ItemHandle itemHandle)
    throws AttacheException;
    
    /**
     * Tests whether the given existing {@link Item} can be opened for editing by
     * this {@link TabbedItemEditor}.
     * 
     * @param item the {@link Item} to open.
     * @throws AttacheException if and from where thrown.
     */
    protected abstract boolean canOpenItem(Item item)
    throws AttacheException;
    
    /**
     * Tests whether an {@link Item} with the given content type can be created for
     * editing by this {@link TabbedItemEditor}.
     * 
     * @param contentType the content type of the Item to create.
     * @throws AttacheException if and from where thrown.
     */
    protected abstract boolean canCreate(String contentType)
    throws AttacheException;
    
    //Interface method wrappers.
    
    /**
     * Constructs and returns the editor component for an {@link Item} contained in
     * the given {@link ItemHandle}.
     * 
     * @param itemHandle the {@link ItemHandle} to open a tabbed editor for editing
     *        of.
     * @param observer the {@link EditorObserver} of the {@link Editor} editing it.
     * @throws AttacheException if and from where thrown.
     * @see #getEditorComponent(Object, EditorObserver, boolean)
     */
    protected abstract Component getEditorComponentForItemHandle(
        ItemHandle itemHandle, EditorObserver observer)
    throws AttacheException;
    
    /**
     * Constructs and returns the editor component for the given {@link Item}.
     * 
     * @param item the {@link Item} to open a tabbed editor for editing of.
     * @param observer the {@link EditorObserver} of the {@link Editor} editing it.
     * @param create the boolean flag to pass to the editor component constructor.
     * @throws AttacheException if and from where thrown.
     * @see #getEditorComponent(Object, EditorObserver, boolean)
     */
    protected abstract Component getEditorComponentForItem(
        Item item, EditorObserver observer, boolean create)
    throws AttacheException;
    
    /**
     * {@inheritDoc}
     * <p>
     * This implementation branches based on the object class. If the object is
     * neither an {@link ItemHandle} nor an {@link Item}, false is returned.
     */
    @Override
    public boolean canOpen(Object obj) throws AttacheException
    {
        // A null object matches neither check, so it cannot be opened.
        if (obj instanceof ItemHandle)
        {
            return this.canOpenItemHandle((ItemHandle) obj);
        }
        else if (obj instanceof Item)
        {
            return this.canOpenItem((Item) obj);
        }
        else
        {
            return false;
        }
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * This implementation branches based on the type.
     */
    @Override
    public boolean canCreate(Class<?> type, String contentType)
    throws AttacheException
    {
        // Only Item.class itself matches; subclasses of Item do not. The content-type check runs
        // only after the type matches, and the type must not be null.
        if (type.equals(Item.class) && this.canCreate(contentType))
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * This implementation branches based on the object class. If the object is an
     * {@link ItemHandle} its {@link #getEditorComponentForItemHandle(ItemHandle,
     * EditorObserver) relevant method} is invoked, otherwise
     * {@link #getEditorComponentForItem(Item, EditorObserver, boolean) the other
     * one}.
     */
    @Override
    protected Component getEditorComponent(
        Object obj, EditorObserver observer, boolean create)
    throws AttacheException
    {
        // Anything that is not a handle is cast to Item. Callers must pass an object accepted by
        // canOpen, or one produced by instantiateObjectToCreate.
        if (obj instanceof ItemHandle)
        {
            // The create flag is not passed on, because a handle always means an existing item.
            return this.getEditorComponentForItemHandle((ItemHandle) obj, observer);
        }
        else
        {
            return this.getEditorComponentForItem((Item) obj, observer, create);
        }
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * This implementation extracts parameters from an {@link ItemHandle} if the
     * given object is one. Otherwise they are extracted from the {@link Item}
     * itself.
     */
    @Override
    protected ConfigParameters<? extends ControlProperties> getTabParameters(
        Object obj)
    throws AttacheException
    {
        // New parameters are built on each call, and only their default text is set below.
        ConfigParameters<ControlProperties> params =
            new ConfigParameters<ControlProperties>("", new ControlProperties());
        
        if (obj instanceof ItemHandle)
        {
            ItemHandle itemHandle = (ItemHandle) obj;
            
            //Format arguments.
            String tabText = MessageFormat.format(this.getTabTextFormat(),
                itemHandle.getEntry().getName(), itemHandle.getIndex() + 1);
            
            params.getDefaultValue().setText(tabText);
        }
        else
        {
            // Items opened or created without a handle have no index, so their content type is
            // shown instead.
            params.getDefaultValue().setText(((Item) obj).getContentType());
        }
        
        return params;
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * This implementation instantiates an {@link Item} with only its content type
     * specified.
     */
    @Override
    protected Object instantiateObjectToCreate(String contentType)
    throws AttacheException
    {
        // Only the content type is set. The other three constructor arguments are null until the
        // editor fills them in.
        return new Item(contentType, null, null, null);
    }
}
