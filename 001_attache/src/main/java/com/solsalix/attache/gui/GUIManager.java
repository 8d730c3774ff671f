package com.solsalix.attache.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Offers access to the GUI.
 */
public final class GUIManager {
    
    private static final GUIManager INSTANCE = new GUIManager();
    
    
    private GUI gui;
    
    
    private GUIManager() { }
    
    public static GUIManager getInstance() {
        return INSTANCE;
    }
    
    /**
     * Returns the current GUI.
     * 
     * @return The current GUI
     * 
     * @throws IllegalStateException Thrown if no GUI is installed yet.
     */
    public GUI getGUI() {
        if (gui == null)
            throw new IllegalStateException("gui == null");
        
        return gui;
    }
    
    /**
     * Installs the given GUI.
     * 
     * @param theGUI GUI to install.
     * 
     * @throws IllegalStateException Thrown if another GUI is already installed.
     */
    public void installGUI(GUI theGUI) {
        // Only one GUI can ever be installed; there is no uninstall, so any second call throws.
        if (gui != null)
            throw new IllegalStateException("gui != null");
        // The field is set before install() so that the timer below can read it. A null argument
        // fails on install() with a NullPointerException, and gui stays null.
        gui = theGUI;gui.install();
        // refresh the explorer's UI once, shortly after installation
        new Timer(10, new ActionListener() {
            
            // A Swing Timer repeats by default, so stopping it on the first tick makes it fire
            // only once, on the EDT, about 10 ms after start.
            @Override
            public void actionPerformed(ActionEvent evt) {
                ((Timer)evt.getSource()).stop();
                gui.getExplorer().updateUI();
            }
        }).start();
    }
}
