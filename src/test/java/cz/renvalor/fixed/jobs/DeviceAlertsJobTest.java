/*
 * Turns on only the connect alert for a BUDDY device through its settings row, brings a simulated
 * tag up and then down, and reads the titles of all posted notifications. The tag is created after
 * the switch is set, and the manual refresh lets the app find it. The last check proves the
 * disconnect added no second notification.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.settings.SettingsBoolItemModel;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BuddyTag;

/** The device's "Alert on connect" switch turned on, "Alert on disconnect" left off. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAlertsJobTest {

    @Test
    public void connectAlertFollowsItsSwitch() throws Exception {
        TestApp.startHost();
        // POST_NOTIFICATIONS is granted together with the Bluetooth permissions, so the app is
        // allowed to post alerts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.POST_NOTIFICATIONS);
        DeviceSettingsScreen.signIn("owner@fixed.test", "BUDDY");
        DeviceSettingsViewModel settings = DeviceSettingsScreen.open();
        DeviceSettingsScreen.<SettingsBoolItemModel>row(settings, "Alert on connect").value.set(true);

        BuddyTag tag = new BuddyTag(DeviceSettingsScreen.ID);
        DevicePairListRefreshTask.getInstance().manualRefresh(e -> { });
        assertTrue(TestApp.settle(() -> titles().contains("Keys connected")));
        tag.turnOff();
        // The test waits until the pair's device is cleared, meaning the app has seen the
        // disconnect, before it compares the titles.
        assertTrue(TestApp.settle(() -> settings.devicePair.get().device.get() == null));
        assertEquals(List.of("Keys connected"), titles());
    }

    /**
     * Returns the title of every notification shown so far. A missing title becomes "null" through
     * String.valueOf.
     */
    private static List<String> titles() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))).collect(Collectors.toList());
    }
}
