/*
 * Signs in as the owner of one SMILE device and deletes it from the device settings menu with a
 * Yes. It then checks that the main tabs return and that both the local pair list and the server's
 * device list are empty.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner deletes a device; it is gone from the list and the server, and the root shows. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDeviceJobTest {

    @Test
    public void deletedDeviceLeavesListAndServer() throws Exception {
        TestApp.startHost();
        DeviceSettingsScreen.signIn("owner@fixed.test", "SMILE");
        TestApp.press(DeviceSettingsScreen.open().settingsDataSource, "Delete device");
        TestApp.answer("Yes");

        // Deletion completes asynchronously, so the lists are checked only after the main tabs are
        // on top.
        assertTrue(TestApp.settle(() -> TestApp.top(DeviceSettingsScreen.activity) instanceof MainTabViewModel));
        assertTrue(DevicePairList.getInstance().devices.isEmpty());
        // The server must answer with exactly an empty JSON array.
        assertEquals("[]", TestApp.call("GET", "/devices/device", null).toString());
    }
}
