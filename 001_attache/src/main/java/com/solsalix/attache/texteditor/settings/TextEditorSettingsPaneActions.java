/*
 * Holds the toggle actions the settings pane reads for wrapping, item links and web links; each is
 * created with the holder and handed out by its getter.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.ToggleAction;

public class TextEditorSettingsPaneActions {
	private final ToggleAction wrapAction = new WrapAction();
    private final ToggleAction itemLinksEnabledAction = new ItemLinksEnabledAction();
    private final ToggleAction webLinksEnabledAction = new WebLinksEnabledAction();
    
    public ToggleAction getWrapAction() {
    	return wrapAction;
    }
    
    public ToggleAction getItemLinksEnabledAction() {
    	return itemLinksEnabledAction;
    }
    
    public ToggleAction getWebLinksEnabledAction() {
    	return webLinksEnabledAction;
    }
}
