/*
 * Swing component that owns a read-only text pane and a clear action, and takes its look from a
 * delegate obtained through UICreator, with BasicMessagePaneUI passed as the basic class.
 */
package com.solsalix.attache.gui.msg;

import com.solsalix.attache.gui.look.UICreator;

import javax.swing.JComponent;

public class MessagePane extends JComponent {
	private static final long serialVersionUID = 1L;

	private final MessagePaneControls controls;
	private final MessagePaneActions actions;

	public MessagePane() {
		controls = new MessagePaneControls();
		// Controls must exist before setUI below, because installing the delegate lays out their
		// text pane.
		actions = new MessagePaneActions(this);
		
		controls.getMessages().setEditable(false);
		super.setUI(getDefaultUI(this));
	}

	@Override
	public void updateUI() {
		super.setUI(getDefaultUI(this));
	}

	public MessagePaneUI getUI() {
		return (MessagePaneUI)ui;
	}

	public void setUI(MessagePaneUI ui) {
		super.setUI(ui);
	}

	public MessagePaneControls getControls() { return controls; }
	public MessagePaneActions getActions() { return actions; }

	private static MessagePaneUI getDefaultUI(MessagePane messagePane) {
		return UICreator.getInstance().createUI(MessagePaneUI.class, BasicMessagePaneUI.class, messagePane);
	}
}
