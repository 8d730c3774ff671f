/*
 * Reverses what BulletedListPaneConfig.configure installed on a pane.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletedListPane;

public interface BulletedListPaneUnconfig {
	
	void unconfigure(final BulletedListPane bulletedListPane);
}
