/*
 * Tracks the read offset and decides where reading must resume after an edit to text already read.
 * An edit before the offset adds a Reposition spanning from the mark before the edit to the mark
 * after it. Overlapping spans are merged, and the earliest becomes active, which moves the offset
 * to its start and raises a one-shot flag. As next() passes a span's end, the following span is
 * activated. After the last span the offset jumps to finish, the last mark known when the first
 * span was added, so already-read text beyond the edits is not read twice.
 */
package com.solsalix.lib.dociterator;

import com.solsalix.lib.sequence.Element;
import com.solsalix.lib.sequence.OrderedSequence;
import com.solsalix.lib.sequence.Sequence;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Position;

public class OffsetController implements Correctable {
    private final MarkManager markManager = new MarkManager();
    private final Sequence<Reposition> repositions = new OrderedSequence<>();
    private final TokenHandler tokenHandler;
    private int offset;
    private boolean repositioned;
    private MarkManager.Mark currentMark;
    /**
     * Where reading resumes once every span is reread; null means reading simply continues after
     * the last span.
     */
    private MarkManager.Mark finish;
    
    public OffsetController(TokenHandler tokenHandler) {
        this.tokenHandler = tokenHandler;
    }
    
    public void addMark(Position position, Object mark) {
        markManager.addMark(position, mark);
    }
    
    public void addToken(Token token) {
        tokenHandler.add(token);
        tokenHandler.handleTokens();
    }
    
    public void handleTokens() {
        tokenHandler.handleTokens();
    }
    
    public int getOffset() {
        return offset;
    }

    public boolean isRepositioned() {
        if(repositioned) {
            repositioned = false;
            return true;
        }
        return false;
    }
    
    /**
     * Null before any reposition, or when the current span starts at the document start, which has
     * no mark.
     */
    public Object getMark() {
        if(currentMark == null)
            return null;
        else
            return currentMark.getObject();
    }
    
    public int getNextRepositionOffset() { 
        // A single span with no finish needs no stop: reading just continues past its end, so the
        // limit is Integer.MAX_VALUE.
        if((repositions.size() == 1 && finish != null) || repositions.size() > 1)
            return repositions.get(0).getEndOffset();
        else
            return Integer.MAX_VALUE; 
    }
    
    public void next() {
        offset++;
        if(repositions.size() == 0)
            return;
        
        Reposition rep = repositions.get(0);
        if(rep.getEndOffset() == Integer.MAX_VALUE) {
            repositions.clear();
            finish = null;                          // Reads on to the end: nowhere to go on at.
        }
        else if(offset == rep.getEndOffset()) {
            repositions.remove(0);
            if(repositions.size() > 0) {
                activateNextReposition();
            }
            else if(finish != null){                // No more repositions:
                offset = finish.getKey();
                currentMark = finish;
                repositioned = true; 
                finish = null;
            }
        }
    }
    
    @Override
    public void correctFor(DocumentEvent evt) {
        markManager.correctFor(evt);
        tokenHandler.correctFor(evt);
        // An edit before the offset changes text already read, so that region gets a span.
        if(correctOffset(evt))
            addReposition(evt);
        else if(finish != null && evt.getOffset() <= finish.getKey()) {
            finish = markManager.getLastMark();
            if(finish != null) {
                int endOffset = repositions.get(repositions.size() - 1).getEndOffset();
                if(finish.getKey() < endOffset)
                    finish = null;
                if(finish != null && finish.getKey() > evt.getOffset())
                    addReposition(evt);
            }
        }
    }
    
    private boolean correctOffset(DocumentEvent evt) {
        if(evt.getType().equals(DocumentEvent.EventType.REMOVE)) {
            // Removal examples: offset 20 with 5 characters removed at 10 becomes 15, and with 10
            // characters removed at 15 the offset falls inside the removed text and also becomes
            // 15. Edits exactly at the offset return false.
            if(evt.getOffset() + evt.getLength() < offset) {
                offset -= evt.getLength();
                return true;
            }
            else if(evt.getOffset() < offset) {
                offset = evt.getOffset();
                return true;
            }
        }
        else if(evt.getType().equals(DocumentEvent.EventType.INSERT)) {
            if(evt.getOffset() < offset) {
                offset += evt.getLength();
                return true;
            }
        }
        return false;
    }
    
    private void addReposition(DocumentEvent evt) { 
        MarkManager.Mark start = markManager.getMarkBefore(evt.getOffset());
        MarkManager.Mark end = markManager.getMarkAfter(evt.getOffset());
        Reposition rep = new Reposition(start, end);    
        
        if(repositions.size() == 0) {
            // finish is chosen only when the first span is added. It is cleared when it is the
            // span's own start mark, since reading restarts there anyway.
            finish = markManager.getLastMark();
            if(finish != null && start != null && finish.getKey() == start.getKey())
                finish = null;
        }
        addReposition(rep);
    }
    
    private void addReposition(Reposition rep) {
        int index = repositions.add(rep);
        Reposition following;
        // Example: spans [5,12] and [20,30] plus a new [10,22] merge first with the following span
        // into [10,30], then with the preceding one into [5,30]. Touching ends count as overlap.
        while(index < repositions.size() - 1) {
            following = repositions.get(index + 1);
            if(intersect(rep, following)) {
                repositions.remove(index);          // Remove: rep & following.
                repositions.remove(index);
                rep = union(rep, following);
                index = repositions.add(rep);
            }
            else
                break;
        }
        
        Reposition preceding;
        while(index > 0) {
            preceding = repositions.get(index - 1);
            if(intersect(rep, preceding)) {
                repositions.remove(index);          // Remove: preceding & rep.
                repositions.remove(--index);
                rep = union(rep, preceding);
                index = repositions.add(rep);
            }
            else
                break;
        }
        activateNextReposition();
    }
    
    private void activateNextReposition() {
        Reposition rep = repositions.get(0);    // Fetches the first reposition.
        offset = rep.getKey();
        repositioned = true;
        currentMark = rep.getStart();
        
        // Marks and tokens inside the span are dropped because that text is read again, then the
        // handler is told to process the remaining tokens.
        markManager.remove(rep.getStartOffset() + 1, rep.getEndOffset());
        tokenHandler.remove(rep.getStartOffset(), rep.getEndOffset());
        tokenHandler.handleTokens();
    }
    
    private static boolean intersect(Reposition rep, Reposition rep2) {
        return rep.getStartOffset() <= rep2.getEndOffset() && 
               rep.getEndOffset() >= rep2.getStartOffset();
    }
    
    private static Reposition union(Reposition rep, Reposition rep2) {
        MarkManager.Mark start;
        if(rep.getStartOffset() < rep2.getStartOffset())
            start = rep.getStart();
        else
            start = rep2.getStart();
        
        MarkManager.Mark end;
        if(rep.getEndOffset() > rep2.getEndOffset())
            end = rep.getEnd();
        else
            end = rep2.getEnd();
        return new Reposition(start, end);
    }
    
    /**
     * A span to reread, keyed by its start offset. A null start stands for offset 0, and a null
     * end for reading on to the document end, Integer.MAX_VALUE.
     */
    private static final class Reposition implements Element {
        private final MarkManager.Mark start;
        private final MarkManager.Mark end;
        
        public Reposition(MarkManager.Mark start, MarkManager.Mark end) {
            this.start = start;
            this.end = end;
        }

        public MarkManager.Mark getStart() {
            return start;
        }

        public MarkManager.Mark getEnd() {
            return end;
        }
        
        public int getStartOffset() {
            if(start == null)
                return 0;
            else
                return start.getKey();
        }
        
        public int getEndOffset() {
            if(end == null)
                return Integer.MAX_VALUE;
            else
                return end.getKey();
        }
        
        @Override
        public int getKey() {
            return getStartOffset();
        }
    }
}
