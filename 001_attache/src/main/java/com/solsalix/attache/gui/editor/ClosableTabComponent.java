package com.solsalix.attache.gui.editor;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * A component that can be displayed under a tab in a tabbed pane and closed when
 * necessary.
 * 
 */
public class ClosableTabComponent extends JComponent
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The {@link JTabbedPane} containing/holding this {@link ClosableTabComponent}
     * under one of its tabs.
     */
    private final JTabbedPane tabbedPane;
    
    /**
     * Constructs the {@link ClosableTabComponent}.
     * 
     * @param tabbedPane
     *        The {@link JTabbedPane} containing/hosting this {@link JComponent}.
     */
    public ClosableTabComponent(JTabbedPane tabbedPane)
    {
        // The pane is fixed here. closeTab removes this component from this pane only.
        this.tabbedPane = tabbedPane;
    }
    
    /**
     * Gets the {@link JTabbedPane} this {@link ClosableTabComponent} is hosted by.
     */
    public JTabbedPane getTabbedPane()
    {
        return tabbedPane;
    }
    
    /**
     * Closes this {@link ClosableTabComponent} by removing itself from the
     * {@link #getTabbedPane()}.
     */
    public void closeTab()
    {
        // JTabbedPane removes the tab that holds this component. A second call after the tab is
        // gone has no effect.
        tabbedPane.remove(this);
    }
}
