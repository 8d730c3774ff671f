package com.solsalix.attache.texteditor.settings;

import javax.swing.Action;

/**
 * Holder of text editor settings dialog actions
 */
public class TextEditorSettingsDialogActions
{
	private final Action okAction;
	private final Action cancelAction;
	private final Action applyAction;
	private final Action restoreDefaultsAction;
	
	/**
	 * Constructs new text editor settings dialog actions
	 * @param textEditorSettingsDialog The dialog the actions operate on.
	 */
	public TextEditorSettingsDialogActions(TextEditorSettingsDialog textEditorSettingsDialog) {
		
		// Each action is created once per dialog and the getters always return the same instance.
		// Every component using an action therefore shares its enabled state.
		okAction = new OkAction(textEditorSettingsDialog);
		cancelAction = new CancelAction(textEditorSettingsDialog);
		applyAction = new ApplyAction(textEditorSettingsDialog);
		restoreDefaultsAction = new RestoreDefaultsAction(textEditorSettingsDialog);
		
	}

	/**
	 * Gets the cancel action of this dialog.
	 * @return The cancel action of this dialog.
	 */
	public Action getCancelAction() {
		
		return cancelAction;
		
	}
	
	/**
	 * Gets the ok action of this dialog.
	 * @return The ok action of this dialog.
	 */
	public Action getOkAction() {
		
		return okAction;
		
	}

	/**
	 * Gets the apply action of this dialog.
	 * @return The apply action of this dialog.
	 */
	public Action getApplyAction() {
		
		return applyAction;
		
	}
	
	/**
	 * Gets the restore defaults action of this dialog.
	 * @return The restore defaults action of this dialog.
	 */
	public Action getRestoreDefaultsAction() {
		
		return restoreDefaultsAction;
		
	}
	
}
