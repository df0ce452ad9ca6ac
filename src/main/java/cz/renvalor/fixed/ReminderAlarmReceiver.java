/*
 * Handles each received broadcast by asking NotificationManager to post the reminder notification,
 * but only while a user is logged in; otherwise it does nothing.
 */
package cz.renvalor.fixed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.managers.UserManager;

public class ReminderAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (UserManager.getInstance().isLogged.get()) {
            NotificationManager.getInstance().notifyReminder();
        }
    }
}
