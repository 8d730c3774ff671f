package com.solsalix.attache.editorbox;

import com.solsalix.attache.gui.util.InputUtil;
import com.solsalix.lib.dociterator.Token;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Combines mouse, document, and key events to format text as links and respond
 * to user clicks on those links.
 */
public class KeyActivatedLinkTokenHandler extends LinkTokenHandler {
	
	/**
	 * The same key is used to add and remove the binding, so a new key stroke replaces the old one
	 * in the action map.
	 */
	private static final String CLICK_ACTION_KEY = "clickAction";
	
	/**
	 * User-received click, via keyboard shortcut.
	 */
	private final Action clickAction = new ClickAction();
	
	/**
	 * Handles hand-shaped cursor on hover, and user-received clicks.
	 */
	private final MouseHandler mouseHandler = new MouseHandler();
	
	/**
	 * While user holds down mouse click KeyStroke, enables mouseHandler
	 * click-action.
	 */
	private final KeyListener keyHandler = new KeyHandler();
	
	/**
	 * Disables mouseHandler click-action when focus is lost.
	 */
	private final FocusListener focusHandler = new FocusHandler();
	
	/**
	 * The text pane's cursor at construction.
	 */
	private final Cursor normalCursor;
	
	/**
	 * Null means no keyboard binding for clicking the link at the caret.
	 */
	private KeyStroke linkClickKeyStroke;
	/**
	 * Null means mouse clicks on links act without any key held.
	 */
	private KeyStroke mouseClickKeyStroke;
	
	/**
	 * If true, mouseHandler's click-action and hand cursor are enabled.
	 */
	private boolean mouseClickArmed = true;
	
	/**
	 * Creates a new KeyActivatedLinkTokenHandler and registers mouse/cursor
	 * event handlers.
	 * @param editorBox									editor box control
	 * @param documentListenerNotificationDelayMillis	see superclass
	 */
	public KeyActivatedLinkTokenHandler(
		EditorBox editorBox,
		int documentListenerNotificationDelayMillis)
	{
		super(editorBox, documentListenerNotificationDelayMillis);
		
		// Captured once; every mouse move away from a link resets the cursor to this value.
		normalCursor = editorBox.getControls().getTextPane().getCursor();
		// The text pane keeps references to this handler until dispose() is called.
		registerMouseHandler();
	}
	
	/**
	 * This constructor uses a delay of 100 for document changes/iteration.
	 * @param editorBox	editor box control
	 * @see				#KeyActivatedLinkTokenHandler(EditorBox, int)
	 */
	public KeyActivatedLinkTokenHandler(EditorBox editorBox) {
		this(editorBox, DEFAULT_DELAY);
	}
	
	private void registerMouseHandler() {
		getEditorBox().getControls().getTextPane().addMouseListener(
			mouseHandler);
		
		getEditorBox().getControls().getTextPane().addMouseMotionListener(
			mouseHandler);
	}
	
	private void unregisterMouseHandler() {
		getEditorBox().getControls().getTextPane().removeMouseListener(
			mouseHandler);
		
		getEditorBox().getControls().getTextPane().removeMouseMotionListener(
			mouseHandler);
	}
	
	/**
	 * Configures link-material user click handling.
	 * @param linkClickKeyStroke	key stroke that clicks the link at the
	 *								caret; may be null
	 */
	public void setLinkClickKeyStroke(KeyStroke linkClickKeyStroke) {
		
		// The previous binding is removed first so that only one key stroke triggers clickAction.
		if (this.linkClickKeyStroke != null) {
			InputUtil.removeKeyAction(
				getEditorBox().getControls().getTextPane(),
				CLICK_ACTION_KEY,
				this.linkClickKeyStroke);
		}
		
		this.linkClickKeyStroke = linkClickKeyStroke;
		
		if (this.linkClickKeyStroke != null) {
			InputUtil.addKeyAction(
				getEditorBox().getControls().getTextPane(),
				CLICK_ACTION_KEY,
				this.linkClickKeyStroke,
				clickAction);
		}
	}
	
	/**
	 * Configures link-material user click handling.
	 * @param mouseClickKeyStroke	if not null, the key stroke that must be
	 *								held during mouse-click events on link
	 *								material
	 */
	public void setMouseClickKeyStroke(KeyStroke mouseClickKeyStroke) {
		this.mouseClickKeyStroke = mouseClickKeyStroke;
		
		Component comp = getEditorBox().getControls().getTextPane();
		
		// Both branches remove the listeners first, so repeated calls never register them twice.
		if (this.mouseClickKeyStroke == null) {
			// Without a required key stroke, plain clicks always act.
			mouseClickArmed = true;
			comp.removeKeyListener(keyHandler);
			comp.removeFocusListener(focusHandler);
		}
		else {
			// With a required key stroke, clicks stay disarmed until that stroke is pressed.
			mouseClickArmed = false;
			comp.removeKeyListener(keyHandler);
			comp.removeFocusListener(focusHandler);
			comp.addKeyListener(keyHandler);
			comp.addFocusListener(focusHandler);
		}
	}
	
	/**
	 * Unregisters the mouse handler and the key strokes.
	 */
	public void dispose() {
		// After this, clicks, hover cursor and key bindings no longer act on the text pane.
		unregisterMouseHandler();
		setLinkClickKeyStroke(null);
		setMouseClickKeyStroke(null);
	}
	
	private final class ClickAction extends AbstractAction {
		private static final long serialVersionUID = 1;
		
		public ClickAction() {
		}
		
		@Override
		public void actionPerformed(ActionEvent evt) {
			// The caret just after a link's last char still counts, because getTokenAtOffset
			// includes the token's end.
			Token token = getTokenAtOffset(
				getEditorBox().getControls().getTextPane().getCaretPosition());
			
			if (token != null) {
				clickOn(token);
			}
		}
		
	}
	
	/**
	 * Formats cursor while mouse hovers above link material; invokes
	 * clickOn(Token) for user-initiated mouse clicks on link material.
	 */
	private final class MouseHandler extends MouseAdapter
		implements MouseMotionListener
	{
		public MouseHandler() {
		}

		@Override
		public void mouseMoved(MouseEvent evt) {
			
			// The hand cursor only appears while clicks are armed, so with a required key stroke
			// it changes only on moves made while the key is held.
			if (mouseClickArmed &&
				getTokenAtPoint(evt.getPoint()) != null)
			{
				getEditorBox().getControls().getTextPane().setCursor(
					new Cursor(Cursor.HAND_CURSOR));
			}
			else {
				getEditorBox().getControls().getTextPane().setCursor(
					normalCursor);
			}
		}
		
		@Override
		public void mouseClicked(MouseEvent evt) {
			
			if (!mouseClickArmed) {
				return;
			}
			
			Token token = getTokenAtPoint(evt.getPoint());
			
			if (token != null) {
				clickOn(token);
			}
		}
		
	}
	
	/**
	 * Arms/disarms mouse click KeyStroke.
	 */
	private final class KeyHandler extends KeyAdapter {
		
		public KeyHandler() {
		}
		
		@Override
		public void keyPressed(KeyEvent evt) {
			
			if (mouseClickKeyStroke == null) {
				return;
			}
			
			KeyStroke evtKeyStroke = KeyStroke.getKeyStrokeForEvent(evt);
			
			// The event's stroke must equal the configured one including modifiers and pressed
			// type; any other key press disarms.
			if (mouseClickKeyStroke.equals(evtKeyStroke)) {
				mouseClickArmed = true;
			}
			else {
				mouseClickArmed = false;
			}
		}
		
		@Override
		public void keyReleased(KeyEvent evt) {
			
			// Any key release disarms, even of an unrelated key.
			if (mouseClickKeyStroke != null) {
				mouseClickArmed = false;
			}
		}
		
	}
	
	/**
	 * Abandons mouse click KeyStroke.
	 */
	private final class FocusHandler extends FocusAdapter {
		
		public FocusHandler() {
		}
		
		@Override
		public void focusLost(FocusEvent evt) {
			
			// The key release may be delivered elsewhere after focus leaves, so clicks are
			// disarmed here.
			if (mouseClickKeyStroke != null) {
				mouseClickArmed = false;
			}
		}
		
	}
	
}
