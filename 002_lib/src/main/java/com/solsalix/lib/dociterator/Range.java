/*
 * Mutable span of document text, given by a start offset and a length, that shifts and resizes
 * itself to follow inserts and removals.
 */
package com.solsalix.lib.dociterator;

import com.solsalix.lib.sequence.Element;

import javax.swing.event.DocumentEvent;

public class Range implements Element, Correctable {
    private int offset;
    private int length;

    public Range(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int getLength() {
        return length;
    }
   

    @Override
    public int getKey() {
        return offset;
    }

    @Override
    public void correctFor(DocumentEvent evt) {
        if(evt.getType() == DocumentEvent.EventType.REMOVE) {
            int endOffset = offset + length;
            offset = correctForRemove(offset, evt);
            // Both ends are mapped separately. For example, offset 10 and length 10 with 5
            // characters removed at 12: the start stays 10, the end moves from 20 to 15, and the
            // length becomes 5.
            length = correctForRemove(endOffset, evt) - offset;
        }
        else if(evt.getType() == DocumentEvent.EventType.INSERT) {
            // An insert exactly at the start is not before it, so it falls to the next test and
            // lengthens the range instead of shifting it; an insert at the end changes nothing.
            if(evt.getOffset() < offset)
                offset += evt.getLength();
            else if(evt.getOffset() < offset + length)
                length += evt.getLength();
        }
    }

    private static int correctForRemove(int offset, DocumentEvent evt) {
        if(evt.getOffset() + evt.getLength() <= offset)
            return offset - evt.getLength(); 
        else if(evt.getOffset() < offset)
            return evt.getOffset();
        else
            return offset;
    }
}
