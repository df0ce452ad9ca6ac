/*
 * Walks the add-device flow by clicking views in the main activity's window, then pairs an
 * advertised tag through TagApp and checks the result on screen and on the server. Bluetooth is
 * enabled and the scan permissions are granted before Next is pressed, because the discovery
 * screen comes after the permissions screen. The first discovery view model is kept, the flow is
 * backed out to the main tabs and run again, and the final checks then also cover the closed
 * screen.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.view.ViewGroup;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.AddDeviceSuccessViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.SmileDiscoveryViewModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Add device → Smile → Permissions → Next → the scanned tag → Pair: the success screen,
 * the tag stored on the server and shown connected in the list. A pairing screen closed before
 * no longer lists what is scanned.
 */
@RunWith(RobolectricTestRunner.class)
public class PairTagJobTest {

    @Test
    public void pickScanTapPairsAndShowsTheTag() throws Exception {
        TestApp.startHost();
        BluetoothAdapter.getDefaultAdapter().enable();
        MainActivity activity = TestApp.mainTabs("pair@example.com");
        View root = activity.getWindow().getDecorView();
        // The page is found as the parent of the Buy a device text, and its last child is clicked
        // to open the add-device choices.
        ViewGroup page = (ViewGroup) TestApp.find(root, "Buy a device").getParent();
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Add a Smile") != null));
        TestApp.click(activity, "Add a Smile");
        // The permissions screen comes first; Next is awaited only after the grant below.
        assertTrue(TestApp.top(activity) instanceof PermissionsViewModel);
        shadowOf(activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Next") != null));
        TestApp.click(activity, "Next");
        assertTrue(TestApp.top(activity) instanceof SmileDiscoveryViewModel);
        // That screen is closed and opened anew; the closed one lists nothing of the later scan.
        SmileDiscoveryViewModel closed = (SmileDiscoveryViewModel) TestApp.top(activity);
        // Back is pressed until the main tabs are on top, however many screens the flow pushed.
        while (!(TestApp.top(activity) instanceof MainTabViewModel)) {
            activity.onBackPressed();
        }
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Buy a device") != null));
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Add a Smile") != null));
        TestApp.click(activity, "Add a Smile");
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Next") != null));
        TestApp.click(activity, "Next");
        assertTrue(TestApp.top(activity) instanceof SmileDiscoveryViewModel);

        TagApp.pairAdvertisedSmile(activity, "AA:BB:CC:00:00:15");
        // This is checked right after the new scan and pairing, while the live discovery screen
        // has seen the tag.
        assertTrue(closed.dataSource.isEmpty());
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof AddDeviceSuccessViewModel));
        // The new device is expected first in the account's server list, with deviceType smile.
        assertEquals("smile", TestApp.get("/devices/device").getAsJsonArray().get(0).getAsJsonObject().get("deviceType").getAsString());

        TestApp.click(activity, "Close");
        // Close leaves the success screen, and the tag's row in the list must then show Connected.
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Connected") != null));
    }
}
