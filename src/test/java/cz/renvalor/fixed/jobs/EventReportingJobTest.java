package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.location.Location;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.model.DevicePairList;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BuddyTag;

/**
 * A tag's connection and the phone's next location fix reach the server as events of that
 * tag, located where the phone is and sent by this phone, which is what other phones read.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReportingJobTest {

    @Test
    public void connectionAndLocationOfATagReachTheServer() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        TestApp.startHost();
        TestApp.signIn("events@example.com");
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:42\",\"deviceType\":\"buddy\",\"name\":\"Bag\"}");
        BuddyTag tag = new BuddyTag("AA:BB:CC:00:00:42");
        TestApp.launch();
        assertTrue(TestApp.settle(() -> DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:42") != null));
        tag.advertise();
        assertTrue(TestApp.settle(tag::isConnected));

        // The fix the fused location provider (Play services, not here) delivers
        Location fix = new Location("fused");
        fix.setLatitude(49.19);
        fix.setLongitude(16.61);
        fix.setAccuracy(8);
        LocationManager.getInstance().lastLocation.set(fix);
        assertTrue(TestApp.settle(() -> events("locationChange").size() > 0));

        assertTrue(events("connected").size() > 0);
        JsonObject located = events("locationChange").get(0).getAsJsonObject();
        assertEquals(49.19, located.getAsJsonObject("location").get("lat").getAsDouble(), 1e-9);
        assertEquals(AndroidDeviceManager.getInstance().getCurrent().getIdentifier(), located.get("originDeviceID").getAsString());
    }

    /** The tag's newest event of that type, as other phones ask for it. */
    private static JsonArray events(String type) {
        try {
            return TestApp.call("POST", "/devices/eventFilters",
                    "{\"device\":[\"AA:BB:CC:00:00:42\"],\"eventType\":[\"" + type + "\"],\"count\":1}").getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
