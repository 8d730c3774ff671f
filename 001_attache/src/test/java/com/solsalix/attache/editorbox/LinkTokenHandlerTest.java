/*
 * Drives a TokenFinder that reports to a KeyActivatedLinkTokenHandler over an EditorBox text pane.
 * It checks that web links and # item links are underlined after the text is set and again after
 * inserts and removals, and that the click key passes the link at the caret to the click handler.
 * Styling is not checked at once: await polls the character attributes for up to five seconds. The
 * finder and the handler are disposed in finally.
 */
package com.solsalix.attache.editorbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.jupiter.api.Test;

class LinkTokenHandlerTest {
	private final EditorBox box = new EditorBox();
	private final JTextPane text = box.getControls().getTextPane();
	
	
	/** True when exactly the given links of the text are underlined. */
	private boolean onlyUnderlined(final String... links) throws Exception {
		// A one-element array carries the result out of the lambda, which runs on the event thread
		// and cannot assign a local.
		final boolean[] result = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			String s = text.getText();
			boolean[] expected = new boolean[s.length()];
			for (String link : links) {
				// Only the first occurrence of each link is marked, so the links must be unique in
				// the text; a link that is missing gives -1 and an index error.
				int start = s.indexOf(link);
				for (int i = start; i < start + link.length(); i++) {
					expected[i] = true;
				}
			}
			StyledDocument doc = text.getStyledDocument();
			result[0] = true;
			for (int i = 0; i < s.length(); i++) {
				// Every character must match, underlined where expected and plain elsewhere, so
				// stray underlines fail as well.
				result[0] &= StyleConstants.isUnderline(doc.getCharacterElement(i).getAttributes()) == expected[i];
			}
		});
		return result[0];
	}
	
	
	private void await(final String... links) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!onlyUnderlined(links) && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// A last check after the wait makes a timeout fail with the current text as its message.
		assertTrue(onlyUnderlined(links), text.getText());
	}
	
	
	@Test
	void linksAreUnderlinedThroughEditsAndTheClickKeyHandsThemOn() throws Exception {
		KeyActivatedLinkTokenHandler handler = new KeyActivatedLinkTokenHandler(box);
		SimpleAttributeSet style = new SimpleAttributeSet();
		StyleConstants.setUnderline(style, true);
		handler.setStyle(TokenFinder.LINK_TOKEN_META_DATA, style);
		TokenFinder finder = new TokenFinder(box, handler,
			new MultiMatcher(new WebLinkMatcher(), new ItemLinkMatcher("#")));
		
		List<String> clicked = new ArrayList<String>();
		handler.setLinkClickHandler(new LinkClickHandler() {
			@Override
			public boolean accepts(final String link) {
				return true;
			}
			
			@Override
			public void linkClicked(final String link) {
				clicked.add(link);
			}
		});
		KeyStroke clickKey = KeyStroke.getKeyStroke("ctrl pressed ENTER");
		handler.setLinkClickKeyStroke(clickKey);
		
		try {
			SwingUtilities.invokeAndWait(() -> text.setText("see http://a.org/x and #2 now\n"));
			await("http://a.org/x", "#2");
			
			SwingUtilities.invokeAndWait(() -> {
				try {
					text.getDocument().insertString(0, "#1 then ", null);
					text.getDocument().remove(text.getText().indexOf("a.org"), 2);
				}
				catch (Exception ex) {
					throw new AssertionError(ex);
				}
			});
			await("#1", "http://org/x", "#2");
			
			SwingUtilities.invokeAndWait(() -> {
				// The caret goes one character inside "#2", and the action bound to ctrl+Enter is
				// called directly; only "#2" may reach the handler.
				text.setCaretPosition(text.getText().indexOf("#2") + 1);
				text.getActionMap().get(text.getInputMap().get(clickKey)).actionPerformed(null);
			});
			assertEquals(List.of("#2"), clicked);
		}
		finally {
			finder.dispose();
			handler.dispose();
		}
	}
	
}
