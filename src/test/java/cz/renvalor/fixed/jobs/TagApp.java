package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.tasks.BLEDevicePairingDiscoveryTask;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;

import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;

import standin.BleTag;

/**
 * For the device-detail job tests: a signed-in user who has agreed to the terms and owns the given
 * devices (and their events) on the REST stand-in, Bluetooth on and allowed, the app started
 * and showing the main tabs.
 */
final class TagApp {

    private TagApp() {
    }

    /** devices: deviceID, deviceType, name, ...; events: a JSON array of events to store, or null. */
    static MainActivity launch(String events, String... devices) throws Exception {
        TestApp.startHost();
        TestApp.signIn("owner@example.com");
        TestApp.call("PUT", "/user", "{\"termsAndConditions\":true,\"privacyPolicy\":true}");
        for (int i = 0; i < devices.length; i += 3) {
            TestApp.call("POST", "/devices/device", "{\"deviceID\":\"" + devices[i] + "\",\"deviceType\":\"" + devices[i + 1]
                    + "\",\"name\":\"" + devices[i + 2] + "\"}");
        }
        if (events != null) {
            TestApp.call("POST", "/devices/eventBulkData", events);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();
        MainActivity activity = TestApp.launch();
        // The permissions screen comes up 3 s after the main tabs; the user leaves it.
        TestApp.settle(() -> TestApp.top(activity) instanceof PermissionsViewModel);
        activity.onBackPressed();
        return activity;
    }

    /** Waits for the view with that text to be laid out, then clicks it. */
    static void tap(MainActivity activity, String text) throws InterruptedException {
        TestApp.settle(() -> TestApp.find(activity.getWindow().getDecorView(), text) != null);
        TestApp.click(activity, text);
    }

    /** On the Smile scan screen: the tag advertises, the user taps Pair and the tag connects. */
    static BleTag pairAdvertisedSmile(MainActivity activity, String address) throws Exception {
        BleTag tag = new BleTag(address, "SMILE", "1802");
        tag.advertise();
        tap(activity, "Pair");
        assertTrue(TestApp.settle(tag::isConnected));
        markConnected(BLEDevicePairingDiscoveryTask.getInstance().discoveredDevices.get(0));
        return tag;
    }

    /**
     * The tag's answer on its pairing characteristic would complete a Smile's connection; that
     * characteristic is named by a blank constant in the app, so this completes it.
     */
    static void markConnected(DeviceBase smile) throws Exception {
        Method completed = DeviceBase.class.getDeclaredMethod("onConnected");
        completed.setAccessible(true);
        completed.invoke(smile);
    }

    static DevicePair pair(String deviceID) {
        return DevicePairList.getInstance().pairWithId(deviceID);
    }
}
