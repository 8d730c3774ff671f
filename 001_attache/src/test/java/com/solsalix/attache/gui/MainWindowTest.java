/*
 * Starts the program and checks the main window. The menu bar has to hold the File, Edit,
 * Navigate, Settings and Help menus, the location bar, navigator and message pane have to be
 * showing, and the secondary tabs need a Navigator tab. It also checks that clear empties the
 * message pane and that closing the window asks first and keeps it open on No.
 */
package com.solsalix.attache.gui;

import static com.solsalix.attache.TestProgram.answer;
import static com.solsalix.attache.TestProgram.later;
import static com.solsalix.attache.TestProgram.onEDT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.TestProgram;
import com.solsalix.attache.gui.explorer.ExplorerControls;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class MainWindowTest {

	@Test
	void startShowsTheMenusTheLocationBarTheNavigatorAndTheMessages() throws Exception {
		GUI gui = TestProgram.start();
		// Menu names are read on the event thread, and containsAll lets other menus exist beside
		// the five checked.
		List<String> menus = onEDT(() -> {
			List<String> names = new ArrayList<>();
			for (int i = 0; i < gui.getMenuBar().getMenuCount(); i++) names.add(gui.getMenuBar().getMenu(i).getText());
			return names;
		});
		assertTrue(menus.containsAll(List.of("File", "Edit", "Navigate", "Settings", "Help")), menus.toString());

		ExplorerControls controls = gui.getExplorer().getControls();
		assertTrue(onEDT(() -> controls.getLocationBar().isShowing() && controls.getNavigator().isShowing()
				&& controls.getMessagePane().isShowing()));
		assertTrue(onEDT(() -> controls.getTabbedPanes().getSecondary().indexOfTab("Navigator") >= 0));
	}

	@Test
	void clearEmptiesTheMessages() throws Exception {
		GUI gui = TestProgram.start();
		int length = onEDT(() -> {
			// The error is printed and cleared in one event-thread call, so the length read after
			// clear must be zero.
			GUIUtil.printErrorMessage("something went wrong");
			gui.getExplorer().getControls().getMessagePane().getActions().getClearAction().actionPerformed(null);
			return gui.getExplorer().getControls().getMessagePane().getControls().getMessages().getDocument().getLength();
		});
		assertEquals(0, length);
	}

	@Test
	void closingTheWindowAsksBeforeExiting() throws Exception {
		GUI gui = TestProgram.start();
		Window frame = onEDT(() -> SwingUtilities.getWindowAncestor(gui.getExplorer()));
		// The closing event goes through later because the question it raises is answered from the
		// test thread.
		later(() -> { frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)); return null; });
		answer("No");
		assertTrue(onEDT(frame::isShowing));
	}
}
