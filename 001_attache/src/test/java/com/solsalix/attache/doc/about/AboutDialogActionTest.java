package com.solsalix.attache.doc.about;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.jupiter.api.Test;

class AboutDialogActionTest
{
	@Test
	void showsTheAboutTextAndClosesWithClose() throws Exception
	{
		SwingUtilities.invokeLater(() -> new AboutDialogAction().actionPerformed(null));
		AboutDialog dialog = waitForDialog();
		AtomicReference<String> shown = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() ->
		{
			try
			{
				Document document = dialog.getControls().getAbout().getDocument();
				shown.set(document.getText(0, document.getLength()));
			}
			catch (Exception ex)
			{
				throw new AssertionError(ex);
			}
		});
		
		assertEquals(About.getTitle(), dialog.getTitle());
		assertTrue(shown.get().contains("Attaché 1.0.1"), shown.get());
		
		BorderLayout layout = (BorderLayout) dialog.getContentPane().getLayout();
		JButton close = (JButton) layout.getLayoutComponent(BorderLayout.SOUTH);
		assertEquals("Close", close.getText());
		SwingUtilities.invokeAndWait(close::doClick);
		assertFalse(dialog.isShowing());
	}
	
	private static AboutDialog waitForDialog() throws InterruptedException
	{
		for (int i = 0; i < 100; i++)
		{
			for (Window window : Window.getWindows())
			{
				if (window instanceof AboutDialog && window.isShowing())
				{
					return (AboutDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no About dialog");
	}
}
