/*
 * Builds the default look for an ItemFilterPane. It lays out a two-column grid with a labelled,
 * scrollable reversible list on the left and the applicable list on the right, puts filter
 * renderers on both lists, and adds a Controller that binds input. installUI runs layout, then
 * renderers, then controller install. uninstallUI undoes these steps in the opposite order and
 * drops its references. createController and createFilterRenderer are protected hooks, so a
 * subclass can swap the input handling or cell rendering and keep the layout.
 */
package com.solsalix.attache.entryeditor.item.filter;

import com.solsalix.attache.Filter;
import com.solsalix.attache.gui.rendering.filter.FilterRenderer;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ComponentUI;

/**
 * Basic {@link ItemFilterPaneUI} implementation.
 */
public class BasicItemFilterPaneUI extends ItemFilterPaneUI {
    /**
     * Pane this delegate is installed on; set in installUI and null after uninstallUI.
     */
    protected ItemFilterPane itemFilterPane;
    private Controller controller;
    
    protected BasicItemFilterPaneUI() {
        super();
    }
    
    /**
     * Returns a new delegate on each call, so no state is shared between panes; the component
     * argument is not read.
     */
    public static ItemFilterPaneUI createItemFilterPaneUI(JComponent component) {
        return new BasicItemFilterPaneUI();
    }

    /* (non-Javadoc)
     * @see javax.swing.plaf.ComponentUI#installUI(javax.swing.JComponent)
     */
    @Override
    public void installUI(JComponent component) {
        itemFilterPane = (ItemFilterPane) component;
        // Created here but installed last, once the lists sit in their panels with renderers set,
        // so the controller binds to finished controls.
        controller = createController();
        
        doLayout();
        makeChanges();
        
        controller.install(itemFilterPane);
    }

    /* (non-Javadoc)
     * @see javax.swing.plaf.ComponentUI#uninstallUI(javax.swing.JComponent)
     */
    @Override
    public void uninstallUI(JComponent component) {
        // The controller comes off first, so no input reaches the pane while its children are
        // being removed.
        controller.uninstall(itemFilterPane);
        
        unmakeChanges();
        undoLayout();

        controller = null;
        itemFilterPane = null;
    }
    
    protected void makeChanges() {
        LaFUtil.installRenderer(itemFilterPane.getControls().getApplicable(), createFilterRenderer());
        LaFUtil.installRenderer(itemFilterPane.getControls().getReversible(), createFilterRenderer());
    }
    
    protected void unmakeChanges() {
        // Asks each list to reinstall its own UI delegate, as the counterpart of the renderer
        // changes made in makeChanges.
        itemFilterPane.getControls().getReversible().updateUI();
        itemFilterPane.getControls().getApplicable().updateUI();
    }

    protected void doLayout() {
        LayoutDoer.doLayout(itemFilterPane);
    }
    
    protected void undoLayout() {
        // Drops both column panels and their scroll panes. The lists stay owned by the pane's
        // controls and are wrapped again if a delegate is installed later.
        itemFilterPane.removeAll();
        itemFilterPane.setLayout(null);
    }
    
    protected Controller createController() {
        return new BasicItemFilterPaneController();
    }
    
    /**
     * Called once per list, so the two lists never share a renderer instance.
     */
    protected ListCellRenderer<? super Filter> createFilterRenderer() {
        return new FilterRenderer();
    }
    
    /**
     * Input handling owned by the delegate. install is called after layout and renderers are in
     * place, and uninstall is called before they are taken down.
     */
    public interface Controller {
        
        void install(ItemFilterPane pane);
    
        void uninstall(ItemFilterPane pane);
    }
    
    private static JLabel createReverseLabel() {
        JLabel label = new JLabel();
        // Text and mnemonic are applied from the configuration entry named in ConfigConstants,
        // which carries the defaults.
        ConfigUtil.setProperties(label, ConfigConstants.REVERSE_LABEL_PARAMETERS);
        return label;
    }

    private static JLabel createApplyLabel() {
        JLabel label = new JLabel();
        ConfigUtil.setProperties(label, ConfigConstants.APPLY_LABEL_PARAMETERS);
        return label;
    }
    
    
    /**
     * Static factory in the form that Swing's UIManager looks up by reflection; it hands off to
     * createItemFilterPaneUI.
     */
    public static ComponentUI createUI(JComponent component) {
        return createItemFilterPaneUI(component);
    }
    
    private static final class LayoutDoer {
        public static void doLayout(ItemFilterPane itemFilterPane) {
            itemFilterPane.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            // Both cells fill their space and have weight 1.0, so extra width and height are split
            // evenly between the two columns.
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.gridx = 0;
            gbc.gridy = 0;
            itemFilterPane.add(createReversePanel(itemFilterPane), gbc);
            // Same row, next column: the reverse panel goes at gridx 0 and the apply panel at
            // gridx 1. One constraints object is reused because GridBagLayout copies it on add.
            gbc.gridx++;
            itemFilterPane.add(createApplyPanel(itemFilterPane), gbc);
        }
        
        private static JPanel createReversePanel(ItemFilterPane itemFilterPane) {
            //reverse filters
            JPanel reversePanel = new JPanel(new BorderLayout());
            JLabel reverseLabel = createReverseLabel();
            // Ties the label to the list, so the label's mnemonic moves focus to the list.
            reverseLabel.setLabelFor(itemFilterPane.getControls().getReversible());
            reversePanel.add(reverseLabel, BorderLayout.NORTH);
            // The list goes in a scroll pane in the centre, so a long filter list scrolls under
            // the fixed label.
            reversePanel.add(new JScrollPane(itemFilterPane.getControls().getReversible()), BorderLayout.CENTER);
            return reversePanel;
        }
        
        private static JPanel createApplyPanel(ItemFilterPane itemFilterPane) {
            //apply filters
            JPanel applyPanel = new JPanel(new BorderLayout());
            JLabel applyLabel = createApplyLabel();
            applyLabel.setLabelFor(itemFilterPane.getControls().getApplicable());
            applyPanel.add(applyLabel, BorderLayout.NORTH);
            applyPanel.add(new JScrollPane(itemFilterPane.getControls().getApplicable()), BorderLayout.CENTER);
            return applyPanel;
        }
    }
}
