/*
 * Walks the add-device flow against a BuddyTag on a switched-on adapter. The user has accepted the
 * terms and has a Smile registered on the server, so the app lands on the main tabs. From there it
 * opens device selection, picks Buddy and waits for the advertising tag to appear by its address.
 * Selecting the tag pairs it over the UART; the test then checks the tag's slave table, the
 * firmware and the battery, and finally expects shutdown to drop the connection.
 */
package cz.renvalor.fixed.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.viewmodels.adddevice.BuddyDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BuddyTag;

/**
 * Pairing with the Buddy tag stand-in: it shows in the add-device scan list, pairs over its UART
 * (identity, battery, firmware, the user's Smile paired to it) and turns off when told to.
 */
@RunWith(RobolectricTestRunner.class)
public class BuddyTagStandInTest {

    @Test
    public void buddyShowsInScanListPairsAndTurnsOff() throws Exception {
        // The adapter is switched on and the scan, connect, location and notification permissions
        // are granted up front, so no prompt stops the flow.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        TestApp.startHost();
        TestApp.signIn("buddy@example.com");
        // Accepting the terms on the server lets the launch settle on the main tabs instead of the
        // terms screen.
        TestApp.call("PUT", "/user", "{\"termsAndConditions\":true,\"privacyPolicy\":true}");
        // This Smile is the device that pairing later writes into the tag's slave table.
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:02\",\"deviceType\":\"smile\",\"name\":\"Keys\"}");
        MainActivity activity = TestApp.launch();
        TestApp.settle(() -> TestApp.top(activity) instanceof MainTabViewModel);
        BuddyTag tag = new BuddyTag("AA:BB:CC:00:00:01");

        ((DeviceListViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(0)).addDeviceAction();
        TestApp.settle(() -> TestApp.top(activity) instanceof DeviceSelectionViewModel);
        ((DeviceSelectionViewModel) TestApp.top(activity)).itemSelected(DeviceProductType.createBuddyProductType());
        TestApp.settle(() -> TestApp.top(activity) instanceof BuddyDiscoveryViewModel);
        tag.advertise();
        assertTrue(TestApp.settle(() -> TestApp.find(activity.getWindow().getDecorView(), "AA:BB:CC:00:00:01") != null));

        BuddyDiscoveryViewModel discovery = (BuddyDiscoveryViewModel) TestApp.top(activity);
        discovery.itemSelected(discovery.dataSource.get(0));
        // Pairing counts as done once the tag holds the Smile's address with the value NONE; only
        // then are the pair's firmware and battery read.
        assertTrue(TestApp.settle(() -> "NONE".equals(tag.slaves.get("AA:BB:CC:00:00:02"))));
        DevicePair pair = DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:01");
        assertEquals("1.4.0", pair.deviceModel.get().getFirmwareRevision());
        assertEquals(Integer.valueOf(85), pair.device.get().battery.get());

        ((BuddyDevice) pair.device.get()).shutdown();
        // settle returns false once its 20 s pass, so the assert fails if the tag is still
        // connected by then.
        assertTrue(TestApp.settle(() -> !tag.isConnected()));
    }
}
