/*
 * Sets up search support when the module is initialized. init registers the four built-in
 * condition factories, then the name, title, created and modified result sorters. Finally it adds
 * a new SearchPane as a tab of the explorer's secondary tabbed pane.
 */
package com.solsalix.attache.search;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.search.conditions.metadata.TagConditionFactory;
import com.solsalix.attache.search.conditions.metadata.TypeConditionFactory;
import com.solsalix.attache.search.conditions.text.ContentConditionFactory;
import com.solsalix.attache.search.conditions.text.NameConditionFactory;
import com.solsalix.attache.search.result.ResultSorterRegistry;
import com.solsalix.attache.search.result.sorters.CreatedSorter;
import com.solsalix.attache.search.result.sorters.ModifiedSorter;
import com.solsalix.attache.search.result.sorters.NameSorter;
import com.solsalix.attache.search.result.sorters.TitleSorter;

import javax.swing.JTabbedPane;

/**
 * Module to add support for search conditions.
 */
public class SearchModule implements Module {
	
	public void init() {
		// Add condition types.
		ConditionAdder.addConditions();
		
		// Add result sorter types.
		ResultSorterRegistry.getInstance().add(new NameSorter());
		ResultSorterRegistry.getInstance().add(new TitleSorter());
		ResultSorterRegistry.getInstance().add(new CreatedSorter());
		ResultSorterRegistry.getInstance().add(new ModifiedSorter());
		
		// Add the search tab.
		final JTabbedPane tabbedPane = GUIManager.getInstance().getGUI().getExplorer().getControls().getTabbedPanes().getSecondary();
		
		// The pane is built only after all factories and sorters are in their registries. Its tab
		// text and mnemonic defaults come from SEARCH_TAB_PARAMETERS.
		ConfigUtil.addTab(tabbedPane, new SearchPane(), ConfigConstants.SEARCH_TAB_PARAMETERS, false);
	}
	
	/**
	 * Registers the built-in search condition factories.
	 */
	private static final class ConditionAdder {
		
		/**
		 * One instance of each factory is created here and added to the singleton registry.
		 */
		public static void addConditions() {
			SearchConditionFactoryRegistry.getInstance().add(new ContentConditionFactory());
			SearchConditionFactoryRegistry.getInstance().add(new NameConditionFactory());
			SearchConditionFactoryRegistry.getInstance().add(new TagConditionFactory());
			SearchConditionFactoryRegistry.getInstance().add(new TypeConditionFactory());
		}
	}
	
}
