package com.solsalix.attache.texteditor.settings;

import javax.swing.plaf.ComponentUI;

/**
 * A sub-class of {@link ComponentUI} for the {@link TextEditorSettingsPane}
 * class, allowing for customisation of the UI.
 */
public abstract class TextEditorSettingsPaneUI extends ComponentUI {
}
