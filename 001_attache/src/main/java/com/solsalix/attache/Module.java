/*
 * Plug-in hook; BinaryEditorModule's init registers its editor.
 */
package com.solsalix.attache;

public interface Module {
    void init();
}
