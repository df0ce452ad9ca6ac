/*
 * Checks a scheduled notification end to end without waiting for time to pass. The alarm the
 * manager sets is read back from the shadow AlarmManager, its saved intent is handed straight to
 * the publisher, and the posted notification is then looked up by tag and id.
 */
package cz.renvalor.fixed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import cz.renvalor.fixed.managers.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {

    @Test
    public void scheduledNotificationIsPostedUnderItsTagWhenTheAlarmFires() {
        Context context = RuntimeEnvironment.getApplication();
        // FixedApp and 200 are the tag and id that the posted notification is later found by; no
        // clock time is advanced.
        NotificationManager.getInstance().scheduleNotification("FixedApp", "FixedDefaultChannel", 200, "Time is up", "Body", 0, "Default", 60000);

        PendingIntent alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation;
        // Calling onReceive directly with the alarm's saved intent plays the alarm firing.
        new NotificationPublisher().onReceive(context, shadowOf(alarm).getSavedIntent());

        Notification posted = shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification("FixedApp", 200);
        assertEquals("Time is up", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
