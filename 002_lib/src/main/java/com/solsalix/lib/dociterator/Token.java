/*
 * Pairs a text Range with caller-defined metadata. Edits are passed on to the range, and the key
 * is the range's start offset, so the token follows the text it covers.
 */
package com.solsalix.lib.dociterator;

import com.solsalix.lib.sequence.Element;

import javax.swing.event.DocumentEvent;

public class Token implements Element, Correctable {
    private final Range range;
    private final Object metaData;

    public Token(Range range, Object metaData) {
        this.range = range;
        this.metaData = metaData;
    }

    public Range getRange() {
        return range;
    }

    public Object getMetaData() {
        return metaData;
    }

    @Override
    public void correctFor(DocumentEvent evt) {
        range.correctFor(evt);
    }

    @Override
    public int getKey() {
        return range.getKey();
    }
}
