/*
 * Checks the turn-off command for a Buddy tag. The tag is registered with the app, and its device
 * detail is opened through an intent carrying its address as SMILE_ID. Confirming Turn off with
 * Yes must make the tag disconnect and leave the pair without a device.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BuddyTag;

@RunWith(RobolectricTestRunner.class)
public class TurnOffJobTest {

    @Test
    public void confirmedTurnOffSwitchesTheBuddyOff() throws Exception {
        BuddyTag tag = new BuddyTag("AA:BB:CC:00:00:01");
        MainActivity activity = TagApp.launch(null, "AA:BB:CC:00:00:01", "buddy", "Car");
        DevicePair pair = TagApp.pair("AA:BB:CC:00:00:01");
        // The pair's device is set only once the app has connected the tag, so the test waits for
        // it before opening the detail.
        assertTrue(TestApp.settle(() -> pair.device.get() != null));

        activity.handleIntent(new Intent().putExtra("SMILE_ID", "AA:BB:CC:00:00:01"));
        TagApp.tap(activity, "Turn off");
        TestApp.answer("Yes");

        assertTrue(TestApp.settle(() -> !tag.isConnected()));
        assertNull(pair.device.get());
    }
}
