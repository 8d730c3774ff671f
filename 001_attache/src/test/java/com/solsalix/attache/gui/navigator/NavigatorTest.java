/*
 * Tests the navigator over a site in a temporary folder with categories catA and catB and one
 * entry, note, in catA. The tests open a category and go back, report a missing location, create,
 * rename and delete categories, rename a category open in two editors, copy and move entries
 * through a private clipboard, and drag an entry onto a second navigator. The helpers select list
 * elements by name and run actions on the event thread. Actions that raise a question start
 * through later so that answer can reply.
 */
package com.solsalix.attache.gui.navigator;

import static com.solsalix.attache.TestProgram.answer;
import static com.solsalix.attache.TestProgram.editor;
import static com.solsalix.attache.TestProgram.enterLocation;
import static com.solsalix.attache.TestProgram.later;
import static com.solsalix.attache.TestProgram.menuItem;
import static com.solsalix.attache.TestProgram.onEDT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Entry;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.SiteManager;
import com.solsalix.attache.TestProgram;
import com.solsalix.attache.gui.GUI;
import com.solsalix.attache.nodeeditor.NodePane;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.TransferHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NavigatorTest {

	@TempDir
	Path site;

	private Navigator navigator;

	@BeforeEach
	void openSite() throws Exception {
		GUI gui = TestProgram.start();
		navigator = gui.getExplorer().getControls().getNavigator();
		// The categories are folders in the site, and the entry is written through the site API
		// before the location is entered so the navigator lists it.
		Files.createDirectories(site.resolve("catA"));
		Files.createDirectories(site.resolve("catB"));
		SiteManager.locate(site.toString()).getRoot().getChild("catA").getEntryCabinet()
			.putEntry(new Entry("note", "A note"), false);
		enterLocation(site.toString());
	}

	@Test
	void aFolderOpensAsASiteListingItsCategoriesAndEntriesAndBackGoesToTheParent() throws Exception {
		assertEquals(List.of("catA", "catB"), names());
		open("catA");
		assertEquals(List.of("note"), names());
		onEDT(() -> { navigator.getActions().getParentNodeAction().actionPerformed(null); return null; });
		assertEquals(List.of("catA", "catB"), names());
	}

	@Test
	void aLocationThatIsNoFolderIsReported() throws Exception {
		String missing = site.resolve("missing").toString();
		enterLocation(missing);
		// TestProgram.start() is used here to reach the GUI whose message pane holds the report.
		String messages = onEDT(() -> TestProgram.start().getExplorer().getControls().getMessagePane()
			.getControls().getMessages().getText());
		assertTrue(messages.contains("Site '" + missing + "' not found!"), messages);
	}

	@Test
	void categoriesAreCreatedRenamedAndDeletedAfterAsking() throws Exception {
		// New category opens a node editor; nameCategory sets the name and confirms with OK, which
		// creates the folder.
		onEDT(() -> { menuItem("New category").doClick(); return null; });
		nameCategory("projects");
		assertTrue(Files.isDirectory(site.resolve("projects")));

		select("projects");
		// Edit on the selected category opens the node editor again, and the new name renames the
		// folder.
		onEDT(() -> { navigator.getActions().getEditAction().actionPerformed(null); return null; });
		nameCategory("archive");
		assertTrue(Files.isDirectory(site.resolve("archive")));
		assertFalse(Files.exists(site.resolve("projects")));

		select("archive");
		// Delete asks first, and the folder is gone only after Yes.
		later(() -> { navigator.getActions().getDeleteAction().actionPerformed(null); return null; });
		answer("Yes");
		assertFalse(Files.exists(site.resolve("archive")));
	}

	@Test
	void aCategoryOpenTwiceIsRenamedFromEitherEditor() throws Exception {
		select("catA");
		// Two editors are opened on catA and renamed one after the other; only archive may remain,
		// so both renames must reach the folder.
		onEDT(() -> { navigator.getActions().getEditAction().actionPerformed(null); return null; });
		onEDT(() -> { navigator.getActions().getEditAction().actionPerformed(null); return null; });
		nameCategory("projects");
		nameCategory("archive");
		assertTrue(Files.isDirectory(site.resolve("archive")));
		assertFalse(Files.exists(site.resolve("projects")));
	}

	@Test
	void entriesAreCopiedAndMovedThroughTheClipboard() throws Exception {
		// A private clipboard keeps the test away from the system clipboard.
		Clipboard clipboard = new Clipboard("test");
		open("catA");
		select("note");
		transfer(clipboard, TransferHandler.COPY);
		onEDT(() -> { navigator.getActions().getParentNodeAction().actionPerformed(null); return null; });
		open("catB");
		paste(clipboard);
		// After the copy, the original stays in catA and catB lists its own note.
		assertTrue(new File(site.toFile(), "catA/note").isFile());
		assertEquals(List.of("note"), names());

		select("note");
		transfer(clipboard, TransferHandler.MOVE);
		// Exporting with MOVE removes the note from catB's list at once.
		assertEquals(List.of(), names());
		onEDT(() -> { navigator.getActions().getParentNodeAction().actionPerformed(null); return null; });
		open("catA");
		later(() -> { paste(clipboard); return null; });
		answer("Yes"); // replace the note of the same name
		assertEquals(List.of("note"), names());
		// Once the move is pasted into catA, the file in catB is gone.
		assertFalse(new File(site.toFile(), "catB/note").exists());
	}

	@Test
	void anEntryDraggedOntoAnotherNavigatorStaysWhenReplacingItIsDeclined() throws Exception {
		// catB gets a note of its own, so dragging it onto catA, which already has one, raises the
		// replace question.
		SiteManager.locate(site.toString()).getRoot().getChild("catB").getEntryCabinet()
			.putEntry(new Entry("note", "B note"), false);
		Navigator other = onEDT(() -> {
			// A second navigator showing catA is the drop target.
			Navigator navigatorA = new Navigator();
			navigatorA.setNode(SiteManager.locate(site.toString()).getRoot().getChild("catA"));
			return navigatorA;
		});
		open("catB");
		select("note");
		later(() -> drag(navigator, other));
		// Declining the replace means no drop, so the source is told NONE and keeps its file.
		answer("No");
		assertTrue(new File(site.toFile(), "catB/note").isFile());
	}

	private void nameCategory(String name) throws Exception {
		NodePane nodePane = editor(NodePane.class);
		onEDT(() -> {
			nodePane.getControls().getName().setText(name);
			nodePane.getActions().getOkAction().actionPerformed(null);
			return null;
		});
	}

	private void transfer(Clipboard clipboard, int action) throws Exception {
		onEDT(() -> {
			JList<SiteElement> list = navigator.getControls().getSiteElements();
			list.getTransferHandler().exportToClipboard(list, clipboard, action);
			return null;
		});
	}

	private void paste(Clipboard clipboard) throws Exception {
		onEDT(() -> {
			JList<SiteElement> list = navigator.getControls().getSiteElements();
			return list.getTransferHandler().importData(
				new TransferHandler.TransferSupport(list, clipboard.getContents(null)));
		});
	}

	/** Drags the selected entry as Swing does: the target imports it, then the source is told whether it was dropped. */
	private static boolean drag(Navigator from, Navigator to) {
		JList<SiteElement> source = from.getControls().getSiteElements();
		JList<SiteElement> target = to.getControls().getSiteElements();
		// The cast reaches createTransferable and exportDone, which TransferHandler declares
		// protected.
		NavigatorTransferHandler handler = (NavigatorTransferHandler) source.getTransferHandler();
		Transferable data = handler.createTransferable(source);
		boolean dropped = target.getTransferHandler().importData(new TransferHandler.TransferSupport(target, data));
		// As in a Swing drag, the source hears MOVE only when the target took the data.
		handler.exportDone(source, data, dropped ? TransferHandler.MOVE : TransferHandler.NONE);
		return dropped;
	}

	private void open(String name) throws Exception {
		select(name);
		onEDT(() -> { navigator.getActions().getHitAction().actionPerformed(null); return null; });
	}

	private void select(String name) throws Exception {
		int index = names().indexOf(name);
		onEDT(() -> { navigator.getControls().getSiteElements().setSelectedIndex(index); return null; });
	}

	private List<String> names() throws Exception {
		return onEDT(() -> {
			List<String> names = new ArrayList<>();
			JList<SiteElement> list = navigator.getControls().getSiteElements();
			for (int i = 0; i < list.getModel().getSize(); i++) {
				SiteElement element = list.getModel().getElementAt(i);
				Node node = element.getNode();
				// An element with no entry name stands for a category and is listed by its node's
				// name; any other is listed by its entry name.
				names.add(element.getEntryName() == null ? node.getName() : element.getEntryName());
			}
			return names;
		});
	}
}
