/*
 * Moves or copies entries between navigator nodes by drag and drop or clipboard. When a transfer
 * starts, the current node is recorded as the source, and the entries behind the selected site
 * elements are packed into a transferable. On import, the entries are read back through the
 * marshalled-entry materializer and put into the navigator's current node, asking before replacing
 * an entry with the same name. After a move, the entries are removed from the source node unless
 * this handler's own import ran since the transfer started.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.transfer.DataMaterializer;
import com.solsalix.attache.gui.transfer.DataMaterializingTransferHandler;
import com.solsalix.attache.gui.transfer.MarshalledEntryMaterializer;
import com.solsalix.attache.gui.transfer.TransferableEntries;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;
import com.solsalix.attache.util.EntryIO;
import com.solsalix.attache.util.SiteUtil;

import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

public class NavigatorTransferHandler extends DataMaterializingTransferHandler<Entry> {

	private static final long serialVersionUID = 1L;

	
	private final Navigator navigator;
	private final EntryIO entryIO;
	
	/**
	 * Node shown when the transfer began; exportDone removes moved entries from this node, not
	 * from whatever node is shown later.
	 */
	private transient Node sourceNode;
	/**
	 * Cleared in createTransferable and set by importData. When true, exportDone skips removal, so
	 * a move dropped onto this navigator does not delete the entries it just put.
	 */
	private transient boolean importDone;
	
	public NavigatorTransferHandler(final Navigator navigator, final EntryIO entryIO) {
		this.navigator = navigator;
		this.entryIO = entryIO;
		// Only this one materializer is installed, so entries are read back with the same EntryIO
		// that createTransferable uses to write them.
		setMaterializers(Collections.<DataMaterializer<Entry>>singleton(new MarshalledEntryMaterializer(entryIO)));
	}
	
	public NavigatorTransferHandler(final Navigator navigator) {
		this(navigator, EntryIO.DEFAULT);
	}

	@Override
	protected Transferable createTransferable(final JComponent c) {
		
		// Recorded before the selection is read, so it is set even when null is returned below.
		sourceNode = navigator.getNode();
		importDone = false;
		
		try {
			final Collection<Entry> entries = getSelectedEntries();
			// Returning null offers nothing, so a selection made only of elements without an entry
			// name starts no transfer.
			if(entries.isEmpty()) return null;
			return new TransferableEntries(entryIO, entries.toArray(new Entry[entries.size()]));
		}
		catch(AttacheException ex) { GUIUtil.handle(ex); }
		catch(IOException ex) { GUIUtil.handle(new AttacheException(ex)); }
		return null;
	}
	
	private Collection<Entry> getSelectedEntries() throws AttacheException {

		// Keeps selection order and skips elements whose entry name is null; a selection of three
		// elements with one unnamed yields two entries.
		final List<SiteElement> selection = navigator.getControls().getSiteElements().getSelectedValuesList();
		final Collection<Entry> entries = new ArrayList<Entry>(selection.size());
		SiteElement siteElement;
		
		for(Iterator<SiteElement> iter = selection.iterator(); iter.hasNext(); ) {
			siteElement = iter.next();
			if(siteElement.getEntryName() != null) {
				entries.add(SiteUtil.getEntry(siteElement));
			}
		}
		
		return entries;
	}

	@Override
	public int getSourceActions(final JComponent c) {
		return MOVE | COPY;
	}

	@Override
	public boolean importData(final TransferSupport support) {
		
		if(!canImport(support)) return false;
		
		final Node node = navigator.getNode();
		if(node == null) return false;
		
		try {
			// The names are read once, before the loop, so entries put during this loop never
			// trigger the replace question.
			final Collection<String> namesAtDest = node.getEntryCabinet().getEntryNames();
			boolean skipped = false;
			for(Entry entry : materialize(support.getTransferable())) {
				// A declined replacement skips only that entry. The remaining entries are still
				// put, and the method then returns false.
				if(namesAtDest.contains(entry.getName()) && !confirmReplace()) { skipped = true; continue; }
				node.getEntryCabinet().putEntry(entry, true);
			}
			navigator.refresh();
			// Set even when some entries were skipped, so a move onto the same navigator never
			// removes anything afterwards.
			importDone = true;
			return !skipped;
		}
		catch(AttacheException ex) { GUIUtil.handle(ex); }
		catch(IOException ex) { GUIUtil.handle(new AttacheException(ex)); }
		return false;
	}
	
	private static boolean confirmReplace() {
		return InputUtil.showYesNoQuestionDialog(
			Messages.getConfirmReplaceDialogTitle(),
			Messages.getConfirmReplaceDialogMessage());
	}

	@Override
	protected void exportDone(final JComponent source, final Transferable data, final int action) {
		
		// Nothing is removed for a copy, when no source node was recorded, or when this handler
		// performed the import itself.
		if(importDone || sourceNode == null || action != MOVE) return;
		
		try {
			// The transferable is materialized again only to learn the names to remove from the
			// source node.
			for(Entry entry : materialize(data)) {
				sourceNode.getEntryCabinet().removeEntry(entry.getName());
			}
			navigator.refresh();
		}
		catch(AttacheException ex) { GUIUtil.handle(ex); }
		catch(IOException ex) { GUIUtil.handle(new AttacheException(ex)); }
	}
}
