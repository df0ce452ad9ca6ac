package cz.renvalor.fixed.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.settings.SettingsItemModelBase;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

/** The device settings screen (⚙) as a signed-in user reaches it: device list → detail → ⚙. */
final class DeviceSettingsScreen {

    static final String ID = "AA:BB:CC:00:00:01";
    static MainActivity activity;

    private DeviceSettingsScreen() {
    }

    /** Signs the user in (host started) with one device of that type named "Keys" (null: none). */
    static void signIn(String email, String type) throws Exception {
        activity = TestApp.mainTabs(email);
        if (type != null) {
            TestApp.call("POST", "/devices/device", "{\"deviceID\":\"" + ID + "\",\"deviceType\":\"" + type + "\",\"name\":\"Keys\"}");
        }
    }

    /** Pulls the device list, opens "Keys" and its settings. */
    static DeviceSettingsViewModel open() throws Exception {
        DevicePairListRefreshTask.getInstance().manualRefresh(e -> { });
        TestApp.settle(() -> TestApp.find(activity.getWindow().getDecorView(), "Keys") != null);
        TestApp.click(activity, "Keys");
        MenuAction gear = ((DeviceDetailViewModel) TestApp.top(activity)).menuMenuActions.get(0);
        gear.handler.get().invoke(gear);
        return top();
    }

    /** The screen on top once the main thread has run. */
    @SuppressWarnings("unchecked")
    static <T extends ViewModelBase> T top() {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) TestApp.top(activity);
    }

    /** The screen's row with that title. */
    @SuppressWarnings("unchecked")
    static <T extends SettingsItemModelBase> T row(SettingsViewModelBase screen, String title) {
        return (T) screen.settingsDataSource.stream().filter(i -> title.equals(i.title.get())).findFirst().get();
    }
}
