/*
 * Startup hook for the text editor module: init registers a new text editor in the shared editor
 * registry and adds a settings action to the common settings menu.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.menu.CommonMenus;

public class TextEditorModule implements Module
{
	@Override
	public void init()
	{
		EditorRegistry.getInstance().add(new TextEditor());
		CommonMenus.getSettingsMenu().add(new SettingsAction());
	}
}
