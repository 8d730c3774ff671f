/*
 * Swing action that copies the name, category and content fields of the pane's controls into the
 * current bullet point, marks the pane modified and refreshes it.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class UpdateBulletPointAction extends AbstractAction {
	
	private static final long serialVersionUID = 1L;
	
	private final BulletedListPane bulletedListPane;
	
	
	public UpdateBulletPointAction(final BulletedListPane bulletedListPane) {
		
		super();
		
		this.bulletedListPane = bulletedListPane;
		
		ConfigUtil.setProperties(this, ConfigConstants.UPDATE_BULLET_POINT_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		
		final BulletPoint curBulletPoint = this.bulletedListPane.getCurrentBulletPoint();
		// With no current point, the text in the fields is not saved anywhere and the pane is not
		// marked modified.
		if (curBulletPoint == null) {
			return;
		}
		
		curBulletPoint.setName(this.bulletedListPane.getControls().getName().getText());
		curBulletPoint.setCategory(this.bulletedListPane.getControls().getCategory().getText());
		curBulletPoint.setContent(this.bulletedListPane.getControls().getContent().getControls().getTextPane().getText());
		
		this.bulletedListPane.setModified(true);
		
		this.bulletedListPane.refresh();
		
		// The same object is selected again after the refresh so the selection follows the point.
		// Its place in the category tree can change with a new name or category.
		this.bulletedListPane.setSelectedBulletPoint(curBulletPoint);
	}
}
