package com.solsalix.attache.editorbox;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.lib.dociterator.StylingTokenHandler;
import com.solsalix.lib.dociterator.Token;

import java.awt.Point;
import java.util.logging.Logger;

import javax.swing.text.BadLocationException;

/**
 * Listens to the document in its EditorBox component, and formats certain
 * token material.
 */
public class LinkTokenHandler extends StylingTokenHandler {
	
	private static final Logger LOGGER = Logger.getLogger(
		LinkTokenHandler.class.getName());
	
	private final EditorBox editorBox;
	
	private LinkClickHandler linkClickHandler;
	
	protected LinkTokenHandler(EditorBox editorBox,
								int documentListenerNotificationDelayMillis)
	{
		super(
			editorBox.getControls().getTextPane().getStyledDocument(),
			documentListenerNotificationDelayMillis);
		
		this.editorBox = editorBox; 
	}
	
	/**
	 * Configures link-click handling.
	 * @param linkClickHandler may be null
	 */
	public void setLinkClickHandler(LinkClickHandler linkClickHandler) {
		this.linkClickHandler = linkClickHandler;
	}
	
	protected EditorBox getEditorBox() {
		return editorBox;
	}
	
	protected Token getTokenAtPoint(Point point) {
		// viewToModel returns the nearest model position, so a point near a link but outside its
		// text may still map onto it.
		return getTokenAtOffset(editorBox.getControls(
			).getTextPane().viewToModel(point));
	}
	
	/**
	 * Searches the tokens backwards, starting before the index of offset,
	 * until a token contains offset or ends before it.
	 * 
	 * @param offset document offset of potential Token
	 * @return		 the token that offset appears within, at or after its
	 * 				 key-offset and at or before its key-offset + length;
	 * 				 null if there is none
	 */
	protected Token getTokenAtOffset(int offset) {
		Token token;
		int tokenStart;
		int tokenEnd;
		
		// Walks down from the token just below offset's index and stops at the first token ending
		// before offset, so tokens are expected in key order.
		for (int i = tokens.getIndex(offset) - 1; i >= 0; i--) {
			token = tokens.get(i);
			tokenStart = token.getKey();
			tokenEnd = tokenStart + token.getRange().getLength();
			
			// Both ends are inclusive: a token at 10 with length 5 matches offsets 10 through 15.
			if (offset >= tokenStart && offset <= tokenEnd) {
				return token;
			}
			else if (offset > tokenEnd) {
				break;
			}
		}
		
		return null;
	}
	
	protected void clickOn(Token token) {
		
		// Without a handler, clicks on links do nothing.
		if (linkClickHandler == null) {
			return;
		}
		
		try {
			// The text is read from the document now; if it shrank since the token was found,
			// getText throws BadLocationException and the click is only logged.
			String link = editorBox.getControls().getTextPane().getDocument(
				).getText(token.getKey(), token.getRange().getLength());
			
			if (linkClickHandler.accepts(link)) {
				linkClickHandler.linkClicked(link);
			}
		}
		catch (AttacheException ex) {
			// Handler failures are reported here and not passed on to the Swing event that
			// triggered the click.
			GUIUtil.handle(ex);
		}
		catch (BadLocationException ex) {
			LOGGER.warning(ex.toString());
		}
	}
	
}
