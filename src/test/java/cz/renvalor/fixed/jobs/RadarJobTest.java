/*
 * Starts the app with a BuddyTag and a Smile BleTag already present, with each device given to
 * TagApp.launch as an ID, type and name triple, then opens radars through handleIntent. The Car
 * radar must show the proximity text and change its title to Disconnected once the tag is turned
 * off. The Keys radar, reached through the detail screen's Radar item, must stay Disconnected with
 * its first function item disabled.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BleTag;
import standin.BuddyTag;

@RunWith(RobolectricTestRunner.class)
public class RadarJobTest {

    @Test
    public void radarTitleFollowsTheSignalAndTheSmileBeepWaitsForAConnection() throws Exception {
        BuddyTag buddy = new BuddyTag("AA:BB:CC:00:00:01");
        new BleTag("AA:BB:CC:00:00:03", "SMILE", "1802");
        MainActivity activity = TagApp.launch(null, "AA:BB:CC:00:00:01", "buddy", "Car", "AA:BB:CC:00:00:03", "smile", "Keys");
        // The Car pair must have a device before its radar is opened.
        assertTrue(TestApp.settle(() -> TagApp.pair("AA:BB:CC:00:00:01").device.get() != null));

        // The widget's radar button: an intent naming the device.
        activity.handleIntent(new Intent().putExtra("name", "Car"));
        assertTrue(TestApp.settle(() -> TestApp.find(activity.getWindow().getDecorView(), "Very near") != null));
        // The radar is taken from the top once its text is on screen, so the later title check
        // reads the same instance.
        RadarViewModel car = (RadarViewModel) TestApp.top(activity);
        buddy.turnOff();
        assertTrue(TestApp.settle(() -> "Disconnected".equals(car.titleText.get())));

        // The Smile tag never joins its pair (its GATT names are blank here), so its radar has
        // nothing to beep with.
        activity.handleIntent(new Intent().putExtra("SMILE_ID", "AA:BB:CC:00:00:03"));
        TagApp.tap(activity, "Radar");
        RadarViewModel keys = (RadarViewModel) TestApp.top(activity);
        assertEquals("Disconnected", keys.titleText.get());
        // The first function item is expected to stay disabled while the pair has no connection.
        assertFalse(keys.functionItems.get(0).isEnabled.get());
    }
}
