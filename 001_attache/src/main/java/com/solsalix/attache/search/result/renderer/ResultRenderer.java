/*
 * Renders each search hit in the result list as two side-by-side text panes: entry details on the
 * left and, for the selected row only, the entry's items with their filter indicators on the
 * right. One panel is reused for every cell, so setState clears both panes and rebuilds their
 * styled text on each call, using styles from ResultRendererProperties. Any AttacheException while
 * reading the entry cabinet replaces the details with the entry name and an error line.
 */
package com.solsalix.attache.search.result.renderer;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.EntryCabinet;
import com.solsalix.attache.Item;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.rendering.RendererProperties;
import com.solsalix.attache.gui.rendering.itemhandle.FilterIndicatorPane;
import com.solsalix.attache.util.Formatting;
import com.solsalix.attache.util.SiteUtil;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ListCellRenderer;

public class ResultRenderer extends JPanel implements ListCellRenderer<SiteElement> {

	/**
	 * Marks a renderer installed by a UI delegate, following the Swing UIResource convention, so a
	 * look-and-feel change can tell it apart from one set by the application.
	 */
	public static class UIResource extends ResultRenderer implements javax.swing.plaf.UIResource {
		
		private static final long serialVersionUID = 1L;
	}
	
	private static final long serialVersionUID = 1L;
	
	private static final String PATH_SEPARATOR = "/";
	private static final String TAG_SEPARATOR = ", ";
	private static final String SPACE = " ";
	
	private final JTextPane entryInfo;
	private final JTextPane itemInfo;
	
	private final ResultRendererProperties properties;
	
	private String errorMessage = "Error";
	
	/**
	 * Makes layoutRenderer run only once, on the first cell rendered, since the same panel is
	 * returned for every cell.
	 */
	private boolean layoutDone;
	
	public ResultRenderer() {
		this.entryInfo = new JTextPane();
		this.itemInfo = new JTextPane();
		this.properties = new ResultRendererProperties();
		
		RendererProperties.makeTransparent(entryInfo);
		RendererProperties.makeTransparent(itemInfo);
	}
	
	public ResultRendererProperties getProperties() {
		return properties;
	}
	
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	@Override
	public Component getListCellRendererComponent(JList<? extends SiteElement> list,
			SiteElement siteElement, int index, boolean isSelected,
			boolean cellHasFocus) {
		
		if(!layoutDone) {
			layoutRenderer();
			layoutDone = true;
		}
		
		setState(list, siteElement, index, isSelected, cellHasFocus);
		return this;
	}
	
	protected void layoutRenderer() {
		setLayout(new GridLayout(1, 2));
		
		add(entryInfo);
		add(itemInfo);
	}
	
	protected void setState(JList<? extends SiteElement> list, SiteElement siteElement,
			int index, boolean isSelected, boolean cellHasFocus) {
		
		// Clearing is needed because all rows share these panes; without it the previous row's
		// text would remain.
		entryInfo.setText("");
		itemInfo.setText("");
		
		// Read before the try so the catch can still show which entry failed.
		final String name = siteElement.getEntryName();
		
		try {
			renderPath(siteElement);
			
			final EntryCabinet cabinet = siteElement.getNode().getEntryCabinet();
			
			renderTitle(name, cabinet);
			renderCreated(name, cabinet);
			renderModified(name, cabinet);
			renderTags(name, cabinet);
			
			// Item lines are built only for the selected row; other rows leave itemInfo empty.
			if(isSelected) {
				renderItemInfo(name, cabinet, isSelected);
			}
		}
		catch(AttacheException ex) {
			entryInfo.setText(name);
			properties.appendEOL(entryInfo);
			properties.appendError(entryInfo, errorMessage);
		}
		
		// Runs on both the normal and the error path, so the selection look always matches the
		// row.
		setColorsAndBorder(isSelected);
	}
	
	private void setColorsAndBorder(boolean isSelected) {
		properties.setColors(this, isSelected);
		properties.setBorder(this, isSelected);
	}
	
	private void renderItemInfo(String name, EntryCabinet cabinet, boolean isSelected) throws AttacheException {
		
		final Entry entry = cabinet.getEntry(name);
		
		for(Item item: entry.getItems()) {
			properties.appendFilename(itemInfo, item.getFilename() + SPACE);
			properties.appendContentType(itemInfo, item.getContentType() + SPACE);
			
			// The document's end position is one past its length, so subtracting one puts the
			// caret at the end, and insertComponent places the filter pane after the content type
			// text.
			itemInfo.setCaretPosition(itemInfo.getDocument().getEndPosition().getOffset()-1);
				
			final FilterIndicatorPane filters = new FilterIndicatorPane();
			
			properties.setColors(filters, isSelected);
			
			filters.showFilters(item);
			itemInfo.insertComponent(filters);
			
			properties.appendEOL(itemInfo);
		}
	}
	
	private void renderTags(String name, EntryCabinet cabinet) throws AttacheException {
		final StringBuilder str = new StringBuilder();
		final List<String> tags = new ArrayList<>(cabinet.getEntryTags(name));
		
		// Puts the separator only between entries, e.g. [work, draft] becomes "work, draft" and an
		// empty list gives an empty string. No EOL follows because tags form the last line of
		// entryInfo.
		for(int i=0; i<tags.size(); i++) {
			str.append(tags.get(i));
			
			if(i < tags.size() - 1) { str.append(TAG_SEPARATOR); }
		}
		
		properties.appendTags(entryInfo, str.toString());
	}
	
	private void renderModified(String name, EntryCabinet cabinet) throws AttacheException {
		// The cabinet value is taken as milliseconds since the epoch for Date before formatting.
		final String modified = Formatting.formatDate(new Date(cabinet.getEntryLastModified(name)));
		
		properties.appendModified(entryInfo, modified);
		properties.appendEOL(entryInfo);
	}
	
	private void renderCreated(String name, EntryCabinet cabinet) throws AttacheException {
		final String created = Formatting.formatDate(new Date(cabinet.getEntryCreated(name)));
		
		properties.appendCreated(entryInfo, created);
		properties.appendEOL(entryInfo);
	}
	
	private void renderTitle(String name, EntryCabinet cabinet) throws AttacheException {
		final String title = cabinet.getEntryTitle(name);
		
		properties.appendTitle(entryInfo, title);
		properties.appendEOL(entryInfo);
	}
	
	private void renderPath(SiteElement siteElement) throws AttacheException {
		final String path = SiteUtil.getPath(siteElement, PATH_SEPARATOR, false);
		
		properties.appendPath(entryInfo, path);
		properties.appendEOL(entryInfo);
	}
}
