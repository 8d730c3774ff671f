/*
 * Defines the settings for the bulleted-list editor's buttons and labels. Each of the nine shared
 * ConfigParameters constants pairs a "bullet."-prefixed key with a ControlProperties default. The
 * static block fills in each default's display text and keyboard mnemonic once, when the class is
 * first initialised. The action classes in this package each pass one of these constants to
 * ConfigUtil.setProperties when they are constructed.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants {
	
	/**
	 * Each constant is built with its own new ControlProperties, so setting text or a mnemonic on
	 * one entry's default leaves the other entries unchanged.
	 */
	public static final ConfigParameters<ControlProperties> OK_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.okAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> CANCEL_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.cancelAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> UPDATE_BULLET_POINT_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.updateBulletPointAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> DELETE_BULLET_POINT_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.deleteBulletPointAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> ADD_BULLET_POINT_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.addBulletPointAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> BULLET_POINTS_LABEL_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.bulletPointsLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> NAME_LABEL_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.nameLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> CATEGORY_LABEL_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.categoryLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> CONTENT_LABEL_PARAMETERS =
			new ConfigParameters<ControlProperties>("bullet.contentLabel", new ControlProperties());
	
	
	static {
		
		// Static initialisation finishes before code outside this class can read the constants, so
		// callers always see the text and mnemonic already set. The nine mnemonic letters O, C, U,
		// E, A, B, N, G and T are all different, so a new entry needs a letter not already used
		// here.
		OK_ACTION_PARAMETERS.getDefaultValue().setText("Ok");
		OK_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);
		
		CANCEL_ACTION_PARAMETERS.getDefaultValue().setText("Cancel");
		CANCEL_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);
		
		UPDATE_BULLET_POINT_ACTION_PARAMETERS.getDefaultValue().setText("Update");
		UPDATE_BULLET_POINT_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_U);
		
		DELETE_BULLET_POINT_ACTION_PARAMETERS.getDefaultValue().setText("Delete");
		DELETE_BULLET_POINT_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_E);
		
		ADD_BULLET_POINT_ACTION_PARAMETERS.getDefaultValue().setText("Add");
		ADD_BULLET_POINT_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_A);
		
		BULLET_POINTS_LABEL_PARAMETERS.getDefaultValue().setText("Bullet points");
		BULLET_POINTS_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_B);
		
		NAME_LABEL_PARAMETERS.getDefaultValue().setText("Name");
		NAME_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_N);
		
		CATEGORY_LABEL_PARAMETERS.getDefaultValue().setText("Category");
		CATEGORY_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_G);
		
		CONTENT_LABEL_PARAMETERS.getDefaultValue().setText("Content");
		CONTENT_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_T);
	}
	
	
	/**
	 * Private constructor: the class only holds constants and is never instantiated.
	 */
	private ConfigConstants() {
		
		super();
	}
}
