package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.DocumentIterator;
import com.solsalix.lib.dociterator.TokenHandler;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Finds tokens in the editorBox's document on a worker thread, and sends them
 * to the token handler through a document iterator.
 */
public class TokenFinder implements ComponentListener {
	
	public static final int DEFAULT_CHUNK_SIZE = 100;
	
	/**
	 * Every token found by a TokenFinder carries this null meta data.
	 */
	public static final Object LINK_TOKEN_META_DATA = null;
	
	private final EditorBox editorBox;
	private final TokenHandler tokenHandler;
	private final TokenMatcher matcher;
	private final int chunkSize;
	private Thread worker;
	
	/**
	 * The document is parsed while the editorBox component is visible. The
	 * worker thread parses the document 'chunkSize' chars per doc-iteration.
	 * @param editorBox		editorBox
	 * @param tokenHandler	token handler passed to the document iterator
	 * @param matcher		token matcher
	 * @param chunkSize		maximum number of chars to iterate for each
	 * 						iteration
	 */
	public TokenFinder(
		EditorBox editorBox,
		TokenHandler tokenHandler,
		TokenMatcher matcher,
		int chunkSize)
	{
		this.tokenHandler = tokenHandler;
		this.editorBox = editorBox;
		this.matcher = matcher;
		this.chunkSize = chunkSize;
		
		// Registered before the visibility check so that later show and hide events are tracked.
		editorBox.addComponentListener(this);
		
		// An already visible box sends no componentShown event, so parsing starts here.
		if (editorBox.isVisible()) {
			start();
		}
	}
	
	/**
	 * Delegates to constructor using {@link #DEFAULT_CHUNK_SIZE}.
	 * @param editorBox		editorBox
	 * @param tokenHandler	token handler passed to the document iterator
	 * @param matcher		token matcher
	 * @see					#TokenFinder(EditorBox, TokenHandler, TokenMatcher,
	 * 						int)
	 */
	public TokenFinder(
		EditorBox editorBox,
		TokenHandler tokenHandler,
		TokenMatcher matcher)
	{
		this(editorBox, tokenHandler, matcher, DEFAULT_CHUNK_SIZE);
	}
	
	/**
	 * Stops the worker and removes the ComponentListener registration.
	 */
	public void dispose() {
		// After this, show events no longer restart parsing.
		stop();
		editorBox.removeComponentListener(this);
	}
	
	private void start() {
		// A new iterator is created on each start, so every show parses again from the iterator's
		// starting position.
		DocumentIterator iterator = editorBox.createDocumentIterator(
			tokenHandler);
		
		worker = new Thread(
			new TokenFinderWorker(
				iterator,
				matcher,
				LINK_TOKEN_META_DATA,
				chunkSize));
		
		worker.start();
	}
	
	private void stop() {
		
		if (worker != null) {
			// The run loop never checks the interrupt flag itself; it returns only when the
			// iterator's next returns null.
			worker.interrupt();
			// Cleared so a second hide does not interrupt the same thread again.
			worker = null;
		}
	}
	
	@Override
	public void componentHidden(ComponentEvent evt) {
		stop();
	}
	
	@Override
	public void componentMoved(ComponentEvent evt) {}
	
	@Override
	public void componentShown(ComponentEvent evt) {
		start();
	}
	
	@Override
	public void componentResized(ComponentEvent evt) {}
	
}
