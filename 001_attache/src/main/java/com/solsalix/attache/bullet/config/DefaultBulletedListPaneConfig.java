/*
 * Default pane setup: it uses the shared default format and tree builder, and makes web links in
 * the content editor recognisable and clickable. configure builds a WebLinkConfig, creates one
 * matcher and one click handler per protocol prefix, and combines each kind into one. It then
 * attaches a token finder and a key-activated link handler to the pane's content control. The
 * returned unconfig disposes exactly those two objects and ignores its own argument, so it only
 * undoes the setup of the pane that was passed to configure.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletedListPane;
import com.solsalix.attache.editorbox.KeyActivatedLinkTokenHandler;
import com.solsalix.attache.editorbox.LinkClickHandler;
import com.solsalix.attache.editorbox.MultiLinkClickHandler;
import com.solsalix.attache.editorbox.MultiMatcher;
import com.solsalix.attache.editorbox.TokenFinder;
import com.solsalix.attache.editorbox.TokenMatcher;
import com.solsalix.attache.editorbox.WebLinkClickHandler;
import com.solsalix.attache.editorbox.WebLinkMatcher;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.KeyStroke;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class DefaultBulletedListPaneConfig implements BulletedListPaneConfig {
	
	public DefaultBulletedListPaneConfig() {
		
		super();
	}
	
	
	@Override
	public BulletedListFormat getBulletedListFormat() {
		
		return BulletedListFormat.DEFAULT;
	}
	
	@Override
	public BulletedListTreeBuilder getBulletedListTreeBuilder() {
		
		return BulletedListTreeBuilder.DEFAULT;
	}
	
	@Override
	public BulletedListPaneUnconfig configure(final BulletedListPane bulletedListPane) {
		
		return WebLinkConfigurer.configureWebLinks(bulletedListPane, getWebLinkConfig());
	}
	
	protected WebLinkConfig getWebLinkConfig() {
		
		final KeyStroke linkClickKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_MASK);
		final KeyStroke mouseClickKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_CONTROL, InputEvent.CTRL_MASK);
		
		final WebLinkConfig config = new WebLinkConfig(linkClickKeyStroke, mouseClickKeyStroke, "http://", "https://", "www");
		
		// getLinkAttributes returns the config's own attribute set, so these calls style it in
		// place and links show bold and underlined.
		StyleConstants.setBold(config.getLinkAttributes(), true);
		StyleConstants.setUnderline(config.getLinkAttributes(), true);
		
		return config;
	}
	
	
	protected static class WebLinkConfig {
		
		private final MutableAttributeSet linkAttributes = new SimpleAttributeSet();
		
		private final KeyStroke linkClickKeyStroke;
		private final KeyStroke mouseClickKeyStroke;
		
		private final String[] protocols;
		
		
		public WebLinkConfig(final KeyStroke linkClickKeyStroke, final KeyStroke mouseClickKeyStroke, final String... protocols) {
			
			super();
			
			this.linkClickKeyStroke = linkClickKeyStroke;
			this.mouseClickKeyStroke = mouseClickKeyStroke;
			
			// The protocols array is cloned here and in getProtocols, so callers cannot change the
			// stored prefixes. The attribute set, by contrast, is shared with callers.
			this.protocols = protocols.clone();
		}
		
		
		public MutableAttributeSet getLinkAttributes() {
			
			return this.linkAttributes;
		}
		
		public KeyStroke getLinkClickKeyStroke() {
			
			return this.linkClickKeyStroke;
		}
		
		public KeyStroke getMouseClickKeyStroke() {
			
			return this.mouseClickKeyStroke;
		}
		
		public String[] getProtocols() {
			
			return this.protocols.clone();
		}
	}
	
	private static final class WebLinkConfigurer {
		
		public static BulletedListPaneUnconfig configureWebLinks(final BulletedListPane bulletedListPane, final WebLinkConfig config) {
			
			final String[] protocols = config.getProtocols();
			
			final Collection<TokenMatcher> matchers = new ArrayList<>(protocols.length);
			final Collection<LinkClickHandler> clickHandlers = new ArrayList<>(protocols.length);
			
			// Matchers and click handlers are added in the same protocol order, so the matcher and
			// handler at each position serve the same prefix.
			for (final String protocol : protocols) {
				matchers.add(new WebLinkMatcher(protocol, WebLinkMatcher.DEFAULT_VALID_NON_ALPHANUMERIC_URL_CHARS));
				clickHandlers.add(new WebLinkClickHandler(protocol));
			}
			
			return WebLinkUnconfigurer.createUnconfig(bulletedListPane, config, matchers, clickHandlers);
		}
	}
	
	private static final class WebLinkUnconfigurer {
		
		public static BulletedListPaneUnconfig createUnconfig(final BulletedListPane bulletedListPane, final WebLinkConfig config,
				final Collection<? extends TokenMatcher> matchers, final Collection<? extends LinkClickHandler> clickHandlers) {
			
			final TokenMatcher tokenMatcher = new MultiMatcher(matchers.toArray(new TokenMatcher[matchers.size()]));
			
			final LinkClickHandler linkClickHandler = new MultiLinkClickHandler(clickHandlers.toArray(new LinkClickHandler[clickHandlers.size()]));
			// The finder receives the handler and the combined matcher, and both the finder and
			// the handler are bound to the pane's content control.
			final KeyActivatedLinkTokenHandler tokenHandler = new KeyActivatedLinkTokenHandler(bulletedListPane.getControls().getContent());
			final TokenFinder tokenFinder = new TokenFinder(bulletedListPane.getControls().getContent(), tokenHandler, tokenMatcher);
			
			tokenHandler.setLinkClickHandler(linkClickHandler);
			configureTokenHandler(tokenHandler, config);
			
			return new BulletedListPaneUnconfig() {
				
				@Override
				public void unconfigure(final BulletedListPane bulletedListPane) {
					
					tokenHandler.dispose();
					tokenFinder.dispose();
				}
			};
		}
		
		private static void configureTokenHandler(final KeyActivatedLinkTokenHandler tokenHandler, final WebLinkConfig config) {
			
			// Styling registered under TokenFinder.LINK_TOKEN_META_DATA uses the config's link
			// attributes.
			tokenHandler.setStyle(TokenFinder.LINK_TOKEN_META_DATA, config.getLinkAttributes());
			tokenHandler.setLinkClickKeyStroke(config.getLinkClickKeyStroke());
			tokenHandler.setMouseClickKeyStroke(config.getMouseClickKeyStroke());
		}
	}
}
