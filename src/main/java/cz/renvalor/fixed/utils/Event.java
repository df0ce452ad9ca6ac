package cz.renvalor.fixed.utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of handlers raised with one argument. Handlers run in the order they were added; one
 * returning true stops the rest. Handlers may add or remove handlers while the event is raised.
 */
public class Event<T> {

    public interface EventHandler<T> {
        /**
         * @return true when the event is handled and later handlers shall not run
         */
        boolean handle(T args);
    }

    private final CopyOnWriteArrayList<EventHandler<T>> handlers = new CopyOnWriteArrayList<>();

    /**
     * A handler already added is not added again.
     */
    public void addHandler(EventHandler<T> handler) {
        handlers.addIfAbsent(handler);
    }

    public void removeHandler(EventHandler<T> handler) {
        handlers.remove(handler);
    }

    public boolean hasHandlers() {
        return !handlers.isEmpty();
    }

    public void raise(T args) {
        for (EventHandler<T> handler : handlers) {
            if (handler.handle(args)) {
                break;
            }
        }
    }
}
