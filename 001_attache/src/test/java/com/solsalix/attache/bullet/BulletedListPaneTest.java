/*
 * Builds a bulleted-list pane over a UTF-8 text item and edits its bullet points through the
 * pane's actions and the tree selection. It then checks that finishing writes the changes back
 * into the item's content.
 */
package com.solsalix.attache.bullet;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Item;
import com.solsalix.attache.bullet.config.BulletedListPaneConfig;

import javax.swing.JTabbedPane;
import javax.swing.JTree;

import org.junit.jupiter.api.Test;

class BulletedListPaneTest {
	private static final String TEXT = String.join(System.lineSeparator(),
		"* loose:", "", "[food]", "", "* milk:", ". two litres", ". cold", "", "");
	
	
	@Test
	void bulletPointsAreAddedUpdatedDeletedAndWrittenBack() throws Exception {
		Item item = new Item("text/plain", "", "UTF-8", TEXT.getBytes(UTF_8));
		BulletedListPane pane = new BulletedListPane(BulletedListPaneConfig.DEFAULT, new JTabbedPane(), null, item, false);
		JTree tree = pane.getControls().getBulletPoints();
		// Row 0 is the tree's root, whose text is empty; after it come loose, the category food
		// and milk.
		assertEquals("[, loose, food, milk]", rows(tree));
		
		pane.getControls().getName().setText("bread");
		pane.getControls().getCategory().setText("food");
		pane.getActions().getAddBulletPointAction().actionPerformed(null);
		assertEquals("bread", pane.getSelectedBulletPoint().getName());
		
		tree.setSelectionRow(1);
		assertEquals("loose", pane.getCurrentBulletPoint().getName());
		pane.getControls().getName().setText("tea");
		pane.getActions().getUpdateBulletPointAction().actionPerformed(null);
		// The added bread is shown right after its category food, at row 3, which the removal
		// below selects.
		assertEquals("[, tea, food, bread, milk]", rows(tree));
		
		tree.setSelectionRow(3);
		pane.removeCurrentBulletPoint();
		assertTrue(pane.isModified());
		pane.finish();
		
		// Bread was removed again, so the only change written back is the renaming of loose to
		// tea.
		assertEquals(TEXT.replace("loose", "tea"), new String(item.getContent(), UTF_8));
	}
	
	
	private static String rows(final JTree tree) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < tree.getRowCount(); i++) {
			rows.append(i == 0 ? "[" : ", ").append(tree.getPathForRow(i).getLastPathComponent());
		}
		return rows.append("]").toString();
	}
	
}
