/*
 * Supplies a pane's text format and tree builder, and installs extra behaviour on a pane.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletedListPane;

public interface BulletedListPaneConfig {
	
	BulletedListPaneConfig DEFAULT = new DefaultBulletedListPaneConfig();
	
	
	BulletedListFormat getBulletedListFormat();
	
	BulletedListTreeBuilder getBulletedListTreeBuilder();
	
	/**
	 * Returns the object that undoes this installation.
	 */
	BulletedListPaneUnconfig configure(final BulletedListPane bulletedListPane);
}
