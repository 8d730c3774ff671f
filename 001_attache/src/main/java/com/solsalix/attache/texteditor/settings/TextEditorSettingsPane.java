/*
 * Lets the user edit text-editor settings through a Swing component. Its widgets live in two
 * holders: a controls holder with text fields and a font pane, and an actions holder with three
 * toggle actions. setValues copies a TextEditorConfiguration into those widgets, and getValues
 * returns an inner view that reads them back, so both directions go through the same holders. The
 * look comes from UICreator, with BasicTextEditorSettingsPaneUI as the fallback class.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.look.UICreator;

import java.awt.Font;

import javax.swing.JComponent;

/**
 * A pane that allows a user to edit the settings of a {@link TextEditor}.
 */
public class TextEditorSettingsPane extends JComponent {
	private static final long serialVersionUID = 1L;

	/**
	 * Both holders are created once per pane and never replaced, so widgets fetched from them stay
	 * valid for the pane's lifetime.
	 */
	private final TextEditorSettingsPaneControls controls = new TextEditorSettingsPaneControls();
	private final TextEditorSettingsPaneActions actions = new TextEditorSettingsPaneActions();
	
	public TextEditorSettingsPane() {
		// updateUI repeats this lookup when the look and feel changes, so the two paths must stay
		// in step.
		super.setUI(getDefaultUI(this));
	}
	
	@Override
	public void updateUI() {
		super.setUI(getDefaultUI(this));
	}
	
	public TextEditorSettingsPaneUI getUI() {
		// The cast holds as long as each UI is installed through getDefaultUI or the typed setUI
		// below.
		return (TextEditorSettingsPaneUI)ui;
	}
	
	public void setUI(TextEditorSettingsPaneUI ui) {
		super.setUI(ui);
	}
	
	public TextEditorSettingsPaneControls getControls() {
		return controls;
	}
	
	public TextEditorSettingsPaneActions getActions() {
		return actions;
	}
	
	public TextEditorConfiguration getValues() {
		// This is a live view, not a snapshot: each getter reads the widget's current state, so
		// the values change as the user edits.
		return new Config();
	}
	
	public void setValues(TextEditorConfiguration config) {
		// Toggle states are set first, then the text fields, then the font; config must not be
		// null.
		actions.getWrapAction().setSelected(config.isWrap());
		actions.getItemLinksEnabledAction().setSelected(config.isItemLinksEnabled());
		actions.getWebLinksEnabledAction().setSelected(config.isWebLinksEnabled());
		controls.getLinkClickKeyStroke().setText(config.getLinkClickKeyStroke());
		controls.getLinkMouseClickKeyStroke().setText(config.getLinkMouseClickKeyStroke());
		controls.getItemLinkPrefix().setText(config.getItemLinkPrefix());
		controls.getWebLinkProtocols().setText(config.getWebLinkProtocols());
		controls.getBackgroundAndForeground().setText(config.getBackgroundAndForeground());
		setFontValues(config);
	}
	
	private void setFontValues(TextEditorConfiguration config) {
		Font font = config.getFont();
		controls.getFont().getActions().getBoldAction().setSelected(font.isBold());
		controls.getFont().getActions().getItalicAction().setSelected(font.isItalic());
		controls.getFont().getControls().getFontName().setSelectedItem(font.getName());
		// The point size is stored as text; for example, a 12pt font writes "12" into the size
		// field.
		controls.getFont().getControls().getFontPointSize().setText(String.valueOf(font.getSize()));
	}
	
	private static TextEditorSettingsPaneUI getDefaultUI(TextEditorSettingsPane textEditorSettingsPane) {
		return UICreator.getInstance().createUI(TextEditorSettingsPaneUI.class, BasicTextEditorSettingsPaneUI.class, textEditorSettingsPane);
	}
	
	/**
	 * It is a non-static inner class so its getters can reach the enclosing pane's controls and
	 * actions.
	 */
	private final class Config implements TextEditorConfiguration {
		public Config() {
		}
		
		@Override
		public boolean isWrap() {
			return actions.getWrapAction().isSelected();
		}
		
		@Override
		public Font getFont() {
			return controls.getFont().getSelectedFont();
		}
		
		@Override
		public String getLinkClickKeyStroke() {
			return controls.getLinkClickKeyStroke().getText();
		}
		
		@Override
		public String getLinkMouseClickKeyStroke() {
			return controls.getLinkMouseClickKeyStroke().getText();
		}
		
		@Override
		public boolean isItemLinksEnabled() {
			return actions.getItemLinksEnabledAction().isSelected();
		}
		
		@Override
		public String getItemLinkPrefix() {
			return controls.getItemLinkPrefix().getText();
		}
		
		@Override
		public boolean isWebLinksEnabled() {
			return actions.getWebLinksEnabledAction().isSelected();
		}
		
		@Override
		public String getWebLinkProtocols() {
			return controls.getWebLinkProtocols().getText();
		}
		
		@Override
		public String getBackgroundAndForeground() {
			return controls.getBackgroundAndForeground().getText();
		}
	}
}
