/*
 * Its DEFAULT instance builds DefaultDocumentIterator objects; other implementations can be passed
 * wherever this interface is accepted.
 */
package com.solsalix.lib.dociterator;

import javax.swing.text.StyledDocument;

/** Factory for document iterators. */
public interface DocumentIteratorFactory {
    DocumentIteratorFactory DEFAULT = new DefaultDocumentIteratorFactory();
    
    DocumentIterator createDocumentIterator(StyledDocument document, 
            TokenHandler tokenHandler);
}
