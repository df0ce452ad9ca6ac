/*
 * Runs the Hue key action against a local HueBridge with two lights, which the app finds through
 * the hue.discovery system property. A PhilipsHueKeyActionSettingsViewModel is built by hand for
 * one SMILE pair and a single primary press, then pushed over the main tabs. Its rows are then
 * driven in turn: the bridge row opens a dialog, which is accepted after the link button is
 * pressed; the light rows appear; Hall is given its second picker item; and the setup is saved. A
 * tag device is then reported connected and raises the same press, which must switch light 1 on
 * and leave light 2 off.
 */
package cz.renvalor.fixed.philipshue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;
import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.model.userprefs.KeyPressType;
import cz.renvalor.fixed.model.userprefs.KeyType;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.keyactionsettings.PhilipsHueKeyActionSettingsViewModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BleTag;
import standin.HueBridge;

/**
 * The Philips Hue key action with the Hue bridge stand-in: the set-up finds the bridge, gets a user
 * once its link button is pressed, lists its lights and saves the choice; the tag's key press then
 * switches it.
 */
@RunWith(RobolectricTestRunner.class)
public class HueBridgeStandInTest {

    @Test
    public void setUpFindsBridgeAndKeyPressSwitchesLight() throws Exception {
        HueBridge bridge = HueBridge.start(0, "Hall", "Kitchen");
        // The property is set before startHost and launch, so discovery uses the local bridge's
        // URL.
        System.setProperty("hue.discovery", bridge.getDiscoveryUrl());
        TestApp.startHost();
        TestApp.signIn("hue@example.com");
        // Agreeing to both terms on the host keeps the terms screen from covering the main tabs.
        TestApp.call("PUT", "/user", "{\"termsAndConditions\":true,\"privacyPolicy\":true}");
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:30\",\"deviceType\":\"smile\",\"name\":\"Keys\"}");
        MainActivity activity = TestApp.launch();
        TestApp.settle(() -> TestApp.top(activity) instanceof MainTabViewModel);
        // This KeyPress is used both for the setup and for the press raised at the end.
        KeyPress press = new KeyPress(Collections.singleton(KeyType.Primary), KeyPressType.SinglePress);
        PhilipsHueKeyActionSettingsViewModel hue = new PhilipsHueKeyActionSettingsViewModel(TestApp.top(activity));
        hue.setKeyPress(press);
        hue.devicePair.set(DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:30"));
        hue.getPresenter().push(hue);

        // The bridge row is found by its current bound text rather than by a fixed title.
        TestApp.press(hue.settingsDataSource, hue.bridgeTextBinding.get());
        assertTrue(TestApp.settle(() -> ShadowDialog.getLatestDialog() != null));
        // The link button is pressed before OK, because the bridge only grants a user once it has
        // been pressed.
        bridge.pressLinkButton();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestApp.settle(() -> hue.settingsDataSource.stream().anyMatch(row -> "Hall".equals(row.title.get()))));
        SettingsPickerItemModel hall = (SettingsPickerItemModel) hue.settingsDataSource.stream()
                .filter(row -> "Hall".equals(row.title.get())).findFirst().get();
        // Hall is light 1 and Kitchen light 2 on the bridge; item 1 of Hall's picker is chosen,
        // and the final checks show it turns light 1 on.
        hall.selectedItemBinding.set(hall.getItems().get(1));
        TestApp.press(hue.settingsDataSource, hue.localize(R.string.general_save));

        // Creating the BLEDevice from the tag's Bluetooth device needs BLUETOOTH_CONNECT to be
        // granted.
        shadowOf(activity).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BLEDevice smile = BLEDevice.createBLEDevice(activity, new BleTag("AA:BB:CC:00:00:30", "SMILE", "1802").device);
        // What the Smile does once its pairing characteristic is read, and on a 0x08 from its status
        // characteristic: both UUIDs are blank in the app.
        BLEManager.getInstance().onDeviceConnected(smile);
        // Raising keyPressed on the connected device runs the saved action; the bridge is switched
        // asynchronously, hence settle.
        smile.keyPressed.raise(press);
        assertTrue(TestApp.settle(() -> bridge.isOn("1")));
        assertFalse(bridge.isOn("2"));
    }
}
