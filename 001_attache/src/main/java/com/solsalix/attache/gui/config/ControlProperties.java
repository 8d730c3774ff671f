package com.solsalix.attache.gui.config;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * The properties of a control (a menu, an action, a label, a tab...): text,
 * mnemonic, accelerator, icons and descriptions. Unset values are
 * {@code null}, or {@code 0} for the mnemonic.
 *
 * @see com.solsalix.attache.gui.util.ConfigUtil
 */
public class ControlProperties {

	private String text;
	private int mnemonic;
	private KeyStroke accelerator;
	private Icon smallIcon;
	private Icon largeIcon;
	private String shortDescription;
	private String longDescription;

	public ControlProperties() {
	}

	/**
	 * Creates a copy of the given properties.
	 *
	 * @param properties
	 *        The properties to copy.
	 */
	public ControlProperties(ControlProperties properties) {
		text = properties.text;
		mnemonic = properties.mnemonic;
		accelerator = properties.accelerator;
		smallIcon = properties.smallIcon;
		largeIcon = properties.largeIcon;
		shortDescription = properties.shortDescription;
		longDescription = properties.longDescription;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(int mnemonic) {
		this.mnemonic = mnemonic;
	}

	public KeyStroke getAccelerator() {
		return accelerator;
	}

	public void setAccelerator(KeyStroke accelerator) {
		this.accelerator = accelerator;
	}

	public Icon getSmallIcon() {
		return smallIcon;
	}

	public void setSmallIcon(Icon smallIcon) {
		this.smallIcon = smallIcon;
	}

	public Icon getLargeIcon() {
		return largeIcon;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getLongDescription() {
		return longDescription;
	}
}
