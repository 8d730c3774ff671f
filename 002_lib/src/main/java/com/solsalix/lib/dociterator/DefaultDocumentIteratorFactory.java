/*
 * Creates a new DefaultDocumentIterator on each call, and each one listens to the given document
 * until disposed.
 */
package com.solsalix.lib.dociterator;

import javax.swing.text.StyledDocument;

public class DefaultDocumentIteratorFactory implements DocumentIteratorFactory {
    @Override
    public DocumentIterator 
            createDocumentIterator(StyledDocument document, TokenHandler tokenHandler) {
        return new DefaultDocumentIterator(document, tokenHandler);
    }
}
