package com.solsalix.attache.texteditor.settings;

/**
 * Holder of controls for the text editor settings dialog.
 */
public class TextEditorSettingsDialogControls
{
	/**
	 * Created eagerly; the getter always returns this single instance.
	 */
	private final TextEditorSettingsPane pane = new TextEditorSettingsPane();

	/**
	 * Gets the {@link TextEditorSettingsPane} of this dialog.
	 * @return The {@link TextEditorSettingsPane} of this dialog.
	 */
	public TextEditorSettingsPane getPane() {
		
		return pane;
		
	}
	
}
