/*
 * Holds the four fonts SiteElementRenderer uses for its name and title labels, selected and
 * unselected, and applies the pair that matches the selection state; colours and borders come from
 * the RendererProperties base. Names default to 12-point bold sans-serif and titles to 10-point
 * italic, the same for both states until a setter changes one.
 */
package com.solsalix.attache.gui.rendering.siteelement;

import com.solsalix.attache.gui.rendering.RendererProperties;

import java.awt.Component;
import java.awt.Font;

public class SiteElementRendererProperties extends RendererProperties {
	private Font nameSelectedFont = new Font("SansSerif", Font.BOLD, 12);
	private Font nameUnselectedFont = new Font("SansSerif", Font.BOLD, 12);
	private Font titleSelectedFont = new Font("SansSerif", Font.ITALIC, 10);
	private Font titleUnselectedFont = new Font("SansSerif", Font.ITALIC, 10);

	public void setFonts(Component name, Component title, boolean isSelected) {
		if (isSelected) {
			name.setFont(nameSelectedFont);
			title.setFont(titleSelectedFont);
		} else {
			name.setFont(nameUnselectedFont);
			title.setFont(titleUnselectedFont);
		}
	}

	public void setNameSelectedFont(Font nameSelectedFont) {
		this.nameSelectedFont = nameSelectedFont;
	}

	public void setNameUnselectedFont(Font nameUnselectedFont) {
		this.nameUnselectedFont = nameUnselectedFont;
	}

	public void setTitleSelectedFont(Font titleSelectedFont) {
		this.titleSelectedFont = titleSelectedFont;
	}

	public void setTitleUnselectedFont(Font titleUnselectedFont) {
		this.titleUnselectedFont = titleUnselectedFont;
	}
}
