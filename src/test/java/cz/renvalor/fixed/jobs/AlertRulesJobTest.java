/*
 * Calls the app's connect, disconnect and motion alerts directly, then checks whether each one
 * posted a system notification under the tag's address. Between calls it changes the device prefs,
 * the safe-zone model and night mode. The stages build on each other: the saved prefs, then a zone
 * around the phone, then an exception for that zone, then zones off with a night-mode window
 * around the present time.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.model.NightModeModel;
import cz.renvalor.fixed.model.SafeZoneListModel;
import cz.renvalor.fixed.model.userprefs.DevicePrefs;
import cz.renvalor.fixed.tasks.NightModeRefreshTask;
import cz.renvalor.fixed.tasks.SafeZoneListRefreshTask;

import io.swagger.client.model.NightMode;
import io.swagger.client.model.SafeZone;
import io.swagger.client.model.SafeZoneLocation;

import java.math.BigDecimal;
import java.time.LocalTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Connect, disconnect and motion alerts follow the device's switches and are silent inside
 * a safe zone (unless the device is excepted from it) and within night mode.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertRulesJobTest {

    /**
     * The tag's address, which is also the notification tag that posted() looks up with id 0.
     */
    private static final String TAG = "AA:BB:CC:00:00:41";
    /**
     * The platform notification service, set inside the test before posted() first uses it.
     */
    private android.app.NotificationManager system;

    @Test
    public void alertsFollowDeviceSwitchesSafeZonesAndNightMode() throws Exception {
        TestApp.startHost();
        TestApp.signIn("alerts@example.com");
        system = TestApp.launch().getSystemService(android.app.NotificationManager.class);
        NotificationManager alerts = NotificationManager.getInstance();

        // Connect and disconnect alerts are off until the device's settings turn them on; motion is on
        assertFalse(posted(() -> alerts.notifyConnected("Keys", TAG)));
        assertFalse(posted(() -> alerts.notifyDisconnected("Keys", TAG)));
        // prefs is kept and changed in place later, and each change counts only once
        // updateDevicePrefs stores it.
        DevicePrefs prefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(TAG);
        prefs.setConnectionNotification(true);
        UserDefaultsManager.getInstance().updateDevicePrefs(prefs);
        assertTrue(posted(() -> alerts.notifyConnected("Keys", TAG)));
        assertTrue(posted(() -> alerts.notifyMoved("Keys", TAG)));

        // The phone is 11 m from a zone of radius 100
        Location here = new Location("fused");
        here.setLatitude(50.0801);
        here.setLongitude(14.42);
        // The phone sits 0.0001° of latitude, about 11 m, north of the zone centre, well inside
        // the 100 m radius.
        LocationManager.getInstance().lastLocation.set(here);
        // The test waits for the safe-zone settings to load before it enables zones.
        assertTrue(TestApp.settle(() -> SafeZoneListModel.getInstance().safeZoneSettings.get() != null));
        SafeZoneListModel.getInstance().safezoneEnabled.set(true);
        SafeZone zone = new SafeZone();
        zone.setName("Home");
        zone.setRadius(100);
        zone.setLocation(new SafeZoneLocation());
        zone.getLocation().setLat(new BigDecimal("50.08"));
        zone.getLocation().setLng(new BigDecimal("14.42"));
        // The zone goes through the refresh task. Waiting for one zone in the model gives it the
        // server-assigned id that the exception uses below.
        SafeZoneListRefreshTask.getInstance().createSafeZone(zone, () -> { });
        assertTrue(TestApp.settle(() -> SafeZoneListModel.getInstance().safeZones.size() == 1));
        assertFalse(posted(() -> alerts.notifyConnected("Keys", TAG)));
        assertFalse(posted(() -> alerts.notifyMoved("Keys", TAG)));
        // Adding that zone's id to the device's exceptions lets its motion alert through again
        // inside the zone.
        prefs.getSafeZoneExeptions().add(SafeZoneListModel.getInstance().safeZones.get(0).getId().intValue());
        UserDefaultsManager.getInstance().updateDevicePrefs(prefs);
        assertTrue(posted(() -> alerts.notifyMoved("Keys", TAG)));

        // Night mode from an hour ago to an hour ahead
        SafeZoneListModel.getInstance().safezoneEnabled.set(false);
        // The window runs from now plus 23 h (mod 24 h), which is an hour ago, to now plus 1 h. At
        // 00:30 (1800 s), from = (1800 + 82800) % 86400 = 84600 (23:30) and to = 5400 (01:30), a
        // window that crosses midnight.
        int now = LocalTime.now().toSecondOfDay();
        NightMode night = new NightMode();
        night.setAllow(true);
        night.setFrom(new BigDecimal((now + 23 * 3600) % 86400));
        night.setTo(new BigDecimal((now + 3600) % 86400));
        NightModeRefreshTask.getInstance().update(night);
        assertTrue(TestApp.settle(() -> NightModeModel.getInstance().nightModeEnabled.get()));
        assertFalse(posted(() -> alerts.notifyConnected("Keys", TAG)));
        assertFalse(posted(() -> alerts.notifyMoved("Keys", TAG)));
    }

    /**
     * Clears all notifications first, so only the given alert can produce the one found under TAG
     * and id 0. Returns whether that alert was posted.
     */
    private boolean posted(Runnable alert) {
        system.cancelAll();
        alert.run();
        return org.robolectric.Shadows.shadowOf(system).getNotification(TAG, 0) != null;
    }
}
