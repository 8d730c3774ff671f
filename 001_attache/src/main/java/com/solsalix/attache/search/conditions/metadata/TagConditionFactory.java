/*
 * Factory listed as a tag search condition. Each new condition gets its own thread that gathers
 * tag suggestions, starting from the navigator's current node.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.Node;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.search.SearchCondition;
import com.solsalix.attache.search.SearchConditionFactory;

public class TagConditionFactory implements SearchConditionFactory {

	/**
	 * Static, so setName changes the shown name for every instance of this factory.
	 */
	private static String name = "Tags";
	
	public static void setName(String name) {
		TagConditionFactory.name = name;
	}
	
	@Override
	public String getConditionName() {
		return name;
	}

	@Override
	public SearchCondition createSearchCondition() {
		MetaDataCondition condition = new TagCondition(this);
		Node startNode = GUIUtil.getNavigator().getNode();
		// With no current node, nothing is gathered, but the condition is still returned.
		if (startNode != null) {
			// The condition is returned at once while this thread fills in its suggestions.
			new Thread(new TagGatherer(startNode, condition)).start();
		}
		return condition;
	}
}
