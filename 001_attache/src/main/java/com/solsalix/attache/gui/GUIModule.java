package com.solsalix.attache.gui;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.ctype.PredefinedContentTypes;
import com.solsalix.attache.gui.filter.CursorChangingObserver;
import com.solsalix.attache.gui.filter.FilterReverser;
import com.solsalix.attache.gui.menu.CommonMenus;

/**
 * Module for usual GUI applications.
 * <p>
 * Initialization:
 * <ul>
 *   <li>Installs the GUI.
 *   <li>Initializes the CommonMenus class.
 * </ul>
 */
public class GUIModule implements Module {

    /**
     * The GUI is installed first, before the menus, the predefined content types and the filter
     * observer are set up.
     */
    @Override
    public void init() {
        installGUI();
        CommonMenus.init();
        
        PredefinedContentTypes.init();
        
        FilterReverser.setObserver(
                CursorChangingObserver.createWaitCursorInstance());
    }
    
    /**
     * Overridable hook; by default it installs GUI.DEFAULT through GUIManager.
     */
    protected void installGUI() {
        GUIManager.getInstance().installGUI(GUI.DEFAULT);
    }
}
