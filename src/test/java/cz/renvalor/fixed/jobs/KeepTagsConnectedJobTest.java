/*
 * Turns Bluetooth on, grants the scan, connect and fine-location permissions, and registers a tag
 * on the server for the signed-in account. After launch the tag must appear in the pair list and
 * connect once it advertises. Driving the adapter through turning-off and off must drop the link
 * and post notification 100. Turning it back on must remove that notification, and the advertising
 * tag must reconnect with its pair marked connected. After the first setup, the bluetooth helper
 * makes each state change.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.enums.ConnectionStatus.ConnectionStatusEnum;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.BuddyTag;

/**
 * After login a paired tag that is seen connects; Bluetooth turned off posts the notice
 * and drops the link; turned on again clears the notice and the tag reconnects.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepTagsConnectedJobTest {

    @Test
    public void pairedTagConnectsAndReconnectsAfterBluetoothOffAndOn() throws Exception {
        // The phone's Bluetooth is on
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // The shadow keeps the adapter state and the enabled flag separately, so both are set for
        // code that reads either one.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TestApp.startHost();
        TestApp.signIn("keep@example.com");
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:40\",\"deviceType\":\"buddy\",\"name\":\"Car\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        BuddyTag tag = new BuddyTag("AA:BB:CC:00:00:40");
        MainActivity activity = TestApp.launch();
        // pairWithId returns null until the list has loaded the server's device after launch, so
        // the pair is read only once this settles.
        assertTrue(TestApp.settle(() -> DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:40") != null));
        DevicePair pair = DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:40");

        tag.advertise();
        assertTrue(TestApp.settle(() -> pair.connectionStatus.get().getConnectionStatusEnum() == ConnectionStatusEnum.Connected));

        ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));
        // Each call broadcasts and idles the main looper, so receivers see turning-off before off,
        // as in a real shutdown.
        bluetooth(BluetoothAdapter.STATE_TURNING_OFF);
        bluetooth(BluetoothAdapter.STATE_OFF);
        assertTrue(TestApp.settle(() -> !tag.isConnected()));
        assertEquals("Bluetooth is off", notifications.getNotification("FixedApp", 100).extras.getString(Notification.EXTRA_TITLE));

        bluetooth(BluetoothAdapter.STATE_ON);
        assertNull(notifications.getNotification("FixedApp", 100));
        tag.advertise();
        // The reconnect check needs both the tag's own link and the pair's status, because either
        // can lag behind the other.
        assertTrue(TestApp.settle(() -> tag.isConnected()
                && pair.connectionStatus.get().getConnectionStatusEnum() == ConnectionStatusEnum.Connected));
    }

    /** The adapter changes state and the system tells the registered receivers. */
    private static void bluetooth(int state) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(state);
        // Enabled is true only for STATE_ON and STATE_TURNING_OFF; every other state reports the
        // adapter disabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_TURNING_OFF);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        // Idling delivers the broadcast before the helper returns, so the caller's next assertion
        // sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
