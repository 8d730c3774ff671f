/*
 * Owns the settings pane's input widgets: one font pane and five text fields. Each is created with
 * the holder and exposed through a getter, so setValues and the pane's config view share the same
 * instances.
 */
package com.solsalix.attache.texteditor.settings;

import javax.swing.JTextField;

/**
 * Holds the input controls of a {@link TextEditorSettingsPane}.
 */
public class TextEditorSettingsPaneControls {
	private final FontPane font = new FontPane();
    private final JTextField linkClickKeyStroke = new JTextField();
    private final JTextField linkMouseClickKeyStroke = new JTextField();
    private final JTextField itemLinkPrefix = new JTextField();
    private final JTextField webLinkProtocols = new JTextField();
    /**
     * Background and foreground are kept as one free-text value, and no parsing happens here.
     */
    private final JTextField backgroundAndForeground = new JTextField();
    
    public FontPane getFont() {
    	return font;
    }
    
    public JTextField getLinkClickKeyStroke() {
    	return linkClickKeyStroke;
    }
    
    public JTextField getLinkMouseClickKeyStroke() {
    	return linkMouseClickKeyStroke;
    }
    
    public JTextField getItemLinkPrefix() {
    	return itemLinkPrefix;
    }
    
    public JTextField getWebLinkProtocols() {
    	return webLinkProtocols;
    }
    
    public JTextField getBackgroundAndForeground() {
    	return backgroundAndForeground;
    }
}
