/*
 * Toggles a simple stopwatch. The first toggle records the start time and posts a start
 * notification; the next one reports the elapsed whole seconds and clears the start, so the cycle
 * can repeat.
 */
package cz.renvalor.fixed.managers;

import java.util.Date;

public class StopwatchManager {

    private static StopwatchManager instance = new StopwatchManager();

    /**
     * Null means the stopwatch is not running; toggle uses this to choose start or stop.
     */
    private Date date = null;

    public static StopwatchManager getInstance() {
        return instance;
    }

    public void toggle() {
        if (date != null) {
            stop();
        } else {
            start();
        }
    }

    private void stop() {
        Date currentDate = new Date();
        long diff = currentDate.getTime() - date.getTime();
        // Integer division drops the remainder, so 2,999 ms is reported as 2 s.
        int timeInt = (int) (diff / 1000);
        NotificationManager.getInstance().notifyStopwatchStop(timeInt);
        date = null;
    }

    private void start() {
        date = new Date();
        // Any earlier stopwatch notification is removed before the new start notification is
        // posted.
        NotificationManager.getInstance().cancelStopwatchNotification();
        NotificationManager.getInstance().notifyStopwatchStart();
    }

}
