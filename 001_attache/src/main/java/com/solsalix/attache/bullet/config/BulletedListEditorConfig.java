/*
 * Holds the single process-wide BulletedListPaneConfig. It starts as
 * BulletedListPaneConfig.DEFAULT and stays that way until setBulletedListPaneConfig replaces it.
 */
package com.solsalix.attache.bullet.config;

public final class BulletedListEditorConfig {
	
	private static final BulletedListEditorConfig INSTANCE = new BulletedListEditorConfig();
	
	private BulletedListPaneConfig bulletedListPaneConfig = BulletedListPaneConfig.DEFAULT;
	
	
	private BulletedListEditorConfig() {
		
		super();
	}
	
	
	public static BulletedListEditorConfig getInstance() {
		
		return INSTANCE;
	}
	
	
	public BulletedListPaneConfig getBulletedListPaneConfig() {
		
		return this.bulletedListPaneConfig;
	}
	
	/**
	 * Later calls to getBulletedListPaneConfig return the new object; values that callers read
	 * earlier keep pointing to the old one.
	 */
	public void setBulletedListPaneConfig(final BulletedListPaneConfig bulletedListPaneConfig) {
		
		this.bulletedListPaneConfig = bulletedListPaneConfig;
	}
}
