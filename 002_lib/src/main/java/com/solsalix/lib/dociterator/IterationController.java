/*
 * Runs each client request as an EDTExecutor task and keeps iteration state in an
 * OffsetController. Document edits reported through correctFor are only queued. Each request first
 * applies the queue to the offset controller, so offsets, marks and tokens catch up before any
 * reading. Read requests then check the one-shot reposition flag; if it is set, they raise a
 * RepositionException carrying the current mark's object. A task may only throw
 * EDTExecutionException, so that exception travels wrapped and is unwrapped by the static helper
 * in the calling method.
 */
package com.solsalix.lib.dociterator;

import com.solsalix.lib.edt.EDTExecutionException;
import com.solsalix.lib.edt.EDTExecutor;
import com.solsalix.lib.edt.EDTTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;
import javax.swing.text.StyledDocument;

public class IterationController implements Correctable {
    private static final Logger LOGGER = 
            Logger.getLogger(IterationController.class.getName());
    
    private final Collection<DocumentEvent> documentEvents = 
            new ArrayList<>();
    private final Document document;
    private final OffsetController offsetController;
    
    public IterationController(StyledDocument document, TokenHandler tokenHandler) {
        this.document = document;
        this.offsetController = new OffsetController(tokenHandler); 
    }
    
    /**
     * Events are applied in arrival order and then cleared so none is applied twice; tokens are
     * handled once per non-empty batch.
     */
    private void processDocumentEvents() {
        if(!documentEvents.isEmpty()) {
            for(DocumentEvent evt : documentEvents)
                offsetController.correctFor(evt);
            documentEvents.clear();
            offsetController.handleTokens();
        }
    }
    
    private void checkIfRepositioned() throws EDTExecutionException {
        // isRepositioned resets the flag, so each reposition raises exactly one exception.
        if(offsetController.isRepositioned()) {
            RepositionException repEx = new RepositionException(
                    offsetController.getMark(), 
                    "The iterator has been repositioned.");
            throw new EDTExecutionException(repEx);
        }
    }
    
    private static void checkIfRepositioned(EDTExecutionException ex) 
            throws RepositionException {
        // Any other cause is swallowed here, and the caller falls back to null, -1 or no result.
        if(ex.getCause() instanceof RepositionException)
            throw (RepositionException) ex.getCause();
    }

    private String getText(int length) {
        int offset = offsetController.getOffset();
        // Null at the end of the document makes DefaultDocumentIterator wait for more text.
        if(offset == document.getLength())
            return null;
        int nextRepositionOffset = offsetController.getNextRepositionOffset();
        // The read stops at the next reposition end, so the jump there happens on time. For
        // example, offset 10, length 50, document length 30 and reposition end 15 give min(50,
        // min(20, 5)) = 5 characters.
        int actualLength = Math.min(length, 
                Math.min(document.getLength() - offset, nextRepositionOffset - offset));
        try {
            String text = document.getText(offset, actualLength);
            // Advancing one character at a time lets OffsetController notice the moment the offset
            // reaches a reposition end.
            for(int i = 0; i < actualLength; i++)
                offsetController.next();
            return text;
        }
        catch(BadLocationException ex) {
            LOGGER.warning(ex.toString());
        }
        return null;
    }
    
// CLIENT METHODS ==============================================================
    
    public String next(final int length) throws RepositionException {
        try {
            return EDTExecutor.execute(new EDTTask<String>() {
                @Override
                public String execute() throws EDTExecutionException {
                    processDocumentEvents();
                    checkIfRepositioned();
                    return getText(length);
                }
            });
        }
        catch(EDTExecutionException ex) { 
            checkIfRepositioned(ex);
            return null;
        }
    }
    
    public int getOffset() throws RepositionException {
        try {
            return EDTExecutor.execute(new EDTTask<Integer>() {
                @Override
                public Integer execute() throws EDTExecutionException {
                    processDocumentEvents();
                    checkIfRepositioned();
                    return offsetController.getOffset();
                }
            }).intValue();
        }
        catch(EDTExecutionException ex) {
            checkIfRepositioned(ex);
            return -1;
        }
    }
    
    public void markPosition(final int offsetDelta, final Object mark) 
            throws RepositionException {
        try {
            EDTExecutor.execute(new EDTTask<Void>() {
                @Override
                public Void execute() throws EDTExecutionException {
                    processDocumentEvents();
                    checkIfRepositioned();
                    try {
                        // The mark offset is relative to the current position, and a Swing
                        // Position moves with later edits. An offset outside the document is only
                        // logged, and no mark is added.
                        Position position = document.createPosition(
                                offsetController.getOffset() + offsetDelta);
                        offsetController.addMark(position, mark);
                    }
                    catch(BadLocationException ex) {
                        LOGGER.warning(ex.toString());
                    }
                    return null;
                }
            });
        }
        catch(EDTExecutionException ex) {
            checkIfRepositioned(ex);
        }
    }
    
    public void sendToken(final Token token) {
        try {
            EDTExecutor.execute(new EDTTask<Void>() {
                @Override
                public Void execute() throws EDTExecutionException {
                    // Adding the token before applying the queued edits means those edits also
                    // correct its range. No reposition check is made here, so the flag waits for
                    // the next read.
                    offsetController.addToken(token);
                    processDocumentEvents();
                    return null;
                }
            });
        }
        catch(EDTExecutionException ex) {
            LOGGER.warning(ex.toString());
        }
    }
    
// DOCUMENT EVENTS =============================================================
    
    @Override
    public void correctFor(DocumentEvent evt) {
        // Attribute changes are dropped because they move no offsets.
        if(evt.getType() == DocumentEvent.EventType.REMOVE || 
           evt.getType() == DocumentEvent.EventType.INSERT)
            documentEvents.add(evt);
    }
}
