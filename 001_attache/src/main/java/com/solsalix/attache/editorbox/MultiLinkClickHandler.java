package com.solsalix.attache.editorbox;

import com.solsalix.attache.AttacheException;

/**
 * Polls its LinkClickHandlers to find which may handle a link, then passes the
 * link to the first one that accepts it.
 */
public class MultiLinkClickHandler implements LinkClickHandler {
	
	private final LinkClickHandler[] handlers;
	
	/**
	 * The handler that accepted the last link passed to accepts(String).
	 */
	private LinkClickHandler cachedHandler;
	
	public MultiLinkClickHandler(LinkClickHandler... handlers) {
		// Cloned so later changes to the caller's array cannot alter the handlers or their order.
		this.handlers = handlers.clone();
	}
	
	@Override
	public boolean accepts(String link) {
		
		for (LinkClickHandler handler: handlers) {
			
			if (handler.accepts(link)) {
				// Remembered so linkClicked can skip polling every handler again.
				cachedHandler = handler;
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public void linkClicked(String link) throws AttacheException {
		
		// The cached handler may come from another link, so it is re-checked; if no handler
		// accepts, nothing happens.
		if (cachedHandler == null || !cachedHandler.accepts(link)) {
			
			for (LinkClickHandler handler: handlers) {
				
				if (handler.accepts(link)) {
					handler.linkClicked(link);
					break;
				}
			}
		}
		else {
			cachedHandler.linkClicked(link);
		}
	}
	
}
