/*
 * Extends the selection colors with the text styles the item renderer uses when it writes
 * properties into its text pane. Captions and values each get their own attribute set, configured
 * in the constructor, and the separator set starts empty. Each append method adds its text, with
 * the matching set, to the end of the component's document.
 */
package com.solsalix.attache.gui.rendering.itemhandle;

import com.solsalix.attache.gui.rendering.RendererProperties;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.Color;

import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ItemHandleRendererProperties extends RendererProperties {

	private final MutableAttributeSet propertyCaptionAttributes;
	private final MutableAttributeSet propertyValueAttributes;
	private final MutableAttributeSet propertySeparatorAttributes;
	
	/**
	 * Defaults to six spaces and is written between two properties using the separator attributes.
	 */
	private String propertySeparator;
	
	
	public ItemHandleRendererProperties() {
		
		propertyCaptionAttributes = new SimpleAttributeSet();
		propertyValueAttributes = new SimpleAttributeSet();
		propertySeparatorAttributes = new SimpleAttributeSet();
		
		propertySeparator = "      ";

		StyleConstants.setBold(propertyCaptionAttributes, true);
		StyleConstants.setFontFamily(propertyCaptionAttributes, "SansSerif");
		StyleConstants.setFontSize(propertyCaptionAttributes, 10);
		StyleConstants.setForeground(propertyCaptionAttributes, new Color(110, 110, 230));
		
		StyleConstants.setFontFamily(propertyValueAttributes, "Monospaced");
		StyleConstants.setFontSize(propertyValueAttributes, 14);
		StyleConstants.setForeground(propertyValueAttributes, new Color(0, 0, 64));
	}
	
	/**
	 * The live set is returned, so a change made through it applies to every later caption append.
	 */
	public MutableAttributeSet getPropertyCaptionAttributes() {
		return propertyCaptionAttributes;
	}
	
	/**
	 * The same applies here: changes to the returned set restyle every later value append.
	 */
	public MutableAttributeSet getPropertyValueAttributes() {
		return propertyValueAttributes;
	}
	
	public MutableAttributeSet getPropertySeparatorAttributes() {
		return propertySeparatorAttributes;
	}
	
	public void setPropertySeparator(final String propertySeparator) {
		this.propertySeparator = propertySeparator;
	}
	
	public void appendPropertyCaption(final JTextComponent comp, final String text) {
		GUIUtil.append(comp.getDocument(), text, propertyCaptionAttributes);
	}
	
	public void appendPropertyValue(final JTextComponent comp, final String text) {
		GUIUtil.append(comp.getDocument(), text, propertyValueAttributes);
	}
	
	public void appendPropertySeparator(final JTextComponent comp) {
		GUIUtil.append(comp.getDocument(), propertySeparator, propertySeparatorAttributes);
	}
}
