/*
 * Getters for the text editor's settings. Key strokes, item link prefix, web link protocols and
 * colours come back as strings rather than parsed objects, and PROPERTY_VALUE_DELIMITER is a
 * single space.
 */
package com.solsalix.attache.texteditor.settings;

import java.awt.Font;

public interface TextEditorConfiguration {
    public static final String PROPERTY_VALUE_DELIMITER = " ";

    public abstract boolean isWrap();

    public abstract Font getFont();

    public abstract String getLinkClickKeyStroke();

    public abstract String getLinkMouseClickKeyStroke();

    public abstract boolean isItemLinksEnabled();

    public abstract String getItemLinkPrefix();

    public abstract boolean isWebLinksEnabled();

    public abstract String getWebLinkProtocols();

    public abstract String getBackgroundAndForeground();
}
