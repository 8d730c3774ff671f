/*
 * Implemented by objects that shift their stored offsets after a document edit.
 */
package com.solsalix.lib.dociterator;

import javax.swing.event.DocumentEvent;

public interface Correctable {
    void correctFor(DocumentEvent evt);
}
