/*
 * Moves a tabbed pane's selection one tab right or left, wrapping at either end. The direction
 * flag also picks which configuration gives the action its label and accelerator.
 */
package com.solsalix.attache.gui.menu;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTabbedPane;

public class CycleTabsAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final JTabbedPane tabbedPane;
	private final boolean increasing;

	public CycleTabsAction(JTabbedPane tabbedPane, boolean increasing) {
		this.tabbedPane = tabbedPane;
		this.increasing = increasing;

		if (increasing) {
			ConfigUtil.setProperties(this, ConfigConstants.INCREASING_CYCLE_TABS_ACTION_PARAMETERS);
		} else {
			ConfigUtil.setProperties(this, ConfigConstants.DECREASING_CYCLE_TABS_ACTION_PARAMETERS);
		}
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		int tabCount = tabbedPane.getTabCount();
		// With zero or one tab nothing happens. A pane with no selection (-1) is first set to tab
		// 0 and then moved once more.
		if (tabCount > 1) {
			if (tabbedPane.getSelectedIndex() < 0) {
				tabbedPane.setSelectedIndex(0);
			}
			if (increasing) {
				// With 3 tabs, moving right from index 2 gives (2+1)%3 = 0, and moving left from 0
				// jumps to index 2.
				tabbedPane.setSelectedIndex((tabbedPane.getSelectedIndex() + 1) % tabCount);
			} else {
				if (tabbedPane.getSelectedIndex() == 0) {
					tabbedPane.setSelectedIndex(tabCount - 1);
				} else {
					tabbedPane.setSelectedIndex(tabbedPane.getSelectedIndex() - 1);
				}
			}
		}
	}
}
