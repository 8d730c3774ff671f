/*
 * Holds one attribute set per kind of text in a result row and appends text to a text component's
 * document with the matching style through GUIUtil.append. The sets are created and styled once in
 * the constructor and reused for every append, so path, title, dates, tags, file names, content
 * types and errors keep fixed fonts. The getters hand out the same mutable sets, so changes made
 * through them affect every later append.
 */
package com.solsalix.attache.search.result.renderer;

import com.solsalix.attache.gui.rendering.RendererProperties;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.Color;

import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class ResultRendererProperties extends RendererProperties {

	/**
	 * Platform line separator, appended by appendEOL after each rendered line.
	 */
	private static final String EOL = System.getProperty("line.separator");
	
	private final MutableAttributeSet pathAttributes;
	private final MutableAttributeSet titleAttributes;
	private final MutableAttributeSet createdAttributes;
	private final MutableAttributeSet modifiedAttributes;
	private final MutableAttributeSet tagsAttributes;
	private final MutableAttributeSet filenameAttributes;
	private final MutableAttributeSet contentTypeAttributes;
	private final MutableAttributeSet errorAttributes;
	/**
	 * Left without attributes so line breaks add no styling of their own.
	 */
	private final MutableAttributeSet eolAttributes;
	
	public ResultRendererProperties() {
		this.pathAttributes = new SimpleAttributeSet();
		this.titleAttributes = new SimpleAttributeSet();
		this.createdAttributes = new SimpleAttributeSet();
		this.modifiedAttributes = new SimpleAttributeSet();
		this.tagsAttributes = new SimpleAttributeSet();
		this.filenameAttributes = new SimpleAttributeSet();
		this.contentTypeAttributes = new SimpleAttributeSet();
		this.errorAttributes = new SimpleAttributeSet();
		this.eolAttributes = new SimpleAttributeSet();
		
		// Monospaced and SansSerif are Java's logical font names, which each platform maps to a
		// real font.
		StyleConstants.setFontFamily(pathAttributes, "Monospaced");
		StyleConstants.setBold(pathAttributes, true);
		
		StyleConstants.setFontFamily(titleAttributes, "SansSerif");
		StyleConstants.setFontSize(titleAttributes, 14);
		StyleConstants.setBold(titleAttributes, true);
		// Title and error styles differ only in foreground color; both are SansSerif, size 14 and
		// bold.
		StyleConstants.setForeground(titleAttributes, new Color(0, 64, 128));
		
		// Created and modified dates look alike but use separate sets, so each can be restyled
		// alone through its getter.
		StyleConstants.setFontFamily(createdAttributes, "Monospaced");
		
		StyleConstants.setFontFamily(modifiedAttributes, "Monospaced");
		
		StyleConstants.setFontFamily(tagsAttributes, "SansSerif");
		StyleConstants.setItalic(tagsAttributes, true);
		
		StyleConstants.setFontFamily(filenameAttributes, "Monospaced");
		
		StyleConstants.setFontFamily(contentTypeAttributes, "Monospaced");
		
		StyleConstants.setFontFamily(errorAttributes, "SansSerif");
		StyleConstants.setFontSize(errorAttributes, 14);
		StyleConstants.setBold(errorAttributes, true);
		StyleConstants.setForeground(errorAttributes, Color.RED);
	}
	
	/**
	 * Returns the live set, not a copy, so styling changes made here show up in later appendPath
	 * calls.
	 */
	public MutableAttributeSet getPathAttributes() {
		return pathAttributes;
	}
	
	public MutableAttributeSet getTitleAttributes() {
		return titleAttributes;
	}
	
	public MutableAttributeSet getCreatedAttributes() {
		return createdAttributes;
	}
	
	public MutableAttributeSet getModifiedAttributes() {
		return modifiedAttributes;
	}
	
	public MutableAttributeSet getTagsAttributes() {
		return tagsAttributes;
	}
	
	public MutableAttributeSet getFilenameAttributes() {
		return filenameAttributes;
	}
	
	public MutableAttributeSet getContentTypeAttributes() {
		return contentTypeAttributes;
	}
	
	public MutableAttributeSet getErrorAttributes() {
		return errorAttributes;
	}
	
	public MutableAttributeSet getEolAttributes() {
		return eolAttributes;
	}
	
	/**
	 * Each append method passes the component's document, the text and the matching set to
	 * GUIUtil.append; callers add line breaks themselves with appendEOL.
	 */
	public void appendPath(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, pathAttributes);
	}
	
	public void appendTitle(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, titleAttributes);
	}
	
	public void appendCreated(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, createdAttributes);
	}
	
	public void appendModified(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, modifiedAttributes);
	}
	
	public void appendTags(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, tagsAttributes);
	}
	
	public void appendFilename(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, filenameAttributes);
	}
	
	public void appendContentType(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, contentTypeAttributes);
	}
	
	public void appendError(JTextComponent comp, String text) {
		GUIUtil.append(comp.getDocument(), text, errorAttributes);
	}
	
	public void appendEOL(JTextComponent comp) {
		GUIUtil.append(comp.getDocument(), EOL, eolAttributes);
	}
}
