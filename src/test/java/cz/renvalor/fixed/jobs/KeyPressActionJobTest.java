/*
 * Sets a device's double-press action through the settings screens. The row starts at PhoneRing;
 * choosing item 3 and running the row's detail action opens the egg-timer settings. Choosing item
 * 2 of the time picker and pressing Save must return to the device settings. It must also store a
 * Timer action whose setup decodes to 300 seconds.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;

import cz.renvalor.fixed.managers.EggTimerManager;
import cz.renvalor.fixed.managers.UserDefaultsManager;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;
import cz.renvalor.fixed.model.userprefs.KeyPressAction;
import cz.renvalor.fixed.model.userprefs.KeyPressPrefs;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.keyactionsettings.EggTimerKeyActionSettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Key-press actions, as far as the app goes here: the double press of a Smile is set to the egg
 * timer with 5 minutes. (The press itself would come over GATT characteristics whose names are
 * blank.)
 */
@RunWith(RobolectricTestRunner.class)
public class KeyPressActionJobTest {

    @Test
    public void doublePressIsSetToAFiveMinuteTimer() throws Exception {
        TestApp.startHost();
        DeviceSettingsScreen.signIn("owner@fixed.test", "SMILE");
        DeviceSettingsViewModel settings = DeviceSettingsScreen.open();
        SettingsPickerItemModel doublePress = DeviceSettingsScreen.row(settings, "Double press");
        assertEquals(KeyPressAction.PhoneRing.name(), doublePress.selectedItemBinding.get().getId());

        // The picker is driven through its selected binding rather than a tap; the stored-action
        // check below confirms that index 3 is the timer.
        doublePress.selectedItemBinding.set(doublePress.getItems().get(3));
        doublePress.detailAction.get().run();
        EggTimerKeyActionSettingsViewModel timer = DeviceSettingsScreen.top();
        SettingsPickerItemModel period = DeviceSettingsScreen.row(timer, "Time");
        // Index 2 of the time list must be five minutes: 5 × 60 = 300 seconds, the value checked
        // at the end.
        period.selectedItemBinding.set(period.getItems().get(2));
        TestApp.press(timer.settingsDataSource, "Save");

        assertEquals(settings, DeviceSettingsScreen.top());
        // The prefs are read back under the key press the timer screen reports, so the stored
        // entry is the one that Save wrote for the double press.
        KeyPressPrefs stored = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(DeviceSettingsScreen.ID).getKeyPressPrefs(timer.getKeyPress());
        assertEquals(KeyPressAction.Timer, stored.getKeyPressAction());
        assertEquals(300, EggTimerManager.EggTimerSetup.deserializeFromString(stored.getActionSetup()).seconds);
    }
}
