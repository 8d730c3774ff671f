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
        assertEquals(Boolean.TRUE, EDTExecutor.execute(SwingUtilities::isEventDispatchThread));
    }

    @Test
    void theTasksOwnExceptionReachesTheCallerAndOthersAreWrapped() {
        EDTExecutionException thrown = new EDTExecutionException(new IllegalStateException());
        assertSame(thrown, assertThrows(EDTExecutionException.class, () -> EDTExecutor.execute(() -> {
            throw thrown;
        })));
        IllegalArgumentException bug = new IllegalArgumentException();
        assertSame(bug, assertThrows(EDTExecutionException.class, () -> EDTExecutor.execute(() -> {
            throw bug;
        })).getCause());
    }

    @Test
    void anInterruptedWaitKeepsTheInterruptFlag() {
        Thread caller = Thread.currentThread();
        assertThrows(EDTExecutionException.class, () -> EDTExecutor.execute(() -> {
            caller.interrupt();
            try {
                Thread.sleep(500);              // the caller stops waiting meanwhile
            }
            catch(InterruptedException ex) {
                throw new EDTExecutionException(ex);
            }
            return null;
        }));
        assertTrue(Thread.interrupted());
    }
}
