/*
 * Runs the search feature in the program started once for the class by TestProgram.start. The
 * tests cover the list of condition kinds, matching by text, tags, entry name and content type,
 * and the result pane's sorting, opening, navigation, stopping and closing. They also cover
 * reporting a bad regex. The search pane is found once in the secondary tabbed pane. Before each
 * test, the conditions are removed, the primary tabs closed and the messages cleared, because the
 * program's state carries over between tests. Swing state is read and changed through onEDT.
 * Searches end on their own thread, so waitDone polls the stop action until it is disabled.
 */
package com.solsalix.attache.search;

import static com.solsalix.attache.TestProgram.onEDT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Entry;
import com.solsalix.attache.TestProgram;
import com.solsalix.attache.Item;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.SiteManager;
import com.solsalix.attache.entryeditor.EntryPane;
import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.filter.FilterRegistry;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.pbefilter.PBEFilter;
import com.solsalix.attache.pbefilter.PBEWithMD5AndDESFilterSpecFactory;
import com.solsalix.attache.search.conditions.metadata.MetaDataCondition;
import com.solsalix.attache.search.conditions.text.TextCondition;
import com.solsalix.attache.search.result.ResultPane;

import java.awt.Component;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.Action;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of the search, run through the program started as {@code Main} starts it.
 */
class SearchTest {

	/**
	 * Each test gets a fresh folder, opened as a site with SiteManager.locate.
	 */
	@TempDir
	Path dir;

	private static SearchPane searchPane;

	@BeforeAll
	static void startProgram() throws Exception {
		TestProgram.start();
		searchPane = onEDT(() -> {
			// The search pane is a tab of the secondary tabbed pane; the result is null if there
			// is none.
			for (Component c : tabs(false).getComponents())
				if (c instanceof SearchPane) return (SearchPane) c;
			return null;
		});
	}

	@BeforeEach
	void clear() throws Exception {
		onEDT(() -> {
			// Iterates over a copy, because removeCondition changes the pane's condition list.
			for (SearchCondition c : new ArrayList<>(searchPane.getConditions())) searchPane.removeCondition(c);
			// The primary tabs hold result and entry panes; emptying them lets find take the
			// selected tab as the new result.
			tabs(true).removeAll();
			// The message pane is cleared so the message assertions see only this test's output.
			messages().setText("");
			return null;
		});
	}

	@Test
	void searchTabListsConditionKindsAndAddsAndRemovesThem() throws Exception {
		final JList<SearchConditionFactory> factories = searchPane.getControls().getFactories();
		final List<String> names = new ArrayList<>();
		for (int i = 0; i < factories.getModel().getSize(); i++) names.add(factories.getModel().getElementAt(i).getConditionName());
		assertEquals(Arrays.asList("Text", "Entry name", "Tags", "Content types"), names);

		// add returns the condition it just added, the last one in the pane's list.
		final SearchCondition text = add("Text");
		add("Tags");
		assertEquals(2, searchPane.getControls().getConditions().getModel().getSize());

		onEDT(() -> {
			// The remove action removes the selected condition, so only Tags is left.
			searchPane.getControls().getConditions().setSelectedValue(text, false);
			searchPane.getActions().getRemoveConditionAction().actionPerformed(null);
			return null;
		});
		assertEquals(1, searchPane.getControls().getConditions().getModel().getSize());
		assertEquals("Tags", searchPane.getControls().getConditions().getModel().getElementAt(0).getFactory().getConditionName());
	}

	@Test
	void searchFindsEntriesOfTheOpenCategoryAndBelowThatMeetAllConditions() throws Exception {
		final Node root = SiteManager.locate(dir.toString()).getRoot();
		final Node recipes = root.addChild("Recipes");
		put(root, "notes", "Basil", 1, 1, "food", text("basil"));
		put(recipes, "soup", "Tomato soup", 1, 1, "food", text("Tomato and BASIL"));
		put(recipes, "cake", "Basil cake", 1, 1, "sweet", text("apples"));
		put(recipes.addChild("Desserts"), "pudding", "Rice pudding", 1, 1, "FOOD", text("rice and basil"));
		put(recipes, "salad", "Salad", 1, 1, "food", text("lettuce"));

		// An item encrypted by an automatically reversible filter is searched as plain text.
		final Item secret = text("secret basil");
		// The filter is applied before the entry is saved, so the entry is stored encrypted;
		// registering it as auto reversible lets the search read it.
		final PBEFilter filter = new PBEFilter(new PBEWithMD5AndDESFilterSpecFactory().createFilterSpec("pw".toCharArray()));
		filter.apply(secret);
		FilterRegistry.getInstance().add(filter);
		FilterRegistry.getInstance().setAutoReversible(filter, true);
		put(recipes, "safe", "Safe", 1, 1, "food", secret);

		((TextCondition) add("Text")).getControls().getText().setText("basil");
		((MetaDataCondition) add("Tags")).addCriterion("food");
		final ResultPane result = find(recipes);

		// Searching Recipes for text "basil" and tag "food": notes lies outside Recipes, cake has
		// tag "sweet", salad has no basil. soup matches "BASIL", pudding lies below in Desserts
		// and its tag "FOOD" still matches, and the encrypted "secret basil" is found.
		assertEquals(Arrays.asList("pudding", "safe", "soup"), hits(result));
		assertEquals("Search result", onEDT(() -> tabs(true).getTitleAt(tabs(true).indexOfComponent(result))));
		// The filter is taken out of the shared registry after the test.
		FilterRegistry.getInstance().remove(filter);
	}

	@Test
	void nameMatchesTheWholeNameAndTypeAnItemsContentType() throws Exception {
		final Node root = SiteManager.locate(dir.toString()).getRoot();
		put(root, "soup", "Soup", 1, 1, "", text("x"));
		put(root, "soups", "Soups", 1, 1, "", new Item("image/png", "a.png", "", new byte[] {1}));
		final TextCondition name = (TextCondition) add("Entry name");
		name.getControls().getText().setText("SOUP");
		final MetaDataCondition type = (MetaDataCondition) add("Content types");
		type.addCriterion("image/png");
		final SiteElement soup = new SiteElement(root, "soup");
		final SiteElement soups = new SiteElement(root, "soups");

		// "SOUP" matches "soup" with case ignored but excludes "soups", since the whole name must
		// match. "image/png" excludes soup's text item but keeps soups' png item: false, true,
		// true, false.
		assertEquals(Arrays.asList(false, true, true, false),
			Arrays.asList(name.excludes(soup), name.excludes(soups), type.excludes(soup), type.excludes(soups)));
		// With case no longer ignored, "SOUP" excludes "soup" too.
		name.getActions().getIgnoreCaseAction().setSelected(false);
		assertTrue(name.excludes(soup));
	}

	@Test
	void resultSortsOpensNavigatesStopsAndCloses() throws Exception {
		final Node root = SiteManager.locate(dir.toString()).getRoot();
		final Node sub = root.addChild("Sub");
		// Arguments are name, title, created, modified. Sorting by name gives a, b, c; by title
		// (c, a, b) gives b, c, a; by created (2000, 3000, 1000) gives c, a, b; by modified (1000,
		// 3000, 2000) gives a, c, b.
		put(sub, "a", "c", 2000, 1000, "");
		put(sub, "b", "a", 3000, 3000, "");
		put(sub, "c", "b", 1000, 2000, "");
		// No conditions are left from earlier tests, so the search from the root finds all three
		// entries in Sub.
		final ResultPane result = find(root);

		final List<List<String>> orders = new ArrayList<>();
		// result.getOrder() gives the sorters by name, title, created and modified, as the
		// expected orders show.
		for (Action sorter : result.getOrder()) orders.add(sortBy(result, sorter));
		assertEquals(Arrays.asList(Arrays.asList("a", "b", "c"), Arrays.asList("b", "c", "a"),
			Arrays.asList("c", "a", "b"), Arrays.asList("a", "c", "b")), orders);
		onEDT(() -> {
			result.getActions().getReverseOrderAction().setSelected(true);
			// Selecting the toggle does not run its action, so the action is fired as well;
			// reversing the last order, a, c, b, gives b, c, a.
			result.getActions().getReverseOrderAction().actionPerformed(null);
			return null;
		});
		assertEquals(Arrays.asList("b", "c", "a"), hits(result));

		final EntryPane opened = onEDT(() -> {
			// Index 1 of b, c, a is entry c. Open shows it in the selected primary tab, and
			// navigate selects node Sub and entry c in the navigator.
			result.getControls().getResult().setSelectedIndex(1);
			result.getActions().getOpenAction().actionPerformed(null);
			result.getActions().getNavigateToAction().actionPerformed(null);
			return (EntryPane) tabs(true).getSelectedComponent();
		});
		assertEquals("c", opened.getControls().getMetaData().getControls().getName().getText());
		assertEquals("Sub", onEDT(() -> GUIUtil.getNavigator().getNode().getName()));
		assertEquals("c", onEDT(() -> GUIUtil.getNavigator().getControls().getSiteElements().getSelectedValue().getEntryName()));

		onEDT(() -> {
			result.getActions().getCloseAction().actionPerformed(null);
			return null;
		});
		// Closing removes the result pane from the primary tabs.
		assertEquals(-1, tabs(true).indexOfComponent(result));

		// Stopping a search that waits for the event dispatch thread reports no error.
		final ResultPane stopped = onEDT(() -> {
			searchPane.getActions().getSearchAction().actionPerformed(null);
			// The sleep holds the event thread, so the search started just before is waiting for
			// it when stop is pressed.
			Thread.sleep(300);
			((ResultPane) tabs(true).getSelectedComponent()).getActions().getStopAction().actionPerformed(null);
			// The newly started search's result pane is the selected primary tab.
			return (ResultPane) tabs(true).getSelectedComponent();
		});
		waitDone(stopped);
		Thread.sleep(500); // the interrupted search thread ends after the stop
		// Each empty onEDT call returns only after the event thread has handled what was queued
		// before it. Two rounds let events queued by those events run too, before the messages are
		// read.
		onEDT(() -> null);
		onEDT(() -> null);
		assertEquals("", messages().getText());
	}

	@Test
	void badRegexIsReportedAndEndsTheSearch() throws Exception {
		final Node root = SiteManager.locate(dir.toString()).getRoot();
		put(root, "soup", "Soup", 1, 1, "", text("tomato"));
		final TextCondition name = (TextCondition) add("Entry name");
		name.getActions().getRegexAction().setSelected(true);
		// "so(up" has an unclosed group, so compiling it as a regex throws PatternSyntaxException.
		name.getControls().getText().setText("so(up");

		final ResultPane result = find(root);
		// Lets the reported error reach the message pane before it is read.
		onEDT(() -> null);

		assertTrue(hits(result).isEmpty());
		// The message text is the assertion message, so a failure shows what was reported.
		assertTrue(messages().getText().contains("PatternSyntaxException"), messages().getText());
	}

	// --

	private static SearchCondition add(String conditionName) throws Exception {
		// Selects the factory whose name matches; if none matches, the previous selection stays
		// and that kind is added instead.
		return onEDT(() -> {
			final JList<SearchConditionFactory> factories = searchPane.getControls().getFactories();
			for (int i = 0; i < factories.getModel().getSize(); i++)
				if (factories.getModel().getElementAt(i).getConditionName().equals(conditionName)) factories.setSelectedIndex(i);
			searchPane.getActions().getAddConditionAction().actionPerformed(null);
			final List<SearchCondition> conditions = new ArrayList<>(searchPane.getConditions());
			return conditions.get(conditions.size() - 1);
		});
	}

	/**
	 * Navigating to the node first makes it the open category, so the search covers it and its
	 * descendants; the selected primary tab is then the new result pane.
	 */
	private static ResultPane find(Node node) throws Exception {
		final ResultPane result = onEDT(() -> {
			GUIUtil.navigateTo(new SiteElement(node), false);
			searchPane.getActions().getSearchAction().actionPerformed(null);
			return (ResultPane) tabs(true).getSelectedComponent();
		});
		waitDone(result);
		return result;
	}

	private static void waitDone(ResultPane result) throws Exception {
		// Waits at most 200 × 50 ms (about 10 seconds) while the stop action is enabled, that is,
		// while the search runs, then flushes the event thread.
		for (int i = 0; i < 200 && result.getActions().getStopAction().isEnabled(); i++) Thread.sleep(50);
		assertFalse(result.getActions().getStopAction().isEnabled());
		onEDT(() -> null);
	}

	private static List<String> sortBy(ResultPane result, Action sorter) throws Exception {
		onEDT(() -> {
			((ToggleAction) sorter).setSelected(true);
			sorter.actionPerformed(null);
			return null;
		});
		return hits(result);
	}

	private static List<String> hits(ResultPane result) throws Exception {
		return onEDT(() -> {
			final List<String> names = new ArrayList<>();
			for (int i = 0; i < result.getControls().getResult().getModel().getSize(); i++)
				names.add(result.getControls().getResult().getModel().getElementAt(i).getEntryName());
			return names;
		});
	}

	private static Item text(String content) {
		return new Item("text/plain", "a.txt", "UTF-8", content.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * An empty tag means the entry gets no tag; created and modified go straight to the Entry
	 * constructor.
	 */
	private static void put(Node node, String name, String title, long created, long modified, String tag, Item... items) throws Exception {
		final Entry entry = new Entry(name, title, created, modified);
		if (!tag.isEmpty()) entry.getTags().add(tag);
		entry.getItems().addAll(Arrays.asList(items));
		node.getEntryCabinet().putEntry(entry, true);
	}

	private static JTabbedPane tabs(boolean primary) {
		// The primary pane holds result and entry panes; the secondary holds the search pane.
		final var panes = GUIManager.getInstance().getGUI().getExplorer().getControls().getTabbedPanes();
		return primary ? panes.getPrimary() : panes.getSecondary();
	}

	private static JTextPane messages() {
		// The message pane's text is where search errors such as a bad regex are reported.
		return GUIManager.getInstance().getGUI().getExplorer().getControls().getMessagePane().getControls().getMessages();
	}
}
