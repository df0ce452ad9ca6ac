/*
 * Seeds the test host with a second phone's push registration and a device with connect and
 * battery events, then pulls to refresh on the Devices tab. The checks follow the refresh in time:
 * the spinner starts, one push is sent, and the device stays hidden while the spinner runs. Once
 * the spinner stops, the device appears with the other phone's name and its battery level.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A pull on the Devices tab sends the refresh push, waits 5 s and reloads: the device
 * another phone paired shows with its status, and the spinner stops.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListJobTest {

    @Test
    public void pullToRefreshPushesWaitsReloadsAndShowsStatus() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("list@example.com");
        // Child 0 of the main tab's view models is the Devices tab.
        DeviceListViewModel list = (DeviceListViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(0);
        // The push registration belongs to a phone other than this one.
        TestApp.call("POST", "/push/register", "{\"deviceID\":\"other-phone\",\"token\":\"t2\"}");
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:01\",\"deviceType\":\"smile\",\"name\":\"Keys\"}");
        // The connected event names its origin "Pixel", which shows as "Seen by Pixel". The
        // batteryChange value 35 shows as "35 %".
        TestApp.call("POST", "/devices/eventBulkData", "[{\"deviceID\":\"AA:01\",\"eventType\":\"connected\",\"time\":\"2024-05-01T10:00:00Z\","
                + "\"originDeviceID\":\"other-phone\",\"originDeviceName\":\"Pixel\"},"
                + "{\"deviceID\":\"AA:01\",\"eventType\":\"batteryChange\",\"time\":\"2024-05-01T10:00:00Z\",\"battery\":35}]");
        View root = activity.getWindow().getDecorView();
        // The spinner is the first child of the page that holds the "Buy a device" label.
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) ((ViewGroup) TestApp.find(root, "Buy a device").getParent()).getChildAt(0);

        list.onRefresh();
        assertTrue(TestApp.settle(spinner::isRefreshing));
        assertTrue(TestApp.settle(() -> TestApp.server.pushes.size() == 1));
        // The device must still be absent after the push, while the reload is pending.
        assertNull(TestApp.find(root, "Keys"));
        assertTrue(TestApp.settle(() -> !spinner.isRefreshing()));
        assertNotNull(TestApp.find(root, "Keys"));
        assertNotNull(TestApp.find(root, "Seen by Pixel"));
        assertNotNull(TestApp.find(root, "35 %"));
        // The single push carries data.action "refresh".
        assertEquals("refresh", TestApp.server.pushes.get(0).getAsJsonObject("data").get("action").getAsString());
    }
}
