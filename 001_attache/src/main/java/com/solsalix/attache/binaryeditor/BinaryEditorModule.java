/*
 * Registers a new BinaryEditor with the editor registry when initialized.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.editor.EditorRegistry;

public class BinaryEditorModule implements Module {
    @Override
    public void init() {
	EditorRegistry.getInstance().add(new BinaryEditor());
    }
}
