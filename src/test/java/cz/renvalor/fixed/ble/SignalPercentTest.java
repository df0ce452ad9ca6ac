/*
 * Checks that the RSSI-to-percent mapping never rises as the signal weakens, one dBm at a time
 * from -40 down to -110.
 */
package cz.renvalor.fixed.ble;

import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The radar and the lists show a tag's signal as a percentage of its RSSI. */
@RunWith(RobolectricTestRunner.class)
public class SignalPercentTest {

    @Test
    public void weakerSignalNeverShowsAHigherPercentage() {
        BLEDevice device = new BuddyDevice(RuntimeEnvironment.getApplication(),
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"));
        // BLEMonitorGatt is an inner class, so it is created through a device instance.
        BLEDevice.BLEMonitorGatt gatt = device.new BLEMonitorGatt();
        // Each step compares one dBm lower against the current value, from -41 against -40 down to
        // -110 against -109; equal percentages pass, so flat stretches are allowed.
        for (int rssi = -40; rssi > -110; rssi--) {
            assertTrue("at " + rssi + " dBm", gatt.rssiToPercent(rssi - 1) <= gatt.rssiToPercent(rssi));
        }
    }
}
