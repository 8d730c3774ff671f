package com.solsalix.attache.texteditor.settings;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JToolBar;

/**
 * A dialog for editing the text editor settings.
 */
public class TextEditorSettingsDialog extends JDialog
{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Static and read only in the constructor, so setDefaultTitle affects dialogs created
	 * afterwards, never existing ones.
	 */
	private static String defaultTitle = "Text editor settings";
	
	private final TextEditorSettingsDialogControls controls = new TextEditorSettingsDialogControls();
	
	/**
	 * The actions receive this dialog during field initialization, before the constructor body has
	 * laid out the controls.
	 */
	private final TextEditorSettingsDialogActions actions = new TextEditorSettingsDialogActions(this);
	
	/**
	 * Constructs a new text editor settings dialog with a default title,
	 * with an owner {@link Frame}, and as modal or not.
	 * @param owner The {@link Frame} to which this dialog belongs.
	 * @param modal Whether or not this dialog is modal.
	 */
	public TextEditorSettingsDialog(Frame owner, boolean modal) {
		
		super(owner, defaultTitle, modal);
		
		layoutControls();
		
		// The dialog is packed before values are loaded, so its size comes from the pane's initial
		// content.
		this.pack();
		
		// Fills the pane from the stored preferences, not from the defaults.
		controls.getPane().setValues(TextEditorSettings.getInstance());
		
	}

	/**
	 * Lays out the controls to the dialog.
	 */
	private void layoutControls() {
		
		getContentPane().add(controls.getPane(), BorderLayout.CENTER);
		
		final JToolBar toolBar = new JToolBar();
		toolBar.add(actions.getOkAction());
		toolBar.add(actions.getCancelAction());
		toolBar.add(actions.getApplyAction());
		toolBar.add(actions.getRestoreDefaultsAction());
		getContentPane().add(toolBar, BorderLayout.SOUTH);
		
	}
	
	/**
	 * Sets the default title for {@link TextEditorSettingsDialog}.
	 * @param defaultTitle The default title to set.
	 */
	public static void setDefaultTitle(String defaultTitle) {
		
		TextEditorSettingsDialog.defaultTitle = defaultTitle;
		
	}

	/**
	 * Gets the {@link TextEditorSettingsDialogControls} of this dialog.
	 * @return The {@link TextEditorSettingsDialogControls} of this dialog.
	 */
	public TextEditorSettingsDialogControls getControls() {
		
		return controls;
		
	}

	/**
	 * Gets the {@link TextEditorSettingsDialogActions} of this dialog.
	 * @return The {@link TextEditorSettingsDialogActions} of this dialog.
	 */
	public TextEditorSettingsDialogActions getActions() {
		
		return actions;
		
	}
	
}
