package com.solsalix.lib.dociterator;

/**
 * Iterates through the contents of a document. Document iterators can be ran in 
 * a different thread. Methods {@link next} and {@link markPosition} can throw
 * <tt>RepositionExceptions</tt>, and after these exceptions the document iterator
 * may have been repositioned. Implementers should make sure a document iterator
 * is original position plus any applied corrections, during all its lifetime.
 */
public interface DocumentIterator {
    /**
     * Returns a substring, with a specified maximum length, of the text in the
     * document, starting from the current iteration position. This method can
     * block.
     * @param length        The maximum length of the substring. The actual
     *                      length may be smaller.
     * @return              The next part of text in the document, not longer
     *                      than the specified <tt>length</tt>, <tt>null</tt> if
     *                      the calling thread was interrupted.
     * @throws RepositionException      Indicates an unexpected change in the 
     *                                  document, and that the position is reset
     *                                  to a mark.
     */
    String next(int length) throws RepositionException;
    
    /**
     * Returns the current offset in the document.
     * @return              The current offset in the document.
     * @throws RepositionException      Indicates an unexpected change in the 
     *                                  document, and that <tt>getOffset</tt>
     *                                  should be called again for correct 
     *                                  offset information.
     */
    int getOffset() throws RepositionException;
    
    /**
     * Marks a position in the document.
     * @param offset        The offset in the document, relative to the current
     *                      position, where the position should be marked.
     * @param mark          An object to identify the mark.
     * @throws RepositionException      Indicates an unexpected change in the 
     *                                  document, and that the position is reset
     *                                  to a mark. In this case the mark will
     *                                  not be created.
     */
    void markPosition(int offset, Object mark) throws RepositionException;      
    
    /**
     * Sends a token to the token handler.
     * @param token         Token to be added to the token handler.
     */
    void send(Token token);
    
    /**
     * Disposes of the document iterator.
     */
    void dispose();
}
