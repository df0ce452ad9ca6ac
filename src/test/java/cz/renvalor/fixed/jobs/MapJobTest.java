package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel;
import cz.renvalor.fixed.views.DeviceMapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device map up to Google Maps (its services are not reachable here, so the map never becomes
 * ready): the Map tab holds a pin at the device's last position, the map-type button sets and
 * stores the type, and the view's info-window handler opens the device detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {

    @Test
    public void pinAtLastPositionMapTypeStoredInfoOpensDetail() throws Exception {
        TestApp.startHost();
        // Granted, so that the permissions screen does not come up over the tabs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        MainActivity activity = TestApp.mainTabs("map@example.com");
        DeviceMapViewModel mapModel = (DeviceMapViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(1);
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:01\",\"deviceType\":\"smile\",\"name\":\"Keys\"}");
        TestApp.call("POST", "/devices/eventBulkData", "[{\"deviceID\":\"AA:01\",\"eventType\":\"locationChange\",\"time\":\"2024-05-01T10:00:00Z\","
                + "\"location\":{\"lat\":50.08,\"lng\":14.42}}]");
        DevicePairListRefreshTask.getInstance().refresh(error -> { });
        assertTrue(TestApp.settle(() -> mapModel.deviceMapPoints.size() == 1));
        assertEquals(50.08, mapModel.deviceMapPoints.get(0).getPosition().latitude, 1e-9);

        TestApp.click(activity, "Map");
        ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.tabhost)).getChildAt(1)).getChildAt(0);
        DeviceMapView map = (DeviceMapView) page.getChildAt(0);
        page.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(TestApp.settle(() -> map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, UserDefaultsManager.getInstance().getPreferredMapType());

        map.getOnMapPinInfoClick().onMapPinInfoClick(mapModel.deviceMapPoints.get(0).getDevicePair());
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof DeviceDetailViewModel));
    }
}
