/*
 * Opens the permissions screen from the Settings tab and grants the Bluetooth row's request. It
 * checks the row's status and icon, and the BLE scanner's active scans, both before and after the
 * grant. The Bluetooth adapter is switched on in its shadow before the app starts. Grants are
 * applied to the application shadow, followed by a pause and resume of the activity, and only then
 * is the row expected to change.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.permissions.PermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatusModel;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings → Permissions → tap the Bluetooth row; once the dialogs grant what it asked the
 * row turns green, and with every mandatory permission granted BLE scanning starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsJobTest {

    @Test
    public void grantedRowsTurnGreenAndScanningStarts() throws Exception {
        // The phone's Bluetooth is on
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("permissions@example.com");
        SettingsViewModel settings = (SettingsViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(2);
        TestApp.press(settings.settingsDataSource, activity.getString(R.string.settings_info_permissions));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof PermissionsViewModel));
        PermissionsViewModel permissions = (PermissionsViewModel) TestApp.top(activity);
        // Four rows are expected and the Bluetooth row is taken by index 3, so a change in row
        // order breaks the test.
        assertEquals(4, permissions.dataSource.size());
        PermissionStatusModel bluetooth = permissions.dataSource.get(3);
        assertEquals(PermissionStatus.DENIED, bluetooth.permissionStatus.get());
        // Before any grant, no BLE scan may be active.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans().isEmpty());

        permissions.itemSelected(bluetooth);
        // The permissions the row asked for are read from the last request made through the
        // activity, and they are all granted below.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.BLUETOOTH_SCAN));
        // The system dialogs: the user allows, and the activity comes back
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // Location is granted as well, beyond what the row asked for, so the full set the scan
        // check expects is in place.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        TestApp.controller.pause().resume();

        assertTrue(TestApp.settle(() -> bluetooth.permissionStatus.get() == PermissionStatus.GRANTED));
        // The icon is compared by the drawable resource it was created from.
        assertEquals(R.drawable.ic_permission_positive, shadowOf(bluetooth.statusImageDrawable.get()).getCreatedFromResId());
        // Scanning is checked last, after the row has turned GRANTED.
        assertTrue(TestApp.settle(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans().isEmpty()));
    }
}
