/*
 * Creates a test site, opens the first item of its entry e in the first registered editor that can
 * open it, and types entry links into that text editor. Each link is clicked with the link click
 * key from the text editor settings. Links that name a file inside nested archives, an item or an
 * entry open a tab, while links to a missing entry, item or file open nothing. The finally block
 * closes every tab added during the test.
 */
package com.solsalix.attache.entrylink;

import static com.solsalix.attache.TestProgram.editor;
import static com.solsalix.attache.TestProgram.enterLocation;
import static com.solsalix.attache.TestProgram.onEDT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Entry;
import com.solsalix.attache.TestProgram;
import com.solsalix.attache.gui.editor.AutoFilteringEditorObserver;
import com.solsalix.attache.gui.editor.ClosableTabComponent;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.editor.ItemEditorComponent;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.inventory.TestSite;
import com.solsalix.attache.texteditor.TextEditorPane;
import com.solsalix.attache.texteditor.settings.TextEditorSettings;

import java.io.File;

import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EntryLinkClickHandlerTest {
	@TempDir
	File dir;


	// links in a text item open a file inside the nested zip, an item and an entry
	@Test
	void clickedLinksInATextItemOpenWhatTheyName() throws Exception {
		JTabbedPane tabs = TestProgram.start().getExplorer().getControls().getTabbedPanes().getPrimary();
		TestSite.create(dir);
		enterLocation(dir.getPath());
		// The tab count before anything opens lets the cleanup close only the tabs this test
		// added.
		int before = onEDT(tabs::getTabCount);
		onEDT(() -> {
			Entry entry = GUIUtil.getNavigator().getNode().getEntryCabinet().getEntry("e");
			ItemHandle itemHandle = new ItemHandle(entry, 0);
			for (Editor editor : EditorRegistry.getInstance()) {
				if (editor.canOpen(itemHandle)) {
					editor.open(itemHandle, new AutoFilteringEditorObserver(itemHandle, true));
					break;
				}
			}
			return null;
		});
		JTextPane text = editor(TextEditorPane.class).getControls().getText().getControls().getTextPane();
		onEDT(() -> {
			text.setText("{@link e#2 /inner.zip /deep/n.txt} {@link e#2} {@link e} "
				+ "{@link gone} {@link e#9} {@link e#2 /nope.txt}");
			return null;
		});
		try {
			click(text, "{@link e#2 /inner.zip /deep/n.txt}");
			// A link to a file inside inner.zip under item #2 opens a text editor whose text must
			// be "n".
			assertEquals("n", editor(TextEditorPane.class).getControls().getText().getControls().getTextPane().getText());
			click(text, "{@link e#2}");
			// The selected tab is titled with the entry and the item number in brackets, and a
			// link to the entry alone gives its bare name.
			assertEquals("e [#2]", onEDT(() -> tabs.getTitleAt(tabs.getSelectedIndex())));
			click(text, "{@link e}");
			assertEquals("e", onEDT(() -> tabs.getTitleAt(tabs.getSelectedIndex())));

			// The three bad links name an unknown entry, an item number past the end and a file
			// that is not in the item, and the tab count must not change.
			int opened = onEDT(tabs::getTabCount);
			click(text, "{@link gone}");
			click(text, "{@link e#9}");
			click(text, "{@link e#2 /nope.txt}");
			assertEquals(opened, onEDT(tabs::getTabCount));
		}
		finally {
			onEDT(() -> {
				while (tabs.getTabCount() > before) {
					// The tab at the old count is closed each time, so later tabs shift down until
					// the count is back where it started; item editors are cancelled, other tabs
					// closed.
					ClosableTabComponent tab = (ClosableTabComponent) tabs.getComponentAt(before);
					if (tab instanceof ItemEditorComponent) {
						((ItemEditorComponent) tab).cancel();
					}
					else {
						tab.closeTab();
					}
				}
				return null;
			});
		}
	}


	/** Waits until the link is shown as a link, then clicks it with the link click key at the caret. */
	private static void click(final JTextPane text, final String link) throws Exception {
		// One past the start lies inside the link, so both the underline check and the caret land
		// on it.
		int offset = text.getText().indexOf(link) + 1;
		long end = System.currentTimeMillis() + 5000;
		// Clicking waits until the link is underlined, and the test fails if that takes more than
		// five seconds.
		while (!onEDT(() -> StyleConstants.isUnderline(
			text.getStyledDocument().getCharacterElement(offset).getAttributes()))) {
			assertTrue(System.currentTimeMillis() < end, link);
			Thread.sleep(20);
		}
		// The key is read from the settings, so the test follows whatever click key is configured.
		KeyStroke clickKey = KeyStroke.getKeyStroke(TextEditorSettings.getInstance().getLinkClickKeyStroke());
		onEDT(() -> {
			text.setCaretPosition(offset);
			text.getActionMap().get(text.getInputMap().get(clickKey)).actionPerformed(null);
			return null;
		});
	}

}
