package com.solsalix.attache.gui.editor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.Component;

import javax.swing.JTabbedPane;

/**
 * A generic abstract implementation of the {@link Editor} interface providing
 * editing {@link Component}s to tabbed panes.
 * 
 * @see EditorObserver
 * @see TabbedItemEditor
 * 
 */
public abstract class TabbedEditor implements Editor
{
    /**
     * Gets the {@link JTabbedPane} to place the editing component into.
     */
    protected JTabbedPane getTabbedPane()
    {
        // A GUI must be installed in GUIManager by the time open or create runs.
        return GUIManager.getInstance().getGUI().getExplorer()
            .getControls().getTabbedPanes().getPrimary();
    }
    
    /**
     * Gets the editor component to place into the tabbed pane.
     * 
     * @param obj the object to get a tabbed editor component for editing of.
     * @param observer the {@link EditorObserver} of the {@link Editor} editing it.
     * @param create the boolean flag to pass to the editor component constructor.
     * @throws AttacheException if and from where thrown.
     */
    protected abstract Component getEditorComponent(
        Object obj, EditorObserver observer, boolean create)
    throws AttacheException;
    
    /**
     * Instantiates the object to open a tabbed editor for editing of.
     * <p>
     * When {@link #canCreate(Class, String)} returns true, this method must be able
     * to handle the same content type passed to that method.
     * 
     * @param contentType the content type of the object.
     * @throws AttacheException if and from where thrown.
     */
    protected abstract Object instantiateObjectToCreate(String contentType)
    throws AttacheException;
    
    /**
     * Gets the set of parameters to apply to the tab under which the component
     * will be placed.
     * 
     * @param obj the object to open a tabbed editor for editing of.
     * @throws AttacheException if and from where thrown.
     */
    protected abstract ConfigParameters<? extends ControlProperties>
    getTabParameters(Object obj) throws AttacheException;
    
    /**
     * Gets the {@link Component} that will be
     * {@link Component#requestFocusInWindow() focused} after the tab is added. The
     * returned {@link Component} <i>may</i> be a part of the given
     * {@link Component}. This implementation returns the given component itself.
     * 
     * @param editorComp the {@link Component} returned by
     *        {@link #getEditorComponent(Object, EditorObserver, boolean)}.
     */
    protected Component getFocusComponent(Component editorComp)
    {
        // By default the whole editor component takes focus. Subclasses may return a child, such
        // as a text field.
        return editorComp;
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * This implementation obtains {@link #getEditorComponent(Object, EditorObserver,
     * boolean) editor component} and {@link #getTabParameters(Object) its tab
     * parameters}, adds this tab to the main tabbed pane
     * (<i>{@link #getTabbedPane()}</i>) and focuses the
     * {@link #getFocusComponent(Component) focus component}.
     */
    @Override
    public void open(Object obj, EditorObserver observer) throws AttacheException
    {
        // A false create flag marks this component as editing an existing object.
        Component editorComp = this.getEditorComponent(obj, observer, false);
        
        // The tab parameters are taken from the opened object, not from the component.
        ConfigUtil.addTab(this.getTabbedPane(), editorComp, this.getTabParameters(obj), true);
        
        // Focus is requested only after the tab is added, because a component outside a displayed
        // hierarchy cannot take focus in its window.
        this.getFocusComponent(editorComp).requestFocusInWindow();
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * This implementation instantiates {@link #instantiateObjectToCreate(String)
     * the object to create}, obtains {@link #getEditorComponent(Object, EditorObserver,
     * boolean) editor component} and {@link #getTabParameters(Object) its tab
     * parameters}, adds this tab to the main tabbed pane
     * (<i>{@link #getTabbedPane()}</i>) and focuses the
     * {@link #getFocusComponent(Component) focus component}.
     */
    @Override
    public void create(String contentType, EditorObserver observer)
    throws AttacheException
    {
        // The object is created first so that the component and the tab parameters both see the
        // same new instance.
        Object obj = this.instantiateObjectToCreate(contentType);
        
        // A true create flag makes the component report createFinished or createCancelled to the
        // observer.
        Component editorComp = this.getEditorComponent(obj, observer, true);
        
        ConfigUtil.addTab(this.getTabbedPane(), editorComp, this.getTabParameters(obj), true);
        
        this.getFocusComponent(editorComp).requestFocusInWindow();
    }
}
