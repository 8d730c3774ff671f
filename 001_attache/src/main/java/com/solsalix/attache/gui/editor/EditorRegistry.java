package com.solsalix.attache.gui.editor;

import com.solsalix.attache.util.SimpleRegistry;

/**
 * The {@link Editor} registry that provides access to all {@link Editor}s
 * available to an Attache GUI.
 * 
 */
public final class EditorRegistry extends SimpleRegistry<Editor>
{
    /**
     * The sole instance of this {@link EditorRegistry}.
     */
    private static final EditorRegistry INSTANCE = new EditorRegistry();
    
    /**
     * Constructs the (sole) {@link EditorRegistry}.
     */
    private EditorRegistry()
    {
        // The constructor is private, so INSTANCE is the only registry.
        ;
    }
    
    /**
     * Gets the (sole) instance of this {@link EditorRegistry}.
     */
    public static EditorRegistry getInstance()
    {
        // The instance is created during class initialisation, so every caller gets the same
        // object.
        return INSTANCE;
    }
}
