/*
 * Opens the About dialog from its menu item, checks that the shown text names the program and its
 * release, then closes the dialog with its Close button. The click is started through later rather
 * than onEDT, and the test then polls the open windows until a showing AboutDialog appears.
 */
package com.solsalix.attache.doc.about;

import static com.solsalix.attache.TestProgram.answer;
import static com.solsalix.attache.TestProgram.later;
import static com.solsalix.attache.TestProgram.menuItem;
import static com.solsalix.attache.TestProgram.onEDT;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.TestProgram;

import java.awt.Window;

import javax.swing.text.Document;

import org.junit.jupiter.api.Test;

class AboutDialogActionTest
{
	@Test
	void helpAboutShowsTheAboutTextAndClosesWithClose() throws Exception
	{
		TestProgram.start();
		later(() -> { menuItem("About").doClick(); return null; });
		AboutDialog dialog = null;
		// Polls up to 100 times at 50 ms, about five seconds; if no dialog shows, dialog stays
		// null and the next lookup throws.
		for (int i = 0; dialog == null && i < 100; i++)
		{
			Thread.sleep(50);
			dialog = onEDT(() ->
			{
				for (Window window : Window.getWindows())
				{
					if (window instanceof AboutDialog && window.isShowing()) return (AboutDialog) window;
				}
				return null;
			});
		}
		Document about = dialog.getControls().getAbout().getDocument();
		String shown = onEDT(() -> about.getText(0, about.getLength()));
		assertTrue(shown.contains("Attaché 1.0.1"), shown);
		
		answer("Close");
		assertFalse(onEDT(dialog::isShowing));
	}
}
