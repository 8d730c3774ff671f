package com.solsalix.attache.gui;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.def.DefaultGUI;
import com.solsalix.attache.gui.explorer.Explorer;

import javax.swing.JMenuBar;
import javax.swing.JToolBar;

/**
 * Offers access to the GUI elements.
 */
public interface GUI {
    
    /**
     * Created once, when the GUI interface is initialized. GUIModule installs this instance unless
     * its installGUI is overridden.
     */
    GUI DEFAULT = new DefaultGUI();
    
    
    /**
     * Installs this GUI.
     */
    void install();
    
    
    /**
     * Returns the explorer.
     * 
     * @return The current Explorer
     */
    Explorer getExplorer();
    
    /**
     * Returns the menu bar.
     * 
     * @return The program menu bar
     */
    JMenuBar getMenuBar();
    
    /**
     * Returns the toolbar.
     * 
     * @return The program toolbar
     */
    JToolBar getToolBar();
    
    /**
     * Returns the <code>ErrorHandler</code> of this GUI.
     * 
     * @return The ErrorHandler
     */
    ErrorHandler<AttacheException> getAttacheExceptionHandler();
}
