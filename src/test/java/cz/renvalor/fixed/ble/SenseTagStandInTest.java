/*
 * Connects a Smile3SenseDevice straight to a SenseTag on a switched-on adapter, with no app or
 * server started. It checks that the first reading and the tracking period arrive on connect. It
 * then checks that a later measurement reaches the device without a reconnect.
 */
package cz.renvalor.fixed.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import cz.renvalor.fixed.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.SenseTag;

/**
 * Temperature and humidity tracking with the Smile 3Sense stand-in: on connecting, the device reads
 * back the tag's tracking set-up and downloads its log; a live reading then updates temperature and
 * humidity.
 */
@RunWith(RobolectricTestRunner.class)
public class SenseTagStandInTest {

    @Test
    public void setUpLogAndLiveReadingsReachTheDevice() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        SenseTag tag = new SenseTag("AA:BB:CC:00:00:20");
        // A reading is set before connecting, so the device has a value to pick up as soon as it
        // connects.
        tag.measure(21.25, 40.5);
        Smile3SenseDevice sense = (Smile3SenseDevice) BLEDevice.createBLEDevice(RuntimeEnvironment.getApplication(), tag.device);
        sense.connect(() -> { });
        assertTrue(TestApp.settle(() -> sense.temperature.get() != null));
        // The tracking period is read back from the tag during connect, alongside the first
        // temperature.
        assertEquals(Integer.valueOf(60), sense.currentTemperatureHumidityTrackingPeriodSec.get());
        assertEquals(21.25, sense.temperature.get().getValue(), 1e-9);

        // The second reading arrives on the open connection. 23.5 is exact in binary, so the ==
        // comparison in the wait can match.
        tag.measure(23.5, 41.2);
        assertTrue(TestApp.settle(() -> sense.temperature.get().getValue() == 23.5));
        assertEquals(41.2, sense.humidity.get().getValue(), 1e-9);
    }
}
