/*
 * Default Swing UI delegate for the node pane. installUI lays out a name label and field on top,
 * an OK/Cancel toolbar at the bottom and an empty center panel, then lets a controller attach
 * listeners. uninstallUI runs the same steps in reverse order, and makeChanges and unmakeChanges
 * are empty hooks for subclasses.
 */
package com.solsalix.attache.nodeeditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;

public class BasicNodePaneUI extends NodePaneUI
{
    /**
     * Holds a value only between installUI and uninstallUI, and is null otherwise.
     */
    protected NodePane nodePane;
    private Controller controller;
    
    /**
     * Constructor BasicNodePaneUI
     */
    protected BasicNodePaneUI()
    {
        super();
    }

    /**
     * @param c
     * @return the created NodePaneUI.
     */
    public static NodePaneUI createNodePaneUI(JComponent c)
    {
        return new BasicNodePaneUI();
    }
    
    @Override
    public void installUI(JComponent c)
    {
        nodePane = (NodePane)c;
        // The order is layout, then the subclass hook, then controller install. uninstallUI
        // mirrors it exactly, so a subclass can rely on the layout existing inside its hooks.
        controller = createController();
        
        doLayout();
        makeChanges();
        controller.install(nodePane);
    }
    
    @Override
    public void uninstallUI(JComponent c)
    {
        // Listeners come off before the layout is torn down. The fields are cleared last so that
        // the hooks and the controller still see nodePane.
        controller.uninstall(nodePane);
        unmakeChanges();
        undoLayout();
        
        controller = null;
        nodePane = null;
    }
    
    protected void makeChanges()
    {
    }

    protected void unmakeChanges()
    {
    }
    
    protected void doLayout()
    {
        nodePane.setLayout(new BorderLayout());
        
        JPanel northPanel = new JPanel(new BorderLayout());
        JLabel nameLabel = createNameLabel();
        // Binds the label to the name field, so the label's configured mnemonic (N by default) can
        // move focus to the field.
        nameLabel.setLabelFor(nodePane.getControls().getName());
        northPanel.add(nameLabel, BorderLayout.NORTH);
        northPanel.add(nodePane.getControls().getName(), BorderLayout.SOUTH);
        northPanel.setBorder(BorderFactory.createEtchedBorder());
        nodePane.add(northPanel, BorderLayout.NORTH);
        
        JToolBar southToolBar = new JToolBar();
        southToolBar.add(nodePane.getActions().getOkAction());
        southToolBar.add(nodePane.getActions().getCancelAction());
        nodePane.add(southToolBar, BorderLayout.SOUTH);
        
        JPanel centerPanel = new JPanel();
        centerPanel.setBorder(BorderFactory.createEtchedBorder());
        nodePane.add(centerPanel, BorderLayout.CENTER);
    }
    
    protected void undoLayout()
    {
        // Removes every child, including the name field owned by the pane's controls, so a later
        // installUI can place it again in a fresh panel.
        nodePane.removeAll();
        nodePane.setLayout(null);
    }
    
    /**
     * @return the created Controller.
     */
    protected Controller createController()
    {
        // Subclasses override this to supply other listener wiring; it is called once per
        // installUI.
        return new BasicNodePaneController();
    }

    private static JLabel createNameLabel()
    {
        JLabel label = new JLabel();
        ConfigUtil.setProperties(label, ConfigConstants.NAME_LABEL_PARAMETERS);
        return label;
    }

    /**
     * @param c
     * @return the UI.
     */
    public static ComponentUI createUI(JComponent c)
    {
        // Swing-style static factory; each call returns a new delegate that is not shared between
        // panes.
        return createNodePaneUI(c);
    }

    /**
     * Listener wiring kept apart from layout. install and uninstall receive the same pane and are
     * expected to undo each other.
     */
    public interface Controller
    {
        /**
         * @param nodePane
         */
        void install(NodePane nodePane);
        
        /**
         * @param nodePane
         */
        void uninstall(NodePane nodePane);
    }
}
