/*
 * Tests how OffsetController tracks the stretches of a document that must be read again after
 * edits. readToTheEnd fakes one full pass over 70 characters, marking every tenth offset, and from
 * then on forwards each insert and remove to correctFor. reRead then walks the controller as a
 * reader would and records the text it gets, with a '|' at each restart. Counting inserted 'x'
 * characters, or comparing the whole text, shows which stretches were read again and whether
 * touching stretches were merged into one run.
 */
package com.solsalix.lib.dociterator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.Test;

class OffsetControllerTest {

    private final PlainDocument document = new PlainDocument();
    /**
     * The handler does nothing, since only the controller's offsets are under test.
     */
    private final OffsetController controller = new OffsetController(new AbstractTokenHandler() {
        @Override
        public void handleTokens() {
        }
    });

    @Test
    void aChangeBetweenTwoRepositionsHasBothReReadWithIt() throws BadLocationException {
        readToTheEnd();
        document.insertString(5, "x", null);        // re-read 0..20
        document.insertString(45, "x", null);       // and 40..60
        document.insertString(25, "x", null);       // and 20..40, which touches both
        assertEquals(3, reRead().chars().filter(c -> c == 'x').count());
    }

    @Test
    void aChangeTouchingAChainOfRepositionsHasItReReadInOneGo() throws BadLocationException {
        readToTheEnd();
        document.insertString(55, "x", null);       // re-read 50..end
        document.insertString(25, "x", null);       // and 20..40 first
        document.remove(40, 15);                    // the two now touch at 40
        document.insertString(5, "x", null);        // re-read 0..20, which touches 20..40
        assertEquals("|" + document.getText(0, document.getLength()), reRead());    // not cut at 40, where a link may now run across
    }

    @Test
    void aChangeMadeWhileReadingOnToTheEndIsReadToo() throws BadLocationException {
        readToTheEnd();
        document.insertString(45, "x", null);       // re-read 40..60
        document.remove(35, 7);                     // and 30..end
        // Five steps move the controller partway into the pending stretch; the mark at its offset
        // copies what the worker does while reading.
        for (int i = 0; i < 5; i++)
            controller.next();
        controller.addMark(document.createPosition(controller.getOffset()), null);
        // This insert falls inside the part still being read on to the end, and it must be counted
        // along with the earlier 'x'.
        document.insertString(35, "x", null);
        assertEquals(2, reRead().chars().filter(c -> c == 'x').count());
    }

    /** Reads 70 characters, marking every 10 as the worker does, then hands the controller the changes. */
    private void readToTheEnd() throws BadLocationException {
        // The marks are Positions, so later edits shift them with the text.
        document.insertString(0, ".".repeat(70), null);
        for (int offset = 10; offset < 70; offset += 10)
            controller.addMark(document.createPosition(offset), null);
        // After 70 steps the whole text has been read, so only changes made from now on need
        // reading again.
        for (int i = 0; i < 70; i++)
            controller.next();
        // The listener is added after the dots are inserted and read, so that first insert is
        // never reported to correctFor.
        document.addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent evt) {
                controller.correctFor(evt);
            }

            @Override
            public void removeUpdate(DocumentEvent evt) {
                controller.correctFor(evt);
            }

            // Attribute changes move no offsets, so they are not forwarded.
            @Override
            public void changedUpdate(DocumentEvent evt) {
            }
        });
    }

    /** The text read again, as IterationController reads it, with a | wherever the reader starts over. */
    private String reRead() throws BadLocationException {
        StringBuilder text = new StringBuilder();
        while (controller.getOffset() < document.getLength()) {
            if (controller.isRepositioned())
                text.append('|');
            int offset = controller.getOffset();
            // A run ends at the next reposition offset or at the end of the document, whichever is
            // first, so the next pass through the loop can write '|' where reading restarts.
            int length = Math.min(document.getLength(), controller.getNextRepositionOffset()) - offset;
            text.append(document.getText(offset, length));
            for (int i = 0; i < length; i++)
                controller.next();
        }
        return text.toString();
    }
}
