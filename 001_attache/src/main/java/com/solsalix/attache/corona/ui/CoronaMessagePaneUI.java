/*
 * Gives the message pane a Corona border on top of the base setup and removes that border again
 * when the changes are undone, through the shared look-and-feel border helpers.
 */
package com.solsalix.attache.corona.ui;

import com.solsalix.attache.corona.Borders;
import com.solsalix.attache.gui.msg.BasicMessagePaneUI;
import com.solsalix.attache.gui.msg.MessagePaneUI;
import com.solsalix.attache.gui.util.LaFUtil;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class CoronaMessagePaneUI extends BasicMessagePaneUI {
	protected CoronaMessagePaneUI() {
	}

	public static MessagePaneUI createCoronaUI(final JComponent jc) {
		return new CoronaMessagePaneUI();
	}

	public static ComponentUI createUI(final JComponent jc) {
		return createCoronaUI(jc);
	}

	protected void makeChanges() {
		super.makeChanges();
		LaFUtil.installBorder(messagePane, Borders.createBorder3());
	}

	/**
	 * Undoes the base changes first and then removes the border that makeChanges installed.
	 */
	protected void unmakeChanges() {
		super.unmakeChanges();
		LaFUtil.uninstallBorder(messagePane);
	}
}
