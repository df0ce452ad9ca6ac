/*
 * Keeps a static handle to the running application object, set in onCreate, and resolves string
 * resources through it for code that holds no Context.
 */
package cz.renvalor.fixed;

import android.app.Application;

public class FixedApplication extends Application {

    public static FixedApplication getInstance() {
        return instance;
    }
    private static FixedApplication instance;

    /**
     * Works only after onCreate has stored the instance; before that getInstance returns null and
     * this call throws.
     */
    public static String localize(int resource) {
        return getInstance().getString(resource);
    }

    public static String localize(int resource, Object... objects) {
        return getInstance().getString(resource, objects);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
