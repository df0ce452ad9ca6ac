package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import cz.renvalor.fixed.DfuService;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.ble.dfu.SmileProDFUDevice;
import cz.renvalor.fixed.managers.FirmwareUpdateManager.DFUState;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware.SmileProFirmwareUpdateViewModel;

import java.io.File;
import java.lang.reflect.Field;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleTag;

import sun.misc.Unsafe;

/**
 * A Smile Pro (hardware 96) at the bundled firmware is up to date; at firmware 20 it is
 * offered 21, and Start runs the DFU service for the tag with the bundled package. The tag stand-in
 * offers no DFU service (the tag's bootloader is a device), so the library ends in its error.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateJobTest {

    @Test
    public void olderSmileProRunsTheDfuServiceUpToTheLibrarysError() throws Exception {
        BleTag tag = new BleTag(DeviceSettingsScreen.ID, "SMILE PRO", "1802");
        DeviceSettingsScreen.activity = TagApp.launch(null, DeviceSettingsScreen.ID, "smilePro", "Keys");
        tag.advertise();
        assertTrue(TestApp.settle(tag::isConnected));
        // The firmware read would give the versions; its characteristic is named by a blank
        // constant in the app, so the test sets them, then completes the connection.
        DeviceBase smile = BLEManager.getInstance().discoveredMonitors.get(0);
        smile.hardwareVersion.set("96");
        smile.firmwareVersion.set("21");
        TagApp.markConnected(smile);

        DeviceSettingsViewModel settings = DeviceSettingsScreen.open();
        TestApp.press(settings.settingsDataSource, "Firmware update");
        SmileProFirmwareUpdateViewModel update = DeviceSettingsScreen.top();
        assertEquals("Updated", update.currentTitle.get());
        TagApp.tap(DeviceSettingsScreen.activity, "OK");
        assertEquals(settings, DeviceSettingsScreen.top());

        smile.firmwareVersion.set("20");
        TestApp.press(settings.settingsDataSource, "Firmware update");
        SmileProFirmwareUpdateViewModel older = DeviceSettingsScreen.top();
        assertEquals("Ready to update", older.currentTitle.get());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        TagApp.tap(DeviceSettingsScreen.activity, "Start update");
        assertEquals("Preparing", older.currentTitle.get());

        // Android creates the started service in the app's working directory and hands it the intent.
        workingDirectoryAsOnAndroid();
        int[] error = new int[1];
        DfuServiceListenerHelper.registerProgressListener(RuntimeEnvironment.getApplication(), new DfuProgressListenerAdapter() {
            @Override
            public void onError(String deviceAddress, int code, int errorType, String message) {
                error[0] = code;
            }
        }, DeviceSettingsScreen.ID);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DeviceSettingsScreen.ID, started.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertEquals(R.raw.fix2_2714_dfu_52810_v96_21, started.getIntExtra(DfuBaseService.EXTRA_FILE_RES_ID, 0));
        Robolectric.buildService(DfuService.class, started).create().startCommand(0, 1);

        assertTrue(TestApp.settle(() -> older.updateManager.dfuState.get() == DFUState.ERROR));
        // The library's own error: the tag it connected to has no DFU service.
        assertEquals(DfuBaseService.ERROR_SERVICE_NOT_FOUND, error[0]);
        assertEquals("Update failed", older.currentTitle.get());
        assertEquals("Try again", older.currentButtonText.get());

        // Left by back, the screen no longer keeps a tag seen in DFU mode for its retry.
        DeviceSettingsScreen.activity.onBackPressed();
        assertEquals(settings, DeviceSettingsScreen.top());
        new BleTag("AA:BB:CC:00:00:02", "DfuTarg", "1802").advertise();
        assertTrue(TestApp.settle(() -> BLEManager.getInstance().discoveredMonitors.stream().anyMatch(d -> d instanceof SmileProDFUDevice)));
        Field dfuDevice = SmileProFirmwareUpdateViewModel.class.getDeclaredField("dfuDevice");
        dfuDevice.setAccessible(true);
        assertNull(dfuDevice.get(older));
    }

    /**
     * Android runs the app in "/", and the DFU library reads the package's zip entries against the
     * working directory. Java reads user.dir once at start, so its file system's copy is set too.
     */
    private static void workingDirectoryAsOnAndroid() throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        Field fs = File.class.getDeclaredField("fs");
        Object fileSystem = unsafe.getObject(unsafe.staticFieldBase(fs), unsafe.staticFieldOffset(fs));
        unsafe.putObject(fileSystem, unsafe.objectFieldOffset(fileSystem.getClass().getDeclaredField("userDir")), "/");
        System.setProperty("user.dir", "/");
    }
}
