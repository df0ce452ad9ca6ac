package cz.renvalor.fixed;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Posts a notification that NotificationManager.scheduleNotification built earlier, when its
 * alarm fires. The channel was created when it was scheduled.
 */
public class NotificationPublisher extends BroadcastReceiver {
    public static final String NOTIFICATION_TAG = "notification_tag";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(intent.getStringExtra(NOTIFICATION_TAG), intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
