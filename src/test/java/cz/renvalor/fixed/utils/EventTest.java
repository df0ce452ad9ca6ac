/*
 * Checks that Event calls its handlers in the order they were added, and that removing null is
 * ignored. It also checks that a handler removed by another during a raise still runs in that
 * raise and is gone from the next one.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventTest {

    @Test
    public void handlersRunInOrderAndMayChangeTheListWhileRaised() {
        List<String> calls = new ArrayList<>();
        Event<String> event = new Event<>();
        Event.EventHandler<String> second = args -> {
            calls.add("second " + args);
            return false;
        };
        event.addHandler(args -> {
            calls.add("first " + args);
            event.removeHandler(second);
            return false;
        });
        event.addHandler(second);
        event.removeHandler(null);

        event.raise("a");
        event.raise("b");

        // second ran on a, even though first removed it during that raise; on b it no longer runs.
        assertEquals(List.of("first a", "second a", "first b"), calls);
    }
}
