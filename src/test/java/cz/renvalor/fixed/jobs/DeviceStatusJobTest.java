/*
 * Drives the device detail's Status tab end to end. The app is launched with one stored battery
 * event for a single tag, and the detail is opened through an intent that carries that tag's id.
 * The Status tab must then list a battery row built from the local event and, once the server
 * answers, rows that show the owner's account. Tapping the button-actions row must then put the
 * device settings screen on top.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DeviceStatusJobTest {

    @Test
    public void statusTabShowsLocalAndServerRowsAndTheButtonRowOpensSettings() throws Exception {
        // The event time is the current epoch second minus 3600, so the reading is one hour old;
        // Instant prints it in ISO-8601 form inside the event JSON.
        MainActivity activity = TagApp.launch("[{\"deviceID\":\"AA:BB:CC:00:00:02\",\"eventType\":\"batteryChange\",\"battery\":77,\"time\":\""
                + Instant.ofEpochSecond(System.currentTimeMillis() / 1000 - 3600) + "\"}]", "AA:BB:CC:00:00:02", "smile3Sense", "Cellar");

        activity.handleIntent(new Intent().putExtra("SMILE_ID", "AA:BB:CC:00:00:02"));
        // Child 1 of the detail's view models is cast to the status tab's model and taken before
        // the tap, so its rows can be checked directly.
        DeviceDetailStatusViewModel status = (DeviceDetailStatusViewModel) ((DeviceDetailViewModel) TestApp.top(activity)).childViewModels.get(1);
        TagApp.tap(activity, "Status");
        // Local rows (the battery level from the stored events), then the server's rows.
        assertTrue(TestApp.settle(() -> TestApp.find(activity.getWindow().getDecorView(), "owner@example.com") != null));
        // The stored battery number 77 must come out as the value "77 %", with a space before the
        // percent sign.
        assertTrue(status.statusItems.stream().anyMatch(row -> "Battery".equals(row.caption.get()) && "77 %".equals(row.value.get())));

        TagApp.tap(activity, "Button actions");
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof DeviceSettingsViewModel));
    }
}
