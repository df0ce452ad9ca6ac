/*
 * Checks DispatchGroup's enter and leave counting. A notify callback waits for the count to reach
 * zero and runs once; with no enter, it runs immediately.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DispatchGroupTest {

    @Test
    public void notifyRunsOnceAfterTheLastLeave() {
        AtomicInteger runs = new AtomicInteger();
        DispatchGroup group = new DispatchGroup();
        group.enter();
        group.enter();
        group.notify(runs::incrementAndGet);
        // After one leave the count is still 1, so the callback must not have run.
        group.leave();
        assertEquals(0, runs.get());
        group.leave();
        assertEquals(1, runs.get());
    }

    @Test
    public void notifyRunsAtOnceWhenNothingIsRunning() {
        AtomicInteger runs = new AtomicInteger();
        new DispatchGroup().notify(runs::incrementAndGet);
        assertEquals(1, runs.get());
    }
}
