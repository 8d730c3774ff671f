package com.solsalix.attache.itemserver;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;

/**
 * The basic UI for creating a pane than shows an item served by {@link ItemServer}.
 * 
 */
public class BasicItemServerPaneUI extends ItemServerPaneUI
{
	/**
	 * Set only between installUI and uninstallUI; null otherwise.
	 */
	protected ItemServerPane itemServerPane;
	
	/**
	 * Constructor for creating a BasicItemServerPaneUI.
	 */
	protected BasicItemServerPaneUI()
	{
	}
	
	/**
	 * Creates a new BasicItemServerPaneUI for the given {@link ItemServerPane}.
	 * 
	 * @param itemServerPane The {@link ItemServerPane} to use this UI for.
	 * @return A new BasicItemServerPaneUI for the given {@link ItemServerPane}.
	 */
	public static ItemServerPaneUI createItemServerPaneUI(JComponent itemServerPane)
	{
		// The passed component is not kept here; installUI binds the pane later.
		return new BasicItemServerPaneUI();
	}
	
	@Override
	public void installUI(JComponent itemServerPane)
	{
		this.itemServerPane = (ItemServerPane) itemServerPane;
		
		// The layout is built before makeChanges, so subclass hooks find the components in place.
		// Uninstalling reverses this order.
		doLayout();
		makeChanges();
	}
	
	@Override
	public void uninstallUI(JComponent itemServerPane)
	{
		unmakeChanges();
		undoLayout();
		
		this.itemServerPane = null;
	}
	
	/**
	 * Hooks for subclasses; empty here.
	 */
	protected void makeChanges()
	{
	}
	
	protected void unmakeChanges()
	{
	}
	
	protected void doLayout()
	{
		itemServerPane.setLayout(new BorderLayout());
		
		JPanel dispositionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		
		// The pane keeps these actions, so their selection survives a UI rebuild.
		ToggleAction dispositionAttachmentAction = itemServerPane.getActions().getDispositionAttachmentAction();
		ToggleAction dispositionInlineAction = itemServerPane.getActions().getDispositionInlineAction();
		
		JToggleButton dispositionAttachmentButton = new JRadioButton(dispositionAttachmentAction);
		JToggleButton dispositionInlineButton = new JRadioButton(dispositionInlineAction);
		
		// One ButtonGroup keeps the two choices exclusive. The actions' empty actionPerformed
		// relies on this.
		ButtonGroup group = new ButtonGroup();
		group.add(dispositionAttachmentButton);
		group.add(dispositionInlineButton);
		
		dispositionPanel.add(dispositionAttachmentButton, gbc);
		// Second row of the same column, under the attachment button.
		gbc.gridy++;
		dispositionPanel.add(dispositionInlineButton, gbc);
		
		// The border title is taken from config, which defaults to "Content disposition".
		String dispositionBorderLabel = ConfigUtil.getProperties(ConfigConstants.DISPOSITION_BORDER_LABEL_PARAMETERS).getText();
		Border dispositionBorder = BorderFactory.createTitledBorder(dispositionBorderLabel);
		dispositionPanel.setBorder(dispositionBorder);
		
		itemServerPane.add(dispositionPanel, BorderLayout.CENTER);
		
		JToolBar browseCloseToolBar = new JToolBar();
		
		browseCloseToolBar.add(itemServerPane.getActions().getBrowseAction());
		browseCloseToolBar.add(itemServerPane.getActions().getCloseAction());
		
		itemServerPane.add(browseCloseToolBar, BorderLayout.SOUTH);
	}
	
	protected void undoLayout()
	{
		// Removes everything doLayout added and drops the layout, so a following installUI starts
		// from an empty pane.
		itemServerPane.removeAll();
		itemServerPane.setLayout(null);
	}
	
	/**
	 * Calls {@link #createItemServerPaneUI(JComponent)}. Needed by reflection.
	 * @param component A JComponent.
	 * @return A ui delegate for the component.
	 */
	public static ComponentUI createUI(JComponent component)
	{
		return createItemServerPaneUI(component);
	}
}
