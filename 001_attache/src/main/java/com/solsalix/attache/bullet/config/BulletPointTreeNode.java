/*
 * Tree node that wraps one bullet point, both as its user object and as a typed field, and shows
 * the point's name as its text.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletPoint;

import javax.swing.tree.DefaultMutableTreeNode;

public class BulletPointTreeNode extends DefaultMutableTreeNode {
	
	private static final long serialVersionUID = 1L;
	
	private final BulletPoint bulletPoint;
	
	
	public BulletPointTreeNode(final BulletPoint bulletPoint) {
		
		super(bulletPoint);
		
		this.bulletPoint = bulletPoint;
	}
	
	
	public BulletPoint getBulletPoint() {
		
		return this.bulletPoint;
	}
	
	@Override
	public String toString() {
		
		// Swing's default tree renderer displays a node through toString, so the tree lists points
		// by name.
		return this.bulletPoint.getName();
	}
}
