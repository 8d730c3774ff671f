package com.solsalix.attache.gui.editor;

import com.solsalix.attache.AttacheException;

/**
 * An editor or creator of an object. An implementation of this interface can
 * either directly display the editing object or delegate it to another component
 * for further processing.
 * 
 * @see EditorObserver
 * @see ItemEditorObserver
 * @see AutoFilteringEditorObserver
 * 
 */
public interface Editor
{
    /**
     * Gets the name of this {@link Editor}.
     */
    String getName() throws AttacheException;
    
    /**
     * Checks whether the given object can be opened by this {@link Editor}. If the
     * object is determined by this {@link Editor} to be valid but not supported
     * for editing, this method must return false.
     * 
     * @param obj the object to check whether it can be opened by this editor.
     * @return true if the given object can be opened by this editor, false
     *         otherwise.
     * @throws AttacheException if generated obtaining some required information.
     */
    boolean canOpen(Object obj) throws AttacheException;
    
    /**
     * Opens the given object.
     * 
     * @param obj the object to open. It must be such that {@link #canOpen(Object)}
     *        returns true.
     * @param observer the observer that observes the result of this operation.
     * @throws AttacheException everything that occurs.
     */
    void open(Object obj, EditorObserver observer) throws AttacheException;
    
    /**
     * Checks whether an object of the given type can be created, given a content
     * type parameter. If this method returns true,
     * {@link #create(String, EditorObserver)} can be called with the same content
     * type.
     * 
     * @param type the type of the object to create.
     * @param contentType the content type used for restricting the creation.
     * @return true if objects of the given type and content type can be created by
     *         this editor, false otherwise.
     * @throws AttacheException if thrown obtaining some required information.
     */
    boolean canCreate(Class<?> type, String contentType) throws AttacheException;
    
    /**
     * Creates an object of the type for which {@link #canCreate(Class, String)}
     * returns true, for the given content type.
     * 
     * @param contentType the content type to restrict the creation.
     * @param observer the observer that observes the result of this operation.
     * @throws AttacheException everything that occurs.
     */
    void create(String contentType, EditorObserver observer) throws AttacheException;
}
