package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.ble.Smile3SenseDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SenseTag;

@RunWith(RobolectricTestRunner.class)
public class TemperatureTrackingJobTest {

    @Test
    public void knownSenseTagHandsItsConfigLogAndLiveReadingsToTheApp() throws Exception {
        SenseTag tag = new SenseTag("AA:BB:CC:00:00:02");
        tag.measure(19.5, 45);
        TagApp.launch(null, "AA:BB:CC:00:00:02", "smile3Sense", "Cellar");

        // The app connects the paired tag, reads its tracking config back and downloads its log.
        assertTrue(TestApp.settle(() -> !BLEManager.getInstance().getKnownDevices().isEmpty()
                && ((Smile3SenseDevice) BLEManager.getInstance().getKnownDevices().get(0)).temperature.get() != null));
        Smile3SenseDevice sense = (Smile3SenseDevice) BLEManager.getInstance().getKnownDevices().get(0);
        assertEquals(60, (int) sense.currentTemperatureHumidityTrackingPeriodSec.get());
        assertEquals(19.5, sense.temperature.get().getValue(), 0.001);

        tag.measure(22.25, 40);
        assertTrue(TestApp.settle(() -> sense.temperature.get().getValue() == 22.25 && sense.humidity.get().getValue() == 40));
        // Here it stops: the Smile-family GATT names are blank, so the tag never finishes
        // connecting and its pair (tracking switch, set-up, events) never gets it.
        assertNull(TagApp.pair("AA:BB:CC:00:00:02").device.get());
    }
}
