package mvvm;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread. It always posts, even from the main thread, so tasks keep their
 * order.
 */
public final class Dispatcher {
    public static void runOnUIthread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runOnUIthread(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
