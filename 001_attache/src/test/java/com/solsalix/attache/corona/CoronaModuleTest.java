/*
 * Checks that the program, started with the modules of its settings file, has the Corona look.
 * That means the Nimbus look and feel, skin painters in the UIManager, and Corona UI delegates and
 * image borders on the explorer's parts. It also checks that each call of UICreator.updateUI
 * creates a component's UI once.
 */
package com.solsalix.attache.corona;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.solsalix.attache.TestProgram;
import com.solsalix.attache.corona.ui.CoronaExplorerUI;
import com.solsalix.attache.corona.ui.CoronaMessagePaneUI;
import com.solsalix.attache.corona.ui.CoronaNavigatorUI;
import com.solsalix.attache.gui.explorer.Explorer;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.lib.skin.ImageBorder;
import com.solsalix.lib.skin.ImagePainter;
import com.solsalix.lib.skin.LayeredPainter;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import javax.swing.JPanel;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.junit.jupiter.api.Test;

class CoronaModuleTest {

	@Test
	void theStartedProgramHasTheCoronaLook() throws Exception {
		final Explorer explorer = TestProgram.start().getExplorer();
		// The checks run on the event dispatch thread. A failing assertion there makes
		// invokeAndWait throw, which fails the test.
		SwingUtilities.invokeAndWait(() -> {
			assertInstanceOf(NimbusLookAndFeel.class, UIManager.getLookAndFeel());
			assertInstanceOf(LayeredPainter.class, UIManager.get("ToolBar.backgroundPainter"));
			assertInstanceOf(ImagePainter.class, UIManager.get("List.backgroundPainter"));

			assertInstanceOf(CoronaExplorerUI.class, explorer.getUI());
			assertInstanceOf(CoronaNavigatorUI.class, explorer.getControls().getNavigator().getUI());
			assertInstanceOf(CoronaMessagePaneUI.class, explorer.getControls().getMessagePane().getUI());

			assertInstanceOf(ImageBorder.class, explorer.getControls().getTabbedPanes().getPrimary().getBorder());
			assertInstanceOf(ImageBorder.class, explorer.getControls().getNavigator().getBorder());
			assertInstanceOf(ImageBorder.class, explorer.getControls().getMessagePane().getBorder());
		});
	}

	@Test
	void anUpdateOfTheLookCreatesEachComponentsUIOnce() throws Exception {
		final class Panel extends JPanel {
			private static final long serialVersionUID = 1L;
			private int creations; // no initializer: counts the creation in JPanel's constructor too

			@Override
			public void updateUI() {
				creations++;
				setUI(UICreator.getInstance().createUI(PanelUI.class, BasicPanelUI.class, this));
			}
		}
		// The panel is created and its UI updated on the event dispatch thread, where Swing
		// components are handled.
		SwingUtilities.invokeAndWait(() -> {
			final Panel panel = new Panel();
			UICreator.getInstance().updateUI();
			UICreator.getInstance().updateUI();
			// One creation comes from JPanel's constructor and one from each of the two updates,
			// so 1 + 2 = 3. Two creations per update would give 5.
			assertEquals(3, panel.creations);
		});
	}
}
