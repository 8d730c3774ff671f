/*
 * Blocking document iterator that registers itself as a listener on its document and passes each
 * insert or removal to an IterationController. It delegates reading, offsets, marks and tokens to
 * that controller. Reading may run on another thread. When the controller has no text, such as at
 * the end of the document, next() waits on the lock until a later insert or removal wakes it, then
 * tries again. An interrupt makes next() return null. Once disposed, the iterator removes its
 * listener later, on the Swing event thread.
 */
package com.solsalix.lib.dociterator;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.StyledDocument;

public class DefaultDocumentIterator implements DocumentIterator, DocumentListener {
    private final Object lock = new Object();
    private final StyledDocument document;
    private final IterationController iterationController;
    private boolean changed;    // set by a document change, so a change made while next() reads is not missed
    
    public DefaultDocumentIterator(StyledDocument document, TokenHandler tokenHandler) {
        this.document = document;
        this.iterationController = new IterationController(document, tokenHandler);
        document.addDocumentListener(this);
    }
    
    /**
     * Attribute-only changes leave text offsets unchanged, so they are not forwarded and do not
     * wake a waiting reader.
     */
    @Override
    public void changedUpdate(DocumentEvent evt) {
    }
    
    @Override
    public void insertUpdate(DocumentEvent evt) {
        iterationController.correctFor(evt);
        synchronized(lock) {
            changed = true;
            lock.notifyAll();
        }
    }
    
    @Override
    public void removeUpdate(DocumentEvent evt) {
        iterationController.correctFor(evt);
        synchronized(lock) {
            changed = true;
            lock.notifyAll();
        }
    }
    
    @Override
    public String next(int length) throws RepositionException {
        try {
            while(true) {
                if(Thread.currentThread().isInterrupted())
                    return null;
                synchronized(lock) {
                    changed = false;
                }
                String text = iterationController.next(length);
                synchronized(lock) {
                    // A null result with the flag still set means an edit came in during the read,
                    // so the loop reads again at once; otherwise it sleeps until notifyAll.
                    if(text == null) {
                        if(!changed)
                            lock.wait();
                    }
                    else
                        return text;
                }
            }
        }
        catch(InterruptedException ex) {
            // Restores the interrupt status that wait() cleared, so the caller can still see it.
            Thread.currentThread().interrupt();
            return null;
        }
    }
    
    @Override
    public int getOffset() throws RepositionException {
        return iterationController.getOffset();
    }
    
    @Override
    public void markPosition(int offsetDelta, Object mark) 
            throws RepositionException {
        iterationController.markPosition(offsetDelta, mark);
    }
    
    @Override
    public void send(Token token) {
        iterationController.sendToken(token);
    }
    
    @Override
    public void dispose() {
        SwingUtilities.invokeLater(new Runnable () {
            @Override
            public void run() {
                document.removeDocumentListener(DefaultDocumentIterator.this);
            }
        });
    }
}
