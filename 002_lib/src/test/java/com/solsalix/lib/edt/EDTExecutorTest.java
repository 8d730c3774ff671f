/*
 * Calls EDTExecutor from the test thread, which is not the event dispatch thread. The tests check
 * three things: the thread the task runs on, how exceptions come back to the caller, and whether
 * an interrupt during the wait survives.
 */
package com.solsalix.lib.edt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class EDTExecutorTest {

    @Test
    void theTaskRunsOnTheEventThreadAndItsResultIsReturned() throws Exception {
        // The task reports whether it runs on the event thread; TRUE can only come from a switch
        // away from the test thread.
        assertEquals(Boolean.TRUE, EDTExecutor.execute(SwingUtilities::isEventDispatchThread));
    }

    @Test
    void theTasksOwnExceptionReachesTheCallerAndOthersAreWrapped() {
        // An EDTExecutionException from the task must come back as the very same object, not
        // wrapped a second time.
        EDTExecutionException thrown = new EDTExecutionException(new IllegalStateException());
        assertSame(thrown, assertThrows(EDTExecutionException.class, () -> EDTExecutor.execute(() -> {
            throw thrown;
        })));
        // Any other exception must come back as the cause of a new EDTExecutionException.
        IllegalArgumentException bug = new IllegalArgumentException();
        assertSame(bug, assertThrows(EDTExecutionException.class, () -> EDTExecutor.execute(() -> {
            throw bug;
        })).getCause());
    }

    @Test
    void anInterruptedWaitKeepsTheInterruptFlag() throws Exception {
        Thread caller = Thread.currentThread();
        assertEquals("done", EDTExecutor.execute(() -> {
            // The task interrupts the caller while the caller is blocked waiting; execute must
            // keep waiting so that "done" still returns.
            caller.interrupt();
            try {
                Thread.sleep(500);              // the caller waits on meanwhile
            }
            catch(InterruptedException ex) {
                throw new EDTExecutionException(ex);
            }
            return "done";
        }));
        // Thread.interrupted both checks the flag and clears it, so the interrupt does not leak
        // into later tests.
        assertTrue(Thread.interrupted());
    }
}
