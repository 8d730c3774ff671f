/*
 * Default Swing delegate for BinaryEditorPane. installUI keeps the pane and builds its children
 * from the pane's own controls and actions: a north row with a "File" label, a text field and a
 * Browse button, and a south toolbar with Load/Save radio buttons plus Ok and Cancel. makeChanges
 * and unmakeChanges are empty hooks that subclasses can override. uninstallUI reverses the setup
 * by removing every child.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;
import javax.swing.plaf.ComponentUI;

public class BasicBinaryEditorPaneUI extends BinaryEditorPaneUI {
    protected BinaryEditorPane binaryEditorPane;

    protected BasicBinaryEditorPaneUI() {
    }

    /**
     * Factory that subclasses can hide; createUI delegates here, so a subclass only needs to
     * supply its own version to swap the delegate.
     */
    public static BinaryEditorPaneUI createBinaryEditorPaneUI(JComponent component) {
	return new BasicBinaryEditorPaneUI();
    }

    @Override
    public void installUI(JComponent component) {
	// The cast requires the delegate to be installed only on a BinaryEditorPane. Layout comes
	// first so the hook in makeChanges sees the built children.
	binaryEditorPane = (BinaryEditorPane) component;
	doLayout();
	makeChanges();
    }

    @Override
    public void uninstallUI(JComponent component) {
	unmakeChanges();
	undoLayout();
	binaryEditorPane = null;
    }

    protected void makeChanges() {
    }

    protected void unmakeChanges() {
    }

    protected void doLayout() {
	BasicBinaryEditorPaneUI.LayoutDoer.doLayout(binaryEditorPane);
    }

    /**
     * Clears every child component, so a later installUI rebuilds the layout from scratch without
     * duplicating it.
     */
    protected void undoLayout() {
	binaryEditorPane.removeAll();
	binaryEditorPane = null;
    }

    /**
     * Static entry point of the form Swing's look-and-feel machinery uses to create a delegate for
     * a component.
     */
    public static ComponentUI createUI(JComponent component) {
	return createBinaryEditorPaneUI(component);
    }

    private static final class NorthPanelCreator {
	public static JPanel createNorthPanel(BinaryEditorPane binaryEditorPane) {
	    JPanel northPanel = new JPanel(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.gridx = 0;
	    gbc.gridy = 0;

	    JLabel fileLabel = createFileLabel();
	    fileLabel.setLabelFor(binaryEditorPane.getControls().getFile());
	    northPanel.add(fileLabel, gbc);
	    gbc.gridx++;
	    // Only the text field gets extra width; weightx goes back to 0.0 so the Browse button
	    // keeps its preferred size.
	    gbc.weightx = 1.0;
	    northPanel.add(binaryEditorPane.getControls().getFile(), gbc);
	    gbc.gridx++;
	    gbc.weightx = 0.0;
	    northPanel.add(new JButton(binaryEditorPane.getActions().getBrowseAction()), gbc);
	    return northPanel;
	}

	private static JLabel createFileLabel() {
	    JLabel label = new JLabel();
	    ConfigUtil.setProperties(label, ConfigConstants.FILE_LABEL_PARAMETERS);
	    return label;
	}
    }

    private static final class SouthToolBarCreator {
	public static JToolBar createSouthToolBar(BinaryEditorPane binaryEditorPane) {
	    JToolBar southToolBar = new JToolBar();
	    // Grouping the two radio buttons makes Load and Save mutually exclusive; the pane's
	    // isLoading reads the Load toggle's selected state.
	    ButtonGroup loadSaveGroup = new ButtonGroup();
	    JRadioButton loadButton = new JRadioButton();
	    loadButton.setAction(binaryEditorPane.getActions().getLoadToggleAction());
	    JRadioButton saveButton = new JRadioButton();
	    saveButton.setAction(binaryEditorPane.getActions().getSaveToggleAction());
	    loadSaveGroup.add(loadButton);
	    loadSaveGroup.add(saveButton);
	    southToolBar.add(loadButton);
	    southToolBar.add(saveButton);
	    southToolBar.add(binaryEditorPane.getActions().getOkAction());
	    southToolBar.add(binaryEditorPane.getActions().getCancelAction());
	    return southToolBar;
	}
    }

    private static final class LayoutDoer {
	public static void doLayout(BinaryEditorPane binaryEditorPane) {
	    binaryEditorPane.setLayout(new BorderLayout());
	    binaryEditorPane.add(NorthPanelCreator.createNorthPanel(binaryEditorPane), BorderLayout.NORTH);
	    binaryEditorPane.add(SouthToolBarCreator.createSouthToolBar(binaryEditorPane), BorderLayout.SOUTH);
	    // An empty center panel fills the remaining space.
	    binaryEditorPane.add(new JPanel(), BorderLayout.CENTER);
	}
    }
}
