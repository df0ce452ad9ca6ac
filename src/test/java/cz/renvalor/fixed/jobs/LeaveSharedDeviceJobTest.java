/*
 * An owner account creates a device and shares it by e-mail with a second account, which then
 * opens the device's settings and stops sharing. After the confirmation, the main tabs must be on
 * top, the local pair list must be empty, and the server's device list returned by TestApp.call
 * must be empty.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user leaves a device shared with them; it leaves their list and they are back at the root. */
@RunWith(RobolectricTestRunner.class)
public class LeaveSharedDeviceJobTest {

    @Test
    public void leavingTheShareDropsTheDevice() throws Exception {
        TestApp.startHost();
        // The value signIn returns identifies the owner for the callAs requests below.
        String owner = TestApp.signIn("owner@fixed.test");
        DeviceSettingsScreen.signIn("me@fixed.test", null);
        TestApp.callAs(owner, "POST", "/devices/device", "{\"deviceID\":\"" + DeviceSettingsScreen.ID + "\",\"deviceType\":\"SMILE\",\"name\":\"Keys\"}");
        TestApp.callAs(owner, "POST", "/device/share", "{\"deviceID\":\"" + DeviceSettingsScreen.ID + "\",\"email\":\"me@fixed.test\"}");
        DeviceSettingsViewModel settings = DeviceSettingsScreen.open();
        // The owner's name shows only once the share has loaded, so settle waits for it before the
        // row is pressed.
        assertTrue(TestApp.settle(() -> "owner@fixed.test".equals(settings.shareOwnerName.get())));

        TestApp.press(settings.settingsDataSource, "Stop sharing");
        TestApp.answer("Yes");
        assertTrue(TestApp.settle(() -> TestApp.top(DeviceSettingsScreen.activity) instanceof MainTabViewModel));
        assertTrue(DevicePairList.getInstance().devices.isEmpty());
        assertEquals("[]", TestApp.call("GET", "/devices/device", null).toString());
    }
}
