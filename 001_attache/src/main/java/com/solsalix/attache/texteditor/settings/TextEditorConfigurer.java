package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.editorbox.ItemLinkMatcher;
import com.solsalix.attache.editorbox.KeyActivatedLinkTokenHandler;
import com.solsalix.attache.editorbox.LinkClickHandler;
import com.solsalix.attache.editorbox.MultiLinkClickHandler;
import com.solsalix.attache.editorbox.MultiMatcher;
import com.solsalix.attache.editorbox.TokenFinder;
import com.solsalix.attache.editorbox.TokenMatcher;
import com.solsalix.attache.editorbox.WebLinkClickHandler;
import com.solsalix.attache.editorbox.WebLinkMatcher;
import com.solsalix.attache.texteditor.TextEditorItemLinkClickHandler;
import com.solsalix.attache.texteditor.TextEditorPane;
import com.solsalix.attache.texteditor.settings.links.CustomLinkConfig;
import com.solsalix.attache.texteditor.settings.links.CustomLinkEnabler;
import com.solsalix.attache.texteditor.settings.links.CustomLinks;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * A singleton for configuring text editor panes.
 * The TextEditorConfigurer also listens for changes in the settings,
 * and updates the text editor panes that are subscribed.
 */
public final class TextEditorConfigurer implements ChangeListener
{
	/**
	 * The attributes used to make links recognizable in the text area.
	 */
	public static final MutableAttributeSet LINK_ATTRIBUTES = new SimpleAttributeSet();
	
	/**
	 * Creating the instance registers it with the settings singleton, so from class loading on,
	 * every settings change reconfigures all subscribed panes.
	 */
	private static final TextEditorConfigurer INSTANCE = new TextEditorConfigurer();
	
	/**
	 * A value is null when a pane was configured without any link matcher, so every read checks
	 * for null before tying up.
	 */
	private final Map<TextEditorPane, LooseEnds> subscribers = new HashMap<TextEditorPane, LooseEnds>();
	
	static {
        // These attributes are one shared instance handed to every token handler, so changing them
        // restyles links in all panes.
        StyleConstants.setBold(LINK_ATTRIBUTES, true);
        StyleConstants.setUnderline(LINK_ATTRIBUTES, true);
	}
	
	/**
	 * Private constructor. This is a singleton.
	 */
	private TextEditorConfigurer() {
		
		// The listener is never removed, so this singleton stays registered for as long as the
		// settings singleton lives.
		TextEditorSettings.getInstance().addChangeListener(this);
		
	}
	
	/**
	 * Gets the instance of this singleton.
	 * @return The instance.
	 */
	public static TextEditorConfigurer getInstance() {
		
		return INSTANCE;
		
	}
	
	@Override
	public void stateChanged(ChangeEvent evt) {
		
		// Only existing keys are replaced inside this loop, which is not a structural change to
		// the HashMap, so iterating the key set while putting does not throw.
		for (TextEditorPane subscriber : subscribers.keySet()) {
			
			// The old finder and handler are disposed before new ones are built for the same pane,
			// so no pane keeps two sets attached.
			LooseEnds looseEnds = subscribers.get(subscriber);
			
			if (looseEnds != null)
				looseEnds.tieUp();
			subscribers.put(subscriber, Configurer.configure(subscriber, TextEditorSettings.getInstance()));
			
		}
		
	}

	/**
	 * Adds a text editor pane as a new subscriber, and configures it.
	 * If this text editor pane was already added before, it is removed and configured anew.
	 * @param textEditorPane The text editor pane to add and configure.
	 */
	public void add(TextEditorPane textEditorPane) {
		
		// Removing first disposes the previous loose ends; a plain put would overwrite them
		// without tying them up.
		remove(textEditorPane);
		subscribers.put(textEditorPane, Configurer.configure(textEditorPane, TextEditorSettings.getInstance()));
		
	}
	
	/**
	 * Removes a text editor pane as a subscriber.
	 * @param textEditorPane The text editor pane to remove.
	 */
	public void remove(TextEditorPane textEditorPane) {
		
		// An unknown pane yields null here, which makes removal a no-op.
		LooseEnds looseEnds = subscribers.remove(textEditorPane);
		if (looseEnds != null)
			looseEnds.tieUp();
		
	}
	
	/**
	 * An inner class that arranges loose ends on text editor panes 
	 * to tie up when text editor panes subscribers are removed or updated.
	 */
	private static final class LooseEnds
	{
		private final TokenFinder tokenFinder;
		
		private final KeyActivatedLinkTokenHandler tokenHandler;
		
		/**
		 * Constructs a LooseEnds object with the objects that have loose ends.
		 * @param tokenFinder The TokenFinder to keep track of for loose ends.
		 * @param tokenHandler The KeyActivatedLinkTokenHandler to keep track of for loose ends.
		 */
		public LooseEnds(TokenFinder tokenFinder, KeyActivatedLinkTokenHandler tokenHandler) {
			
			this.tokenFinder = tokenFinder;
			this.tokenHandler = tokenHandler;
			
		}
		
		/**
		 * Ties up the loose ends.
		 */
		public void tieUp() {
			
			// Only called with both fields set, since LooseEnds is only created after a finder and
			// handler exist.
			tokenFinder.dispose();
			tokenHandler.dispose();
			
		}
		
	}
	
	/**
	 * An inner class that configures text editor panes according to a text editor configuration.
	 */
	private static final class Configurer
	{
		/**
		 * Configures a text editor pane with a given configuration.
		 * @param textEditorPane The text editor pane to configure.
		 * @param config The configuration to apply to the text editor pane.
		 * @return The loose ends left after the configuration was applied.
		 */
		public static LooseEnds configure(TextEditorPane textEditorPane, TextEditorConfiguration config) {
			
			// The colour step's boolean result is ignored: on a malformed colour string the pane
			// keeps its current colours and configuration continues.
			TextEditorConfigurer.Configurer.confWrap(textEditorPane, config);
			TextEditorConfigurer.Configurer.confFont(textEditorPane, config);
			TextEditorConfigurer.BackgroundAndForegroundConfigurer.confBackgroundAndForeground(textEditorPane, config);
			
			return TextEditorConfigurer.Configurer.confLinks(textEditorPane, config);
			
		}
		
		/**
		 * Configures the links in the text pane with a given configuration.
		 * @param textEditorPane The text editor pane to configure.
		 * @param config The configuration to apply to the text editor pane.
		 * @return The loose ends left after the configuration was applied, or null if no loose ends were left.
		 */
		private static LooseEnds confLinks(TextEditorPane textEditorPane, TextEditorConfiguration config) {
			
			// Every helper adds one matcher and one handler together, so both lists stay the same
			// length with matching order: custom links, then item links, then web links.
			Collection<TokenMatcher> tokenMatchers = new ArrayList<TokenMatcher>();
			Collection<LinkClickHandler> linkClickHandlers = new ArrayList<LinkClickHandler>();
			
			TextEditorConfigurer.Configurer.enableCustomLinks(textEditorPane, tokenMatchers, linkClickHandlers);
			
			if (config.isItemLinksEnabled())
				TextEditorConfigurer.ItemLinksConfigurer.confItemLinks(textEditorPane, config, tokenMatchers, linkClickHandlers);
			if (config.isWebLinksEnabled())
				TextEditorConfigurer.WebLinksConfigurer.confWebLinks(config, tokenMatchers, linkClickHandlers);
			
			// Returns null when no link kind contributed a matcher.
			return TextEditorConfigurer.Configurer.createFinderAndHandler(textEditorPane, config, tokenMatchers, linkClickHandlers);
			
		}
		
		/**
		 * Enables all custom links, by signaling to their enablers and notifying them of the text editor pane
		 * affected. They will come back with configuration properties that are collected.
		 * @param textEditorPane The text editor pane to apply custom links to.
		 * @param tokenMatchers A collection of token matchers.
		 * @param linkClickHandlers A collection of link click handlers.
		 */
		private static void enableCustomLinks(TextEditorPane textEditorPane, Collection<TokenMatcher> tokenMatchers, Collection<LinkClickHandler> linkClickHandlers) {
			
			// Each enabler builds a fresh config for this pane on every reconfiguration.
			for (CustomLinkEnabler customLink : CustomLinks.getInstance()) {
				
				CustomLinkConfig customLinkConfig = customLink.createConfig(textEditorPane);
				
				tokenMatchers.add(customLinkConfig.getTokenMatcher());
				linkClickHandlers.add(customLinkConfig.getLinkClickHandler());
				
			}
			
		}
		
		/**
		 * Creates the loose ends left after configuring a text editor,
		 * using the token matchers and link click handlers provided.
		 * @param textEditorPane The text editor pane affected.
		 * @param config The configuration to apply to the text editor pane.
		 * @param tokenMatchers A collection of token matchers.
		 * @param linkClickHandlers A collection of link click handlers.
		 * @return The loose ends left after the configuration was applied, or null if no loose ends were left.
		 */
		private static LooseEnds createFinderAndHandler(TextEditorPane textEditorPane, TextEditorConfiguration config, Collection<TokenMatcher> tokenMatchers, Collection<LinkClickHandler> linkClickHandlers) {
			
			// With nothing to match, no finder or handler is attached and null is stored as the
			// pane's loose ends.
			if (tokenMatchers.isEmpty())
				return null;
			
			final TokenMatcher multiMatcher = TextEditorConfigurer.Configurer.createMultiMatcher(tokenMatchers);
			final LinkClickHandler multiHandler = TextEditorConfigurer.Configurer.createMultiLinkClickHandler(linkClickHandlers);
			
			final KeyActivatedLinkTokenHandler tokenHandler = TextEditorConfigurer.TokenHandlerCreator.createTokenHandler(textEditorPane, config, multiHandler);
			
			// The finder and the handler work on the same text component of the pane.
			TokenFinder tokenFinder = new TokenFinder(textEditorPane.getControls().getText(), tokenHandler, multiMatcher);
			
			return new LooseEnds(tokenFinder, tokenHandler);
			
		}
		
		/**
		 * Creates a multi link click handler.
		 * @param linkClickHandlers A collection of link click handlers.
		 * @return A multi link click handler with the link click handlers provided.
		 */
		private static LinkClickHandler createMultiLinkClickHandler(Collection<LinkClickHandler> linkClickHandlers) {
			
			return new MultiLinkClickHandler(linkClickHandlers.toArray(new LinkClickHandler[linkClickHandlers.size()]));
			
		}
		
		/**
		 * Creates a multi token matcher.
		 * @param tokenMatchers A collection of token matchers.
		 * @return A multi token matcher with the token matchers provided.
		 */
		private static TokenMatcher createMultiMatcher(Collection<TokenMatcher> tokenMatchers) {
			
			return new MultiMatcher(tokenMatchers.toArray(new TokenMatcher[tokenMatchers.size()]));
			
		}
		
		/**
		 * Configures a text editor pane with a font.
		 * @param textEditorPane The text editor pane to configure.
		 * @param config The configuration object where to get the font from.
		 */
		private static void confFont(TextEditorPane textEditorPane, TextEditorConfiguration config) {
			
			textEditorPane.getControls().getText().getControls().getTextPane().setFont(config.getFont());
			
		}
		
		/**
		 * Configures the wrap preference of a text editor pane.
		 * @param textEditorPane The text editor pane to configure.
		 * @param config The configuration object where to get the wrap preference from.
		 */
		private static void confWrap(TextEditorPane textEditorPane, TextEditorConfiguration config) {
			
			textEditorPane.getControls().getText().setLineWrap(config.isWrap());
			
		}
		
	}
	
	/**
	 * An inner class that configures item links with text editor panes according to a 
	 * text editor configuration.
	 */
	private static final class ItemLinksConfigurer
	{
		/**
		 * Configures item links with a text editor pane by a given configuration.
		 * @param textEditorPane The text editor pane to configure with item links.
		 * @param config The configuration to use.
		 * @param tokenMatchers A collection of token matchers for matching item links.
		 * @param linkClickHandlers A collection of link click handlers for handling item links.
		 */
		public static void confItemLinks(TextEditorPane textEditorPane, TextEditorConfiguration config, Collection<TokenMatcher> tokenMatchers, Collection<LinkClickHandler> linkClickHandlers) {
			
			final String prefix = config.getItemLinkPrefix();
			
			// An empty prefix disables item links even when the enabled flag is true.
			if (prefix.isEmpty())
				return;
			
			final ItemLinkMatcher itemLinkMatcher = new ItemLinkMatcher(prefix);
			final LinkClickHandler itemLinkClickHandler = new TextEditorItemLinkClickHandler(itemLinkMatcher, textEditorPane);
			
			tokenMatchers.add(itemLinkMatcher);
			linkClickHandlers.add(itemLinkClickHandler);
			
		}
		
	}

	/**
	 * An inner class that configures web links with text editor panes according to a 
	 * text editor configuration.
	 */
	private static final class WebLinksConfigurer
	{
		
		/**
		 * Configures web links with a text editor pane by a given configuration.
		 * @param config The configuration to use.
		 * @param tokenMatchers A collection of token matchers for matching web links.
		 * @param linkClickHandlers A collection of link click handlers for handling web links.
		 */
		public static void confWebLinks(TextEditorConfiguration config, Collection<TokenMatcher> tokenMatchers, Collection<LinkClickHandler> linkClickHandlers) {

			final String webLinkProtocols = config.getWebLinkProtocols();
			
			final String delim = TextEditorConfiguration.PROPERTY_VALUE_DELIMITER;
			
			final char[] urlChars = WebLinkMatcher.DEFAULT_VALID_NON_ALPHANUMERIC_URL_CHARS;
			
			// String.split treats the delimiter as a regular expression. Entries are trimmed and
			// empty ones skipped, so repeated delimiters or stray whitespace add no matcher. Each
			// remaining protocol gets its own matcher and handler pair.
			for (String protocol : webLinkProtocols.split(delim)) {
				
				final String trimmedProtocol = protocol.trim();
				
				if (!trimmedProtocol.isEmpty()) {
					
					final TokenMatcher matcher = new WebLinkMatcher(trimmedProtocol, urlChars);
					
					tokenMatchers.add(matcher);
					linkClickHandlers.add(new WebLinkClickHandler(trimmedProtocol));
					
				}
				
			}
			
		}
		
	}
	
	/**
	 * An inner class that creates key activated link token handlers and configures them.
	 */
	private static final class TokenHandlerCreator
	{
		
		/**
		 * Creates a key activated link token handler with a text editor pane by a given configuration.
		 * @param textEditorPane The text editor pane to create with a token handler.
		 * @param config The configuration to use.
		 * @param linkClickHandler A link click handler to handle link clicks.
		 * @return The created token handler.
		 */
		public static KeyActivatedLinkTokenHandler createTokenHandler(TextEditorPane textEditorPane, TextEditorConfiguration config, LinkClickHandler linkClickHandler) {
			
			KeyActivatedLinkTokenHandler tokenHandler = new KeyActivatedLinkTokenHandler(textEditorPane.getControls().getText());
			
			// The style is the shared LINK_ATTRIBUTES instance, not a copy per pane.
			tokenHandler.setStyle(TokenFinder.LINK_TOKEN_META_DATA, TextEditorConfigurer.LINK_ATTRIBUTES);
			
			tokenHandler.setLinkClickHandler(linkClickHandler);
			
			// KeyStroke.getKeyStroke returns null for a string it cannot parse, so a malformed
			// preference hands null to the handler.
			confLinkClickKeyStroke(config, tokenHandler);
			confLinkMouseClickKeyStroke(config, tokenHandler);
			
			return tokenHandler;
			
		}
		
		/**
		 * Configures the link mouse click key stroke of a key activated link token handler
		 * with a given configuration.
		 * @param config The configuration to get the key stroke from.
		 * @param tokenHandler The token handler to configure.
		 */
		public static void confLinkMouseClickKeyStroke(TextEditorConfiguration config, KeyActivatedLinkTokenHandler tokenHandler) {
			
			final String linkMouseClickKeyStroke = config.getLinkMouseClickKeyStroke();
			
			tokenHandler.setMouseClickKeyStroke(KeyStroke.getKeyStroke(linkMouseClickKeyStroke));
			
		}
		
		/**
		 * Configures the link click key stroke of a key activated link token handler
		 * with a given configuration.
		 * @param config The configuration to get the key stroke from.
		 * @param tokenHandler The token handler to configure.
		 */
		public static void confLinkClickKeyStroke(TextEditorConfiguration config, KeyActivatedLinkTokenHandler tokenHandler) {
			
			final String linkClickKeyStroke = config.getLinkClickKeyStroke();
			
			tokenHandler.setLinkClickKeyStroke(KeyStroke.getKeyStroke(linkClickKeyStroke));
			
		}
		
	}
	
	/**
	 * An inner class that configures background and foreground colors of text editor panes
	 * with a given configuration.
	 */
	private static final class BackgroundAndForegroundConfigurer
	{
		
		/**
		 * Parses the colors of the configuration, and applies them to the text editor pane.
		 * If one or more of the colors could not be parsed, boolean false is returned.
		 * @param textEditorPane The text editor pane to apply colors to.
		 * @param config The configuration to parse colors from.
		 * @return true if the colors could be applied, false else.
		 */
		public static boolean confBackgroundAndForeground(TextEditorPane textEditorPane, TextEditorConfiguration config) {
			
			String bgAndFG = config.getBackgroundAndForeground();
			
			String delim = TextEditorConfiguration.PROPERTY_VALUE_DELIMITER;
			
			String[] values = bgAndFG.split(delim);
			
			// Exactly six values are required: indices 0 to 2 are background red, green, blue and
			// 3 to 5 foreground. For example 255 255 255 then 0 0 0 is black text on white.
			if (values.length != 6)
				return false;
			
			try {
				
				int bgRed = Integer.parseInt(values[0]);
				int bgGreen = Integer.parseInt(values[1]);
				int bgBlue = Integer.parseInt(values[2]);
				
				int fgRed = Integer.parseInt(values[3]);
				int fgGreen = Integer.parseInt(values[4]);
				int fgBlue = Integer.parseInt(values[5]);
				
				// Color's constructor throws IllegalArgumentException outside 0 to 255, so the
				// range check must come first.
				if (!colorValuesInRange(bgRed, bgGreen, bgBlue, fgRed, fgGreen, fgBlue))
					return false;
				
				Color bg = new Color(bgRed, bgGreen, bgBlue);
				Color fg = new Color(fgRed, fgGreen, fgBlue);
				
				textEditorPane.getControls().getText().getControls().getTextPane().setBackground(bg);
				textEditorPane.getControls().getText().getControls().getTextPane().setForeground(fg);
				
				// Runs only after both colours were set successfully.
				textEditorPane.getInvisibleInk().apply();
				
				return true;
				
			} catch (NumberFormatException ex) {
				
				return false;
				
			}
			
		}
		
		/**
		 * Checks if all values in an integer array are within the range [0,255].
		 * @param values The values to check.
		 * @return true if all values are in the range [0,255], false else.
		 */
		private static boolean colorValuesInRange(int ... values) {
			
			// Both bounds are inclusive: 0 and 255 pass, while -1 and 256 fail.
			for (int value : values)
				if (value < 0 || value > 255)
					return false;
			
			return true;
			
		}
		
	}
	
}
