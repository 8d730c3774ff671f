/*
 * Checks that the User guide entry in the Help menu is enabled only while the index file system
 * property is set. The helper runs the module's init again on the event thread each time, so each
 * state of the property is seen by a fresh init. The entry is read from the Help menu after that
 * init.
 */
package com.solsalix.attache.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.TestProgram;
import com.solsalix.attache.gui.menu.MenuManager;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DocModuleTest
{
	@Test
	void userGuideIsEnabledOnlyWithItsIndexFile() throws Exception
	{
		TestProgram.start();
		
		try
		{
			System.setProperty(UserGuideAction.USER_GUIDE_INDEX_FILE_PROPERTY, "guide.html");
			assertTrue(initAndGetUserGuide().isEnabled());
			System.clearProperty(UserGuideAction.USER_GUIDE_INDEX_FILE_PROPERTY);
			assertFalse(initAndGetUserGuide().isEnabled());
		}
		finally
		{
			// Clearing the property again here keeps a failed assertion from leaking it into later
			// tests.
			System.clearProperty(UserGuideAction.USER_GUIDE_INDEX_FILE_PROPERTY);
		}
	}
	
	/** Starts the module as the program does and returns its User guide entry in the Help menu. */
	private static JMenuItem initAndGetUserGuide() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> new DocModule().init());
		JMenu help = MenuManager.getInstance().getMenu("Help");
		// The entry is taken as the second to last item of Help, so the text check fails if the
		// menu's order changes.
		JMenuItem userGuide = help.getItem(help.getItemCount() - 2);
		assertEquals("User guide", userGuide.getText());
		return userGuide;
	}
}
