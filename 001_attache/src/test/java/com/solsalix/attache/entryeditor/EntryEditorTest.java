/*
 * Tests the entry editor in the running program over a site in a temporary folder that holds one
 * entry, old. Entries are opened by selecting them in the navigator and firing its hit action. The
 * tests save a new entry with name, title and tag, check that close asks only while there are
 * changes, and create, rename, drop and delete items. They also check that the item details get
 * room in a large pane, and how an untyped item and a type seen later are handled. Actions that
 * raise a question run through later so that answer can reply.
 */
package com.solsalix.attache.entryeditor;

import static com.solsalix.attache.TestProgram.answer;
import static com.solsalix.attache.TestProgram.editor;
import static com.solsalix.attache.TestProgram.enterLocation;
import static com.solsalix.attache.TestProgram.fileList;
import static com.solsalix.attache.TestProgram.later;
import static com.solsalix.attache.TestProgram.menuItem;
import static com.solsalix.attache.TestProgram.onEDT;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Entry;
import com.solsalix.attache.EntryCabinet;
import com.solsalix.attache.Item;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.SiteManager;
import com.solsalix.attache.TestProgram;
import com.solsalix.attache.binaryeditor.BinaryEditorPane;
import com.solsalix.attache.entryeditor.item.ItemPane;
import com.solsalix.attache.entryeditor.item.metadata.ItemMetaDataPaneControls;
import com.solsalix.attache.entryeditor.metadata.EntryMetaDataPaneControls;
import com.solsalix.attache.gui.ctype.ContentTypeChooser;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.navigator.Navigator;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.TransferHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EntryEditorTest {

	@TempDir
	Path site;

	private EntryCabinet cabinet;

	private Navigator navigator;

	@BeforeEach
	void openSite() throws Exception {
		navigator = TestProgram.start().getExplorer().getControls().getNavigator();
		cabinet = SiteManager.locate(site.toString()).getRoot().getEntryCabinet();
		cabinet.putEntry(new Entry("old", "Old title"), false);
		// The location is entered after the entry is written, so the navigator lists it.
		enterLocation(site.toString());
	}

	@Test
	void aNewEntryIsSavedWithItsNameTitleAndTagsAndOpensAsSaved() throws Exception {
		onEDT(() -> { menuItem("New entry").doClick(); return null; });
		EntryPane entryPane = editor(EntryPane.class);
		onEDT(() -> {
			EntryMetaDataPaneControls metaData = entryPane.getControls().getMetaData().getControls();
			metaData.getName().setText("note");
			metaData.getTitle().setText("My note");
			// The tag is typed into the tag editor and then added with addTagInEditor before the
			// save.
			metaData.getTags().getControls().getEditor().setText("work");
			metaData.getTags().addTagInEditor(true);
			entryPane.getActions().getSaveAndCloseAction().actionPerformed(null);
			return null;
		});
		// Reading the cabinet checks what was stored, not what the pane shows.
		Entry saved = cabinet.getEntry("note");
		assertEquals("My note", saved.getTitle());
		assertEquals(Set.of("work"), saved.getTags());

		open("note");
		EntryMetaDataPaneControls reopened = editor(EntryPane.class).getControls().getMetaData().getControls();
		// After reopening, the name, the title and the first tag in the list must show the saved
		// values.
		assertEquals(List.of("note", "My note", "work"), onEDT(() -> List.of(reopened.getName().getText(),
			reopened.getTitle().getText(), reopened.getTags().getControls().getTags().getModel().getElementAt(0))));
	}

	@Test
	void closeAsksOnlyWhenTheEntryIsModified() throws Exception {
		open("old");
		EntryPane entryPane = editor(EntryPane.class);
		onEDT(() -> { entryPane.getControls().getMetaData().getControls().getTitle().setText("New title"); return null; });
		// Close runs through later because the changed title makes it ask; answering No keeps the
		// same pane open.
		later(() -> { entryPane.getActions().getCloseAction().actionPerformed(null); return null; });
		answer("No");
		assertSame(entryPane, editor(EntryPane.class));
		// With the old title back the entry no longer counts as changed, so this close runs on the
		// event thread with no question and removes the tab.
		onEDT(() -> { entryPane.getControls().getMetaData().getControls().getTitle().setText("Old title"); return null; });
		onEDT(() -> { entryPane.getActions().getCloseAction().actionPerformed(null); return null; });
		assertEquals(-1, (int) onEDT(() -> entryPane.getTabbedPane().indexOfComponent(entryPane)));
	}

	@Test
	void itemsAreCreatedEditedDroppedAndDeleted() throws Exception {
		// This file in the site folder is the content that the Binary Editor loads into the new
		// item.
		Path file = Files.write(site.resolve("hello.txt"), "hello".getBytes());
		open("old");
		ItemPane items = editor(EntryPane.class).getControls().getItems();
		onEDT(() -> {
			EntryPane entryPane = editor(EntryPane.class);
			entryPane.getControls().getCreateItemPane().getControls().getContentType()
				.getContentTypeChooserEditor().setText("application/octet-stream");
			JComboBox<Editor> editors = entryPane.getControls().getCreateItemPane().getControls().getEditor();
			// Picks the editor named Binary Editor; if none has that name, the current selection
			// stays.
			for (int i = 0; i < editors.getItemCount(); i++) {
				if (editors.getItemAt(i).getName().equals("Binary Editor")) editors.setSelectedIndex(i);
			}
			entryPane.getControls().getCreateItemPane().getActions().getCreateAction().actionPerformed(null);
			BinaryEditorPane binaryEditor = editor(BinaryEditorPane.class);
			binaryEditor.getControls().getFile().setText(file.toString());
			binaryEditor.getActions().getOkAction().actionPerformed(null);
			return null;
		});
		Item created = items.getEntry().getItems().get(0);
		// The item was created as application/octet-stream but is expected to be text/plain with
		// the file's name once the file is loaded.
		assertEquals(List.of("hello.txt", "text/plain"), List.of(created.getFilename(), created.getContentType()));
		assertArrayEquals("hello".getBytes(), created.getContent());

		onEDT(() -> {
			// With the first item selected, the update action writes the edited name and charset
			// back to the same Item object that created refers to.
			items.getControls().getItemHandles().setSelectedIndex(0);
			ItemMetaDataPaneControls metaData = items.getControls().getMetaData().getControls();
			metaData.getFilename().setText("greeting.txt");
			metaData.getCharset().setText("UTF-8");
			items.getActions().getUpdateMetaDataAction().actionPerformed(null);
			return null;
		});
		assertEquals(List.of("greeting.txt", "UTF-8"), List.of(created.getFilename(), created.getCharset()));

		// The upper-case extension still has to give image/png.
		Path picture = Files.write(site.resolve("picture.PNG"), new byte[] { 1, 2 });
		assertEquals(Boolean.TRUE, onEDT(() -> {
			JList<ItemHandle> list = items.getControls().getItemHandles();
			// A drop is simulated by calling importData with a file list, which must return true.
			return list.getTransferHandler().importData(new TransferHandler.TransferSupport(list, fileList(picture.toFile())));
		}));
		Item dropped = items.getEntry().getItems().get(0); // put at the selected item
		assertEquals(List.of("picture.PNG", "image/png"), List.of(dropped.getFilename(), dropped.getContentType()));

		// The dropped item took index 0, so the item created first is now at index 1; it is
		// deleted after the answer Yes.
		onEDT(() -> { items.getControls().getItemHandles().setSelectedIndex(1); return null; });
		later(() -> { items.getActions().getDeleteAction().actionPerformed(null); return null; });
		answer("Yes");
		assertEquals(List.of(dropped), items.getEntry().getItems());
	}

	@Test
	void theItemDetailsAreShownWhereThereIsRoomToSpare() throws Exception {
		open("old");
		ItemPane items = editor(EntryPane.class).getControls().getItems();
		int height = onEDT(() -> {
			// A large size followed by validate lets the layout hand out room, and a height above
			// zero shows that the details pane got some.
			items.setSize(3000, 3000);
			items.validate();
			return items.getControls().getMetaData().getHeight();
		});
		assertTrue(height > 0, "height " + height);
	}

	@Test
	void anItemWithoutTypeKeepsNoneAndATypeSeenLaterIsOfferedForANewItem() throws Exception {
		Entry entry = new Entry("typed", "Typed");
		// The first item has an empty content type; the second has a type that nothing else uses,
		// so it can be looked for among the types offered for new items.
		entry.getItems().add(new Item("", "data.bin", "", new byte[] { 1 }));
		entry.getItems().add(new Item("application/x-seen-later", "later.dat", "", new byte[] { 2 }));
		cabinet.putEntry(entry, false);
		// The location is entered again so the navigator lists the entry added after setup.
		enterLocation(site.toString());
		open("typed");
		EntryPane entryPane = editor(EntryPane.class);
		ItemPane items = entryPane.getControls().getItems();
		ContentTypeChooser newItemType = entryPane.getControls().getCreateItemPane().getControls().getContentType();
		onEDT(() -> {
			items.getControls().getItemHandles().setSelectedIndex(0);
			// Updating the untyped item must keep its content type empty.
			items.getActions().getUpdateMetaDataAction().actionPerformed(null);
			items.getControls().getItemHandles().setSelectedIndex(1);
			JTextField chooserEditor = newItemType.getContentTypeChooserEditor();
			// The focus listeners are called by hand to act as the chooser gaining focus;
			// afterwards its model must hold the second item's type.
			for (FocusListener listener : chooserEditor.getFocusListeners()) {
				listener.focusGained(new FocusEvent(chooserEditor, FocusEvent.FOCUS_GAINED));
			}
			return null;
		});
		assertEquals("", items.getEntry().getItems().get(0).getContentType());
		assertNotEquals(-1, (int) onEDT(() ->
			((DefaultComboBoxModel<String>) newItemType.getModel()).getIndexOf("application/x-seen-later")));
	}

	private void open(String entryName) throws Exception {
		onEDT(() -> {
			JList<SiteElement> list = navigator.getControls().getSiteElements();
			// If no element has that entry name, nothing is selected before the hit action runs.
			for (int i = 0; i < list.getModel().getSize(); i++) {
				if (entryName.equals(list.getModel().getElementAt(i).getEntryName())) list.setSelectedIndex(i);
			}
			navigator.getActions().getHitAction().actionPerformed(null);
			return null;
		});
	}
}
