/*
 * Builds a tree model from bullet points and maps a tree path element back to its point.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletPoint;

import java.util.List;

import javax.swing.tree.TreeModel;

public interface BulletedListTreeBuilder {
	
	BulletedListTreeBuilder DEFAULT = new DefaultBulletedListTreeBuilder();
	
	
	TreeModel getTreeModel(final List<BulletPoint> bulletedList);
	
	BulletPoint getBulletPoint(final Object pathComponent);
}
