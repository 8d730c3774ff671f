/*
 * Builds the default look of a message pane: a header row with a label and a clear button above a
 * scrolling view of the pane's text pane. installUI keeps the pane, lays it out, then runs the
 * empty makeChanges hook; uninstallUI undoes these steps in reverse order before dropping the
 * pane.
 */
package com.solsalix.attache.gui.msg;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.plaf.ComponentUI;

public class BasicMessagePaneUI extends MessagePaneUI {
	/**
	 * Non-null only between installUI and uninstallUI, which is the only span in which the layout
	 * methods may run.
	 */
	protected MessagePane messagePane;

	protected BasicMessagePaneUI() {
	}

	@SuppressWarnings("unused")
	public static MessagePaneUI createBasicUI(JComponent jc) {
		return new BasicMessagePaneUI();
	}

	@Override
	public void installUI(JComponent c) {
		messagePane = (MessagePane)c;
		doLayout(); makeChanges();
	}

	@Override
	public void uninstallUI(JComponent c) {
		unmakeChanges(); undoLayout();
		messagePane = null;
	}

	protected void makeChanges() {
	}

	protected void unmakeChanges() {
	}

	protected void doLayout() {
		messagePane.setLayout(new BorderLayout());
		messagePane.add(new MessagesLabelAndClearButtonPanel(messagePane), BorderLayout.NORTH);
		// The text pane belongs to the pane's controls, so a reinstall wraps the same text pane
		// and its messages stay.
		JScrollPane scrollPane = new JScrollPane(messagePane.getControls().getMessages());
		messagePane.add(scrollPane, BorderLayout.CENTER);
	}

	protected void undoLayout() {
		messagePane.removeAll();
		messagePane.setLayout(null);
	}

	private static JLabel createMessagesLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.LABEL_PARAMETERS);
		
		return label;
	}

	@SuppressWarnings("unused")
	public static ComponentUI createUI(JComponent c) {
		return createBasicUI(c);
	}

	private static final class MessagesLabelAndClearButtonPanel extends JPanel {
		private static final long serialVersionUID = 1L;

		public MessagesLabelAndClearButtonPanel(MessagePane messagePane) {
			super(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			
			JLabel label = createMessagesLabel();
			label.setLabelFor(messagePane.getControls().getMessages());
			gbc.gridx = 0; gbc.gridy = 0;
			add(label, gbc);
			
			// As the only weighted column, the button's cell takes all spare width and the button
			// fills it horizontally.
			gbc.gridx = 1; gbc.fill = GridBagConstraints.HORIZONTAL; gbc.weightx = 2.0;
			add(new JButton(messagePane.getActions().getClearAction()), gbc);
		}
	}
}
