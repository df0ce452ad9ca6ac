/*
 * Plays the whole beep path in one process. A device registered for the signed-in user on the REST
 * server reaches the app's pair list, and a Smile built from a BleTag is connected into that list
 * by hand. A push message built in the test is then delivered straight to the messaging service,
 * which must set that device beeping.
 */
package cz.renvalor.fixed.ble;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothGattCharacteristic;

import com.google.firebase.messaging.RemoteMessage;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.services.SmileFirebaseMessagingService;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BleTag;

/**
 * A push with action=beep (FCM, not reachable here, is played by the test) makes the
 * device it names beep.
 */
@RunWith(RobolectricTestRunner.class)
public class BeepPushStandInTest {

    @Test
    public void beepPushReachesTheDeviceItNames() throws Exception {
        TestApp.startHost();
        TestApp.signIn("beep@example.com");
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:43\",\"deviceType\":\"smile\",\"name\":\"Keys\"}");
        MainActivity activity = TestApp.launch();
        // Waits until the pair list, filled from the server after launch, holds the registered
        // address before the connected device is handed to it.
        TestApp.settle(() -> DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:43") != null);
        // The connect permission is granted before the device is created and connected.
        shadowOf(activity).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        SmileDevice smile = (SmileDevice) BLEDevice.createBLEDevice(activity, new BleTag("AA:BB:CC:00:00:43", "SMILE", "1802").device);
        // The alarm characteristic discovery would have matched, were its UUID not blank in the app.
        smile.alarmCharacteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        DevicePairList.getInstance().onConnected(smile);

        // The service is set up through Robolectric so its lifecycle has run. The message carries
        // the device's address under deviceId and the action beep.
        Robolectric.setupService(SmileFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("fcm")
                .setData(Collections.singletonMap("deviceId", "AA:BB:CC:00:00:43")).addData("action", "beep").build());
        assertTrue(smile.isBeeping.get());
    }
}
