package cz.renvalor.fixed.utils;

/**
 * Counts started tasks; the notify runnable runs once, when the last one has left (at once if none
 * is running). leave may come from any thread.
 */
public class DispatchGroup {

    private int count = 0;
    private Runnable notifyRunnable = null;

    public synchronized void enter() {
        count++;
    }

    public void leave() {
        Runnable toRun = null;
        synchronized (this) {
            count--;
            if (count == 0 && notifyRunnable != null) {
                toRun = notifyRunnable;
                notifyRunnable = null;
            }
        }
        if (toRun != null) {
            toRun.run();
        }
    }

    public void notify(Runnable runnable) {
        synchronized (this) {
            if (count > 0) {
                notifyRunnable = runnable;
                return;
            }
        }
        runnable.run();
    }
}
