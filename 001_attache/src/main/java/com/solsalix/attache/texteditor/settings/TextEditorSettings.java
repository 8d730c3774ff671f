package com.solsalix.attache.texteditor.settings;

import java.awt.Font;
import java.util.prefs.Preferences;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * A singleton for reading text editor panes' configuration from the user preferences.
 * Use getDefaultConfiguration() to acquire a configuration
 * that is not backed by the user's settings for text editors.
 */
public final class TextEditorSettings implements TextEditorConfiguration
{
	
	/**
	 * These constants are both the fallbacks for missing preferences and the values
	 * DefaultConfiguration returns.
	 */
	private static final boolean DEFAULT_WRAP = true;
	
	private static final String DEFAULT_FONT_NAME = "SansSerif";
	private static final int DEFAULT_FONT_STYLE = Font.PLAIN;
	private static final int DEFAULT_FONT_POINT_SIZE = 12;
	
	/**
	 * Both strings use the format of KeyStroke.getKeyStroke(String), which is how
	 * TextEditorConfigurer parses them.
	 */
	private static final String DEFAULT_LINK_CLICK_KEY_STROKE = "ctrl pressed ENTER";
	private static final String DEFAULT_LINK_MOUSE_CLICK_KEY_STROKE = "ctrl pressed CONTROL";
	
	private static final boolean DEFAULT_ITEM_LINKS_ENABLED = Boolean.TRUE;
	private static final String DEFAULT_ITEM_LINK_PREFIX = "#";
	
	private static final boolean DEFAULT_WEB_LINKS_ENABLED = Boolean.TRUE;
	/**
	 * Protocols are separated by PROPERTY_VALUE_DELIMITER and split apart in TextEditorConfigurer.
	 */
	private static final String DEFAULT_WEB_LINK_PROTOCOLS = "http:// ftp://";
	
	/**
	 * Six colour components, background RGB then foreground RGB, each in the range 0 to 255.
	 */
	private static final String DEFAULT_BACKGROUND_AND_FOREGROUND = "255 255 255 0 0 0";
	
	/**
	 * These are the stored preference names under this package's user node. Renaming one makes
	 * values already stored unreadable.
	 */
	private static final String WRAP_KEY = "wrap";
	private static final String FONT_NAME_KEY = "fontName";
	private static final String FONT_STYLE_KEY = "fontStyle";
	private static final String FONT_POINT_SIZE_KEY = "fontPointSize";
	
	private static final String LINK_CLICK_KEY_STROKE_KEY = "linkClickKeyStroke";
	private static final String LINK_MOUSE_CLICK_KEY_STROKE_KEY = "linkMouseClickKeyStroke";
	
	/**
	 * The stored name is "linksEnabled" although it holds the item links flag; changing it would
	 * ignore existing values.
	 */
	private static final String ITEM_LINKS_ENABLED_KEY = "linksEnabled";
	private static final String ITEM_LINK_PREFIX_KEY = "itemLinkPrefix";
	
	private static final String WEB_LINKS_ENABLED_KEY = "webLinksEnabled";
	private static final String WEB_LINK_PROTOCOLS_KEY = "webLinkProtocols";
	
	private static final String BACKGROUND_AND_FOREGROUND_KEY = "backgroundAndForeground";
	
	private static final TextEditorSettings INSTANCE = new TextEditorSettings();
	
	private final EventListenerList listeners = new EventListenerList();
	
	/**
	 * One event object is reused for every notification, with this singleton as its source.
	 */
	private final ChangeEvent changeEvent = new ChangeEvent(this);
	
	/**
	 * Private constructor. This is a singleton.
	 */
	private TextEditorSettings() {}
	
	/**
	 * Gets the instance of this singleton.
	 * @return The instance.
	 */
	public static TextEditorSettings getInstance() {
		
		return INSTANCE;
		
	}
	
	/**
	 * Acquires the default configuration for a text editor pane.
	 * This is not the default value in the user settings for text editors, but
	 * rather the default settings of the text editor pane as it is.
	 * The returned object of this method is designed to be unreactive to changes made in user settings.
	 * @return The default configuration for a text editor pane.
	 */
	public static TextEditorConfiguration getDefaultConfiguration() {
		
		// Each call returns a new object that never reads the preferences, so setValues does not
		// affect it.
		return new DefaultConfiguration();
		
	}
	
	/**
	 * Adds a change listener.
	 * @param listener The listener to add.
	 */
	public void addChangeListener(ChangeListener listener) {
		
		listeners.add(ChangeListener.class, listener);
		
	}
	
	/**
	 * Removes a change listener.
	 * @param listener The listener to remove.
	 */
	public void removeChangeListener(ChangeListener listener) {
		
		listeners.remove(ChangeListener.class, listener);
		
	}
	
	@Override
	public boolean isWrap() {
		
		// Getters read the preference node on every call instead of caching, so they always
		// reflect what is stored at that moment.
		return Preferences.userNodeForPackage(TextEditorSettings.class).getBoolean(WRAP_KEY, DEFAULT_WRAP);
		
	}

	@Override
	public Font getFont() {
		
    	// A font is stored as three separate keys, each falling back to its own default.
    	final String name = Preferences.userNodeForPackage(TextEditorSettings.class).get(FONT_NAME_KEY, DEFAULT_FONT_NAME);
    	final int style = Preferences.userNodeForPackage(TextEditorSettings.class).getInt(FONT_STYLE_KEY, DEFAULT_FONT_STYLE);
    	final int size = Preferences.userNodeForPackage(TextEditorSettings.class).getInt(FONT_POINT_SIZE_KEY, DEFAULT_FONT_POINT_SIZE);
    	
    	return new Font(name, style, size);
		
	}
	
	@Override
	public String getLinkClickKeyStroke() {
		
		return Preferences.userNodeForPackage(TextEditorSettings.class).get(LINK_CLICK_KEY_STROKE_KEY, DEFAULT_LINK_CLICK_KEY_STROKE);
		
	}
	
	@Override
	public String getLinkMouseClickKeyStroke() {
		
		return Preferences.userNodeForPackage(TextEditorSettings.class).get(LINK_MOUSE_CLICK_KEY_STROKE_KEY, DEFAULT_LINK_MOUSE_CLICK_KEY_STROKE);
		
	}
	
	@Override
	public boolean isItemLinksEnabled() {
		
		return Preferences.userNodeForPackage(TextEditorSettings.class).getBoolean(ITEM_LINKS_ENABLED_KEY, DEFAULT_ITEM_LINKS_ENABLED);
		
	}
	
	@Override
	public String getItemLinkPrefix() {
		
		return Preferences.userNodeForPackage(TextEditorSettings.class).get(ITEM_LINK_PREFIX_KEY, DEFAULT_ITEM_LINK_PREFIX);
		
	}
	
	@Override
	public boolean isWebLinksEnabled() {
		
		return Preferences.userNodeForPackage(TextEditorSettings.class).getBoolean(WEB_LINKS_ENABLED_KEY, DEFAULT_WEB_LINKS_ENABLED);
		
	}
	
	@Override
	public String getWebLinkProtocols() {
		
		return Preferences.userNodeForPackage(TextEditorSettings.class).get(WEB_LINK_PROTOCOLS_KEY, DEFAULT_WEB_LINK_PROTOCOLS);
		
	}

	@Override
	public String getBackgroundAndForeground() {
		
		return Preferences.userNodeForPackage(TextEditorSettings.class).get(BACKGROUND_AND_FOREGROUND_KEY, DEFAULT_BACKGROUND_AND_FOREGROUND);
		
	}
	
	/**
	 * Sets the values of the configuration into the text editor preferences, then notifies
	 * the change listeners of a state change.
	 * @param config The configuration object to set values from.
	 */
	public void setValues(TextEditorConfiguration config) {
		
		// Every value is written first and listeners are notified once at the end, so they never
		// see a half-updated configuration.
		TextEditorSettings.setWrap(config.isWrap());
		TextEditorSettings.setFont(config.getFont());
		TextEditorSettings.setLinkClickKeyStroke(config.getLinkClickKeyStroke());
		TextEditorSettings.setLinkMouseClickKeyStroke(config.getLinkMouseClickKeyStroke());
		TextEditorSettings.setItemLinksEnabled(config.isItemLinksEnabled());
		TextEditorSettings.setItemLinkPrefix(config.getItemLinkPrefix());
		TextEditorSettings.setWebLinksEnabled(config.isWebLinksEnabled());
		TextEditorSettings.setWebLinkProtocols(config.getWebLinkProtocols());
		TextEditorSettings.setBackgroundAndForeground(config.getBackgroundAndForeground());
		
		// Listeners run synchronously on the calling thread, and TextEditorConfigurer rebuilds
		// every subscribed pane here.
		fireStateChanged();
		
	}
	
	/**
	 * Sets the wrap setting in the text editor preferences.
	 * @param wrap The wrap setting to set.
	 */
    private static void setWrap(boolean wrap) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).putBoolean(WRAP_KEY, wrap);
    	
    }
    
	/**
	 * Sets the font setting in the text editor preferences.
	 * @param font The font setting to set.
	 */
    private static void setFont(Font font) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).put(FONT_NAME_KEY, font.getName());
    	Preferences.userNodeForPackage(TextEditorSettings.class).putInt(FONT_STYLE_KEY, font.getStyle());
    	Preferences.userNodeForPackage(TextEditorSettings.class).putInt(FONT_POINT_SIZE_KEY, font.getSize());
    	
    }
    
	/**
	 * Sets the link click key stroke setting in the text editor preferences.
	 * @param linkClickKeyStroke The link click key stroke setting to set.
	 */
    private static void setLinkClickKeyStroke(String linkClickKeyStroke) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).put(LINK_CLICK_KEY_STROKE_KEY, linkClickKeyStroke);
    	
    }
    
	/**
	 * Sets the link mouse click key stroke setting in the text editor preferences.
	 * @param linkMouseClickKeyStroke The link mouse click key stroke setting to set.
	 */
    private static void setLinkMouseClickKeyStroke(String linkMouseClickKeyStroke) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).put(LINK_MOUSE_CLICK_KEY_STROKE_KEY, linkMouseClickKeyStroke);
    	
    }
    
	/**
	 * Sets the item links enabled setting in the text editor preferences.
	 * @param itemLinksEnabled The item links enabled setting to set.
	 */
    private static void setItemLinksEnabled(boolean itemLinksEnabled) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).putBoolean(ITEM_LINKS_ENABLED_KEY, itemLinksEnabled);
    	
    }
    
	/**
	 * Sets the item link prefix setting in the text editor preferences.
	 * @param itemLinkPrefix The item link prefix setting to set.
	 */
    private static void setItemLinkPrefix(String itemLinkPrefix) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).put(ITEM_LINK_PREFIX_KEY, itemLinkPrefix);
    	
    }
    
	/**
	 * Sets the web links enabled setting in the text editor preferences.
	 * @param webLinksEnabled The web links enabled setting to set.
	 */
    private static void setWebLinksEnabled(boolean webLinksEnabled) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).putBoolean(WEB_LINKS_ENABLED_KEY, webLinksEnabled);
    	
    }
    
	/**
	 * Sets the web link protocols setting in the text editor preferences.
	 * @param webLinkProtocols The web link protocols setting to set.
	 */
    private static void setWebLinkProtocols(String webLinkProtocols) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).put(WEB_LINK_PROTOCOLS_KEY, webLinkProtocols);
    	
    }
    
	/**
	 * Sets the background and foreground color setting in the text editor preferences.
	 * @param backgroundAndForeground The background and foreground color setting to set.
	 */
    private static void setBackgroundAndForeground(String backgroundAndForeground) {
    	
    	Preferences.userNodeForPackage(TextEditorSettings.class).put(BACKGROUND_AND_FOREGROUND_KEY, backgroundAndForeground);
    	
    }
    
    /**
     * Fires a state change to all listening change listeners.
     */
    private void fireStateChanged() {
    	
    	// getListeners returns a new array, so a listener may add or remove listeners while
    	// notification runs.
    	for (ChangeListener listener : listeners.getListeners(ChangeListener.class))
    		listener.stateChanged(changeEvent);
    	
    }
    
	/**
	 * An inner class providing the default configuration for text editor panes.
	 */
    private static final class DefaultConfiguration implements TextEditorConfiguration
    {
    	/**
    	 * Immutable apart from the new Font returned on each call; it holds no state.
    	 */
    	public DefaultConfiguration() {}
    	
    	@Override
    	public boolean isWrap() {
    		
    		return DEFAULT_WRAP;
    		
    	}
    	
    	@Override
    	public Font getFont() {
    		
    		return new Font(DEFAULT_FONT_NAME, DEFAULT_FONT_STYLE, DEFAULT_FONT_POINT_SIZE);
    		
    	}
    	
    	@Override
    	public String getLinkClickKeyStroke() {
    		
    		return DEFAULT_LINK_CLICK_KEY_STROKE;
    		
    	}
    	
    	@Override
    	public String getLinkMouseClickKeyStroke() {
    		
    		return DEFAULT_LINK_MOUSE_CLICK_KEY_STROKE;
    		
    	}
    	
    	@Override
    	public boolean isItemLinksEnabled() {
    		
    		return DEFAULT_ITEM_LINKS_ENABLED;
    		
    	}
    	
    	@Override
    	public String getItemLinkPrefix() {
    		
    		return DEFAULT_ITEM_LINK_PREFIX;
    		
    	}
    	
    	@Override
    	public boolean isWebLinksEnabled() {
    		
    		return DEFAULT_WEB_LINKS_ENABLED;
    		
    	}
    	
    	@Override
    	public String getWebLinkProtocols() {
    		
    		return DEFAULT_WEB_LINK_PROTOCOLS;
    		
    	}

    	@Override
    	public String getBackgroundAndForeground() {
    		
    		return DEFAULT_BACKGROUND_AND_FOREGROUND;
    		
    	}
    	
    }
    
}
