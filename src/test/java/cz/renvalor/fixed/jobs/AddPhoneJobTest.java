/*
 * Registers the phone itself as a device through the Add device flow and checks the result in
 * three places: the success screen, the record stored on the test host, and the Connected row on
 * the Devices tab. The steps depend on each other, because each screen is reached from the one
 * before it on the same activity.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.viewmodels.adddevice.AddDeviceSuccessViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.AddPhoneViewModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add device → this phone → Add: the success screen, then the phone in the device list. */
@RunWith(RobolectricTestRunner.class)
public class AddPhoneJobTest {

    @Test
    public void phoneRegisteredShownAsConnectedDevice() throws Exception {
        TestApp.startHost();
        // Background location and Bluetooth permissions are granted before the main tabs open, so
        // the flow runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        MainActivity activity = TestApp.mainTabs("phone@example.com");
        View root = activity.getWindow().getDecorView();
        // The parent of the "Buy a device" label is the page layout, and its last child is clicked
        // as the add-device button.
        ViewGroup page = (ViewGroup) TestApp.find(root, "Buy a device").getParent();
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Add this phone") != null));
        TestApp.click(activity, "Add this phone");
        ((AddPhoneViewModel) TestApp.top(activity)).pairAction();
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof AddDeviceSuccessViewModel));

        // The phone is read as the first device on the server. Its deviceID must equal the
        // identifier AndroidDeviceManager reports for this phone, and its type must be
        // "androidDevice".
        JsonObject stored = TestApp.get("/devices/device").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(AndroidDeviceManager.getInstance().getCurrent().getIdentifier(), stored.get("deviceID").getAsString());
        assertEquals("androidDevice", stored.get("deviceType").getAsString());
        TestApp.click(activity, "Close");
        // After Close, the main tabs are on top at once, with no wait.
        assertTrue(TestApp.top(activity) instanceof MainTabViewModel);
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Connected") != null));
        // The device row shows the phone's own name as AndroidDeviceManager reports it.
        assertNotNull(TestApp.find(root, AndroidDeviceManager.getInstance().getCurrent().getName()));
    }
}
