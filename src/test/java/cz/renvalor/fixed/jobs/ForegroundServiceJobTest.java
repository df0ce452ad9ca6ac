/*
 * Checks the app's background work. A boot broadcast, with no activity yet, must start the service
 * and schedule the reminder alarm about a day ahead. After launch, the next started-service intent
 * is run through a built service, whose foreground notification text must be the empty-device-list
 * title. Removing the task must schedule an alarm aimed at the service, and destroying the service
 * must post the terminated notification. Firing the reminder alarm must post a notification under
 * the same tag and id. alarmFor is the shared lookup that finds a scheduled alarm by its target
 * class.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ReminderAlarmReceiver;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.services.BootReceiverService;
import cz.renvalor.fixed.services.SmileService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Boot, with no activity in the process, starts the service and schedules the reminder 24 h
 * ahead; the start launches the foreground service with its ongoing notification of the devices'
 * states; a swipe-away schedules its restart and its end posts the "terminated" notice; the
 * reminder posts its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceJobTest {

    @Test
    public void serviceRunsInForegroundRestartsAndTheReminderComes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        TestApp.startHost();
        TestApp.signIn("service@example.com");
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The receiver is called directly with a boot intent before anything is launched, so the
        // started service that follows comes from the receiver alone.
        new BootReceiverService().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(SmileService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm booted = alarmFor(alarms, ReminderAlarmReceiver.class.getName());
        // The expected trigger time is now plus 24 * 3600 * 1000 = 86,400,000 ms; the one-minute
        // tolerance covers the time between scheduling and this check.
        assertTrue(Math.abs(booted.getTriggerAtMs() - System.currentTimeMillis() - 24 * 3600 * 1000L) < 60_000);

        TestApp.launch();

        // getNextStartedService above already removed the boot's start, so this intent is the one
        // the launch started.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SmileService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the intent is handed to a built
        // controller; startCommand(0, 1) passes flags 0 and start id 1.
        ServiceController<SmileService> service = Robolectric.buildService(SmileService.class, start).create().startCommand(0, 1);
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.device_list_empty_title), ongoing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        service.get().onTaskRemoved(null);
        assertTrue(alarmFor(alarms, SmileService.class.getName()) != null);
        service.destroy();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(app.getString(R.string.Notification_App_Terminated),
                shadowOf(notifications).getNotification("FixedApp", 0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // cancelAll clears the terminated notice, which uses the same tag and id 0, so the
        // notification found afterwards can only come from the reminder.
        ShadowAlarmManager.ScheduledAlarm reminder = alarmFor(alarms, ReminderAlarmReceiver.class.getName());
        notifications.cancelAll();
        reminder.operation.send();
        // Sending the pending intent queues the broadcast on the main looper; idling the looper
        // runs the receiver before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(notifications).getNotification("FixedApp", 0));
    }

    /**
     * Returns the first scheduled alarm whose saved pending intent names the given class as its
     * component, or null when none matches.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmFor(AlarmManager alarms, String component) {
        List<ShadowAlarmManager.ScheduledAlarm> all = shadowOf(alarms).getScheduledAlarms();
        return all.stream().filter(a -> component.equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElse(null);
    }
}
