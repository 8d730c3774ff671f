/*
 * Turns bullet points into a three-level Swing tree. The tree has an unlabelled root, one node per
 * category in CategoryTreeBuilder order, and one BulletPointTreeNode per point under its category.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletPoint;

import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class DefaultBulletedListTreeBuilder implements BulletedListTreeBuilder {
	
	@Override
	public TreeModel getTreeModel(final List<BulletPoint> bulletedList) {
		
		final Map<String, List<BulletPoint>> categoryTree = CategoryTreeBuilder.getCategoryTree(bulletedList);
		
		final DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
		for (final String category : categoryTree.keySet()) {
			// The empty category still gets a node of its own, unlike in the text format.
			final DefaultMutableTreeNode categoryNode = new DefaultMutableTreeNode(category);
			for (final BulletPoint bulletPoint : categoryTree.get(category)) {
				categoryNode.add(new BulletPointTreeNode(bulletPoint));
			}
			rootNode.add(categoryNode);
		}
		
		return new DefaultTreeModel(rootNode);
	}
	
	@Override
	public BulletPoint getBulletPoint(final Object pathComponent) {
		
		// Root and category nodes are not BulletPointTreeNode instances, so choosing one of them
		// yields null.
		if (pathComponent instanceof BulletPointTreeNode) {
			return ((BulletPointTreeNode) pathComponent).getBulletPoint();
		}
		
		return null;
	}
}
