/*
 * On each broadcast it receives it logs, asks SmileService to launch and schedules the reminder
 * notification; the intent's action is never checked.
 */
package cz.renvalor.fixed.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cz.renvalor.fixed.managers.NotificationManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BootReceiverService extends BroadcastReceiver {

    private Logger log = LoggerFactory.getLogger(this.getClass());

    public BootReceiverService() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        log.info("FixedSmileBootReceiver received on boot");
        SmileService.launch(context);

        // This runs even when launch returned early for lack of permission, so the reminder is
        // scheduled either way.
        NotificationManager.getInstance().scheduleReminderNotification();
    }
}
