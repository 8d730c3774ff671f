package com.solsalix.attache.gui.editor;

/**
 * An observer of the actions made by an {@link Editor}.
 * 
 * @see Editor
 * 
 */
public interface EditorObserver
{
    /**
     * Is called upon successful opening of an object that is to be edited.
     * <p>
     * The given object can be queried and passed to the creator of this observer
     * to give some indication of or to affect the progress of the current
     * operation. Examples include adding the edited object or the result of its
     * editing to a container and setting state information for navigation
     * purposes.
     * 
     * @param obj the opened object.
     */
    void openFinished(Object obj);
    
    /**
     * Is called either upon unsuccessful opening or when opening was put on hold
     * for some reason.
     */
    void openCancelled();
    
    /**
     * Is called upon successful creation of an object.
     * <p>
     * The given object can be queried and passed to the creator of this observer
     * to give some indication of or to affect the progress of the current
     * operation. Examples include adding the edited object or the result of its
     * editing to a container and setting state information for navigation
     * purposes.
     * 
     * @param obj the newly created object.
     */
    void createFinished(Object obj);
    
    /**
     * Is called either upon unsuccessful creation of an object or when creation
     * was put on hold for some reason.
     */
    void createCancelled();
}
