/*
 * Creates and holds the Swing parts a search pane works on: a factory list, a list of added
 * conditions, and a plain panel where the selected condition places its editor. Each part is made
 * once and never replaced.
 */
package com.solsalix.attache.search;

import java.awt.Container;

import javax.swing.JList;
import javax.swing.JPanel;

public class SearchPaneControls
{
	private final JList<SearchConditionFactory> factories;
	private final JList<SearchCondition> conditions;
	private final Container contentPane;
	
	public SearchPaneControls()
	{
		factories = new JList<SearchConditionFactory>();
		conditions = new JList<SearchCondition>();
		contentPane = new JPanel();
	}
	
	public JList<SearchConditionFactory> getFactories()
	{
		return factories;
	}
	
	public JList<SearchCondition> getConditions()
	{
		return conditions;
	}
	
	public Container getContentPane()
	{
		return contentPane;
	}
}
