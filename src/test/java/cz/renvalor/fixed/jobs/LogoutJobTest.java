/*
 * Signs in to the main tabs, adds one device on the server and refreshes the device list until the
 * pair list holds it. Pressing Sign out in the settings tab must put the login screen on top at
 * once and leave the API token null. Both the pair list and the BLE manager's known devices must
 * also be empty.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → Sign out: Login shown, the token gone, the devices dropped and forgotten. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void signOutShowsLoginAndForgetsTheDevices() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("ivy@example.com");
        MainTabViewModel tabs = (MainTabViewModel) TestApp.top(activity);
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:09\",\"deviceType\":\"smile\",\"name\":\"Keys\"}");
        ((DeviceListViewModel) tabs.childViewModels.get(0)).onRefresh();
        assertTrue(TestApp.settle(() -> DevicePairList.getInstance().devices.size() == 1));

        TestApp.press(((SettingsViewModel) tabs.childViewModels.get(2)).settingsDataSource, "Sign out");
        // This is checked without settle, so sign-out must switch to the login screen within the
        // press itself.
        assertTrue(TestApp.top(activity) instanceof LoginViewModel);
        assertNull(UserManager.getInstance().getApiToken());
        assertTrue(DevicePairList.getInstance().devices.isEmpty() && BLEManager.getInstance().getKnownDevices().isEmpty());
    }
}
