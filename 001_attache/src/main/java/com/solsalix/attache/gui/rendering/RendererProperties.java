/*
 * Holds the colors and borders a renderer uses for selected and unselected cells, and applies them
 * to a component on each render call. Defaults are set in the constructor and can be replaced
 * through the setters. Values are read at call time, so a change takes effect on the next
 * setColors or setBorder call.
 */
package com.solsalix.attache.gui.rendering;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Mutable repository of configurable properties of an item or site element renderer.
 * 
 */
public class RendererProperties {
	
	/**
	 * Sets a fully transparent background and also turns off opacity, so the component shows its
	 * container's background whether or not its own background gets painted.
	 */
	public static void makeTransparent(final JComponent comp) {
		comp.setBackground(new Color(0, 0, 0, 0));
		comp.setOpaque(false);
	}


	private Color selectedBackground;
	private Color unselectedBackground;
	private Color selectedForeground;
	private Color unselectedForeground;
	
	/**
	 * The same border objects are handed to every component rendered, so one instance is shared
	 * across all cells.
	 */
	private Border selectedBorder;
	private Border unselectedBorder;
	
	public RendererProperties() {
		selectedBackground = new Color(170, 220, 240);
		unselectedBackground = new Color(240, 240, 255);
		selectedForeground = Color.BLACK;
		unselectedForeground = Color.BLACK;
		selectedBorder = BorderFactory.createLineBorder(new Color(64, 128, 255));
		unselectedBorder = BorderFactory.createLineBorder(new Color(220, 220, 255));
	}
	
	/**
	 * Sets the colors (background and foreground) of the given component according to selection state
	 */
	public void setColors(final Component comp, final boolean isSelected) {
		
		if(isSelected) {
			comp.setBackground(selectedBackground);
			comp.setForeground(selectedForeground);
		}
		else {
			comp.setBackground(unselectedBackground);
			comp.setForeground(unselectedForeground);
		}
	}
	
	/**
	 * Sets the border of the given component according to selection state
	 */
	public void setBorder(final JComponent comp, final boolean isSelected) {
		
		if(isSelected) comp.setBorder(selectedBorder);
		else comp.setBorder(unselectedBorder);
	}

	/**
	 * No null check is made here; a null passes straight to Component.setBackground in setColors,
	 * which makes the component inherit its parent's background.
	 */
	public void setSelectedBackground(final Color selectedBackground) {
		this.selectedBackground = selectedBackground;
	}

	public void setUnselectedBackground(final Color unselectedBackground) {
		this.unselectedBackground = unselectedBackground;
	}

	public void setSelectedForeground(final Color selectedForeground) {
		this.selectedForeground = selectedForeground;
	}

	public void setUnselectedForeground(final Color unselectedForeground) {
		this.unselectedForeground = unselectedForeground;
	}

	public void setSelectedBorder(final Border selectedBorder) {
		this.selectedBorder = selectedBorder;
	}

	public void setUnselectedBorder(final Border unselectedBorder) {
		this.unselectedBorder = unselectedBorder;
	}
}
