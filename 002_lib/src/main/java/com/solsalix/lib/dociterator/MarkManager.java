package com.solsalix.lib.dociterator;

import com.solsalix.lib.sequence.Element;
import com.solsalix.lib.sequence.OrderedSequence;
import com.solsalix.lib.sequence.Sequence;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Position;

/** Manages marks within the document. */
public class MarkManager implements Correctable {
    private final Sequence<Mark> marks = new OrderedSequence<>();    // This list is ordered by offset, always.
    
    /**
     * Order needs no upkeep on edits: keys are read live from Positions, which move with the text.
     */
    public void addMark(Position position, Object object) {
        marks.add(new Mark(position, object));
    }
    
    /**
     * Gets the mark before, or sharing the same offset as, <tt>offset</tt>. If
     * <tt>offset</tt> is occupied by more than one mark, the one added first  
     * will be returned.
     * @param offset        Offset of the position of the mark to return.
     * @return              The mark before the provided offset, or <tt>null</tt>
     *                      if there was no such mark.
     */
    public Mark getMarkBefore(int offset) {
        int index = marks.getIndex(offset);
        if(index == 0)
            return null;
        return marks.get(index - 1);
    }
    
    /**
     * Gets the mark after, and has a greater offset than, <tt>offset</tt>. If
     * <tt>offset</tt> is occupied by more than one mark, the last one will be 
     * ignored and the mark succeeding that one will be returned.
     * @param offset        Offset of the position of the mark to return.
     * @return              The mark after the provided offset, or <tt>null</tt>
     *                      if there was no such mark.
     */
    public Mark getMarkAfter(int offset) {
        int index = marks.getIndex(offset);
        if(index == marks.size())
            return null;
        return marks.get(index);
    }
    
    /**
     * Gets the last mark.
     * @return Last mark, or <tt>null</tt> if there are no marks.
     */
    public Mark getLastMark() {
        if(marks.size() > 0)
            return marks.get(marks.size() - 1);
        return null;
    }
    
    public void remove(int from, int to) {
        marks.remove(from, to);
    }
    
    @Override
    public void correctFor(DocumentEvent evt) {
        // Swing positions inside a removed range collapse to its start, so those marks no longer
        // stand for distinct places. Marks sharing the removal offset are dropped together with
        // the mark at the returned index.
        if(evt.getType() == DocumentEvent.EventType.REMOVE) {
            int index = marks.getIndex(evt.getOffset());
            while(index > 0 && marks.get(index - 1).getKey() == evt.getOffset())
                marks.remove(--index);
            if(index < marks.size())
                marks.remove(index);
        }
        else if(evt.getType() == DocumentEvent.EventType.INSERT) {
            // An insert removes at most one mark, the one at the returned index.
            int index = marks.getIndex(evt.getOffset());
            if(index < marks.size())
                marks.remove(index);
        }
    }
    
    public static final class Mark implements Element {
        private final Position position;
        private final Object object;

        public Mark(Position position, Object object) {
            this.position = position;
            this.object = object;
        }        

        public Object getObject() {
            return object;
        }

        @Override
        public int getKey() {
            // Read live from the Position, so the key already reflects every edit.
            return position.getOffset();
        }
    }
}
