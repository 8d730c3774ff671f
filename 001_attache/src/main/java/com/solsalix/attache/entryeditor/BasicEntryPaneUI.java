package com.solsalix.attache.entryeditor;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ComponentUI;

/**
 * Basic entry pane UI implementation.
 * 
 */
public class BasicEntryPaneUI extends EntryPaneUI {

    /**
     * Returns a {@code EntryPaneUI} for the specified entry pane.
     * 
     * @param c Entry pane to construct a UI for.
     * @return UI for the specified entry pane.
     */
    public static EntryPaneUI createEntryPaneUI(JComponent c) {
        // A new instance on every call, because each UI keeps its own entryPane field and must not
        // be shared between panes.
        return new BasicEntryPaneUI();
    }

    protected EntryPane entryPane;

    /**
     * Constructor simply constructing the UI. All fields are
     * initialized by {@code installUI} and deinitialized by
     * {@code uninstallUI}.
     * 
     * @see #installUI
     * @see #uninstallUI
     */
    protected BasicEntryPaneUI() {
    }

    @Override
    public void installUI(JComponent c) {
        // Throws ClassCastException if the component is not an EntryPane.
        entryPane = (EntryPane)c;
        doLayout();
        makeChanges();
    }

    @Override
    public void uninstallUI(JComponent c) {
        // Teardown runs in the reverse order of installUI. The field is cleared last because both
        // undo steps read it.
        unmakeChanges();
        undoLayout();
        entryPane = null;
    }

    /**
     * Prepares all components for operation
     */
    protected void makeChanges() {
        // Wrapping in BorderUIResource marks each border as supplied by the UI rather than by
        // application code.
        LaFUtil.installBorder(entryPane.getControls().getMetaData(), new BorderUIResource(BorderFactory.createEtchedBorder()));
        LaFUtil
            .installBorder(entryPane.getControls().getItems(), new BorderUIResource(BorderFactory.createEtchedBorder()));
        // The title is read from configuration at install time, so a changed label only shows
        // after the UI is installed again.
        String newItemBorderText = ConfigUtil.getProperties(ConfigConstants.NEW_ITEM_BORDER_LABEL_PARAMETERS).getText();
        LaFUtil.installBorder(entryPane.getControls().getCreateItemPane(),
            new BorderUIResource(BorderFactory.createTitledBorder(newItemBorderText)));
    }

    /**
     * Undoes the changes done to the entry pane by
     * {@code makeChanges}.
     * 
     * @see #makeChanges
     */
    protected void unmakeChanges() {
        // Borders are removed in the reverse order of makeChanges.
        LaFUtil.uninstallBorder(entryPane.getControls().getCreateItemPane());
        LaFUtil.uninstallBorder(entryPane.getControls().getItems());
        LaFUtil.uninstallBorder(entryPane.getControls().getMetaData());
    }

    /**
     * Performs the layout of all components.
     */
    protected void doLayout() {
        // The three panes sit in an inner panel in the centre, and the toolbar takes the south
        // edge of the pane itself.
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(entryPane.getControls().getMetaData(), BorderLayout.NORTH);
        panel.add(entryPane.getControls().getItems(), BorderLayout.CENTER);
        panel.add(entryPane.getControls().getCreateItemPane(), BorderLayout.SOUTH);
        entryPane.setLayout(new BorderLayout());
        entryPane.add(panel, BorderLayout.CENTER);

        JToolBar toolBar = new JToolBar();
        // The toolbar buttons appear in the order they are added here.
        toolBar.add(entryPane.getActions().getCloseAction());
        toolBar.add(entryPane.getActions().getSaveAction());
        toolBar.add(entryPane.getActions().getSaveAndCloseAction());
        toolBar.add(entryPane.getActions().getNavigateToAction());
        entryPane.add(toolBar, BorderLayout.SOUTH);
    }

    /**
     * Undoes the layout done to the entry pane and its subcomponents
     * by {@code doLayout}.
     */
    protected void undoLayout() {
        // Drops both the inner panel and the toolbar, leaving an empty pane with no layout for the
        // next installUI.
        entryPane.removeAll();
        entryPane.setLayout(null);
    }

    /**
     * Invokes {@code createEntryPaneUI(c)}.
     * 
     * @param component Entry pane to construct a UI for.
     * @return UI for the specified entry pane.
     */
    public static ComponentUI createUI(JComponent component) {
        // A static createUI(JComponent) factory, the form Swing uses for creating component UIs.
        return createEntryPaneUI(component);
    }
}
