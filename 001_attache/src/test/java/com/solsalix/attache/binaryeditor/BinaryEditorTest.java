/*
 * Drives the binary editor of an entry's item through the started program, as a user does. Before
 * each test, a one-item entry is written into a temporary site, the site is entered in the
 * location bar and its first element is opened, which leaves the entry pane's item pane in reach.
 * open() then starts the binary editor on that item, and each test names a file, chooses save or
 * load, and confirms or cancels.
 */
package com.solsalix.attache.binaryeditor;

import static com.solsalix.attache.TestProgram.answer;
import static com.solsalix.attache.TestProgram.editor;
import static com.solsalix.attache.TestProgram.enterLocation;
import static com.solsalix.attache.TestProgram.later;
import static com.solsalix.attache.TestProgram.onEDT;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.SiteManager;
import com.solsalix.attache.TestProgram;
import com.solsalix.attache.entryeditor.EntryPane;
import com.solsalix.attache.entryeditor.item.ItemPane;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.navigator.Navigator;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BinaryEditorTest {

	@TempDir
	Path site;

	private ItemPane items;

	@BeforeEach
	void openTheEntry() throws Exception {
		Navigator navigator = TestProgram.start().getExplorer().getControls().getNavigator();
		Entry entry = new Entry("note", "");
		entry.getItems().add(new Item("text/plain", "a.txt", "", "item text".getBytes()));
		// The entry is stored straight into the root cabinet of the site before the location is
		// entered, so that it is there when the site is shown.
		SiteManager.locate(site.toString()).getRoot().getEntryCabinet().putEntry(entry, false);
		enterLocation(site.toString());
		onEDT(() -> {
			navigator.getControls().getSiteElements().setSelectedIndex(0);
			navigator.getActions().getHitAction().actionPerformed(null);
			return null;
		});
		items = editor(EntryPane.class).getControls().getItems();
	}

	@Test
	void saveWritesTheItemToAFileAskingBeforeReplacingIt() throws Exception {
		Path file = site.resolve("out.txt");
		BinaryEditorPane binaryEditor = open();
		onEDT(() -> {
			binaryEditor.getControls().getFile().setText(file.toString());
			binaryEditor.getActions().getOkAction().actionPerformed(null);
			return null;
		});
		assertEquals("item text", Files.readString(file));

		Files.writeString(file, "other text");
		BinaryEditorPane again = open();
		// This second OK finds the file already there and can show a modal question. onEDT would
		// block this thread in invokeAndWait until the dialog closed, so the step is queued with
		// later, and answer presses No from this thread.
		later(() -> {
			again.getControls().getFile().setText(file.toString());
			again.getActions().getOkAction().actionPerformed(null);
			return null;
		});
		answer("No");
		// Answering No keeps the file as it was written just before.
		assertEquals("other text", Files.readString(file));
	}

	@Test
	void loadPutsAFileIntoTheItemOnOkAndCancelDropsIt() throws Exception {
		Path file = Files.writeString(site.resolve("photo.jpg"), "jpeg bytes");
		BinaryEditorPane binaryEditor = open();
		onEDT(() -> {
			binaryEditor.getActions().getLoadToggleAction().setSelected(true);
			binaryEditor.getControls().getFile().setText(file.toString());
			// Cancel drops the chosen file: the item keeps its name, type and text.
			binaryEditor.getActions().getCancelAction().actionPerformed(null);
			return null;
		});
		assertEquals(List.of("a.txt", "text/plain", "item text"), describe(items.getEntry().getItems().get(0)));

		BinaryEditorPane again = open();
		onEDT(() -> {
			again.getActions().getLoadToggleAction().setSelected(true);
			again.getControls().getFile().setText(file.toString());
			again.getActions().getOkAction().actionPerformed(null);
			return null;
		});
		// After OK the item takes the file's name and content, and the content type expected for
		// the jpg extension.
		assertEquals(List.of("photo.jpg", "image/jpeg", "jpeg bytes"), describe(items.getEntry().getItems().get(0)));
	}

	private BinaryEditorPane open() throws Exception {
		onEDT(() -> {
			items.getControls().getItemHandles().setSelectedIndex(0);
			JList<Editor> editors = items.getControls().getEditors();
			// Selects the BinaryEditor among the editors offered for the item; if several match,
			// the last one stays selected.
			for (int i = 0; i < editors.getModel().getSize(); i++) {
				if (editors.getModel().getElementAt(i) instanceof BinaryEditor) editors.setSelectedIndex(i);
			}
			items.getActions().getOpenAction().actionPerformed(null);
			return null;
		});
		return editor(BinaryEditorPane.class);
	}

	/**
	 * Puts the three parts in one list, so that a failing assertion shows all of them at once.
	 */
	private static List<String> describe(Item item) {
		return List.of(item.getFilename(), item.getContentType(), new String(item.getContent()));
	}
}
