/*
 * Connects the create pane's content-type chooser to the rest of the pane. Inserting or removing
 * text in its editor rebuilds the editor list, and gaining focus refreshes the chooser. An action
 * event from its editor fires the create action. install must run before uninstall, which removes
 * the same listeners in reverse order and drops the pane reference.
 */
package com.solsalix.attache.entryeditor.item.create;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class BasicCreateItemPaneController implements BasicCreateItemPaneUI.Controller {
	private final DocumentListener contentTypeEditHandler = new ContentTypeEditHandler();
	private final FocusListener contentTypeFocusHandler = new ContentTypeFocusHandler();
	
	/**
	 * Set by install and cleared by uninstall. Both handlers read it, so they depend on install
	 * having run.
	 */
	private CreateItemPane createItemPane;
	
	@Override public void install(CreateItemPane cip) {
		createItemPane = cip;
		
		createItemPane.getControls().getContentType().getContentTypeChooserEditor().getDocument().addDocumentListener(contentTypeEditHandler);
		createItemPane.getControls().getContentType().addFocusListener(contentTypeFocusHandler);
		createItemPane.getControls().getContentType().getContentTypeChooserEditor().addActionListener(createItemPane.getActions().getCreateAction());
	}
	
	/**
	 * Works on the stored pane, not the argument, so it detaches exactly what install attached.
	 */
	@Override public void uninstall(CreateItemPane cip) {
		createItemPane.getControls().getContentType().getContentTypeChooserEditor().removeActionListener(createItemPane.getActions().getCreateAction());
		createItemPane.getControls().getContentType().removeFocusListener(contentTypeFocusHandler);
		createItemPane.getControls().getContentType().getContentTypeChooserEditor().getDocument().removeDocumentListener(contentTypeEditHandler);
		
		createItemPane = null;
	}
	
	
	
	private final class ContentTypeEditHandler implements DocumentListener {
		@Override
		public void removeUpdate(DocumentEvent evt) {
			try {
				// Errors while rebuilding are reported through GUIUtil rather than thrown out of
				// the document event.
				createItemPane.refreshEditorList();
			} catch (AttacheException ex) {
				GUIUtil.handle(ex);
			}
		}
		
		@Override
		public void insertUpdate(DocumentEvent evt) {
			try {
				createItemPane.refreshEditorList();
			} catch (AttacheException ex) {
				GUIUtil.handle(ex);
			}
		}
		
		
		/**
		 * Attribute changes leave the text unchanged, so the editor list is not rebuilt.
		 */
		@Override public void changedUpdate(DocumentEvent evt) {}
	}
	
	private final class ContentTypeFocusHandler implements FocusListener {
		@Override
		public void focusGained(FocusEvent evt) {
			// Refreshes the chooser's choices each time it takes focus, not only when the pane is
			// built.
			createItemPane.getControls().getContentType().refresh();
		}
		
		@Override public void focusLost(FocusEvent evt) {}
	}
}
