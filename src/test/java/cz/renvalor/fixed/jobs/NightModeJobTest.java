/*
 * Drives night mode through the shared NightModeModel singleton and the Settings tab's view model,
 * then reads the stored night mode back from the server. The model has to be loaded before the
 * switch is set. Both times are then moved back a day before the From row's picker is used, so the
 * check covers a picked time whose stored date lies before today. Every asserted time is a count
 * of seconds after midnight.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.NightModeModel;
import cz.renvalor.fixed.model.settings.SettingsDatePickerItemModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings → Night mode switch, then From → 23:30 after midnight: both are stored on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class NightModeJobTest {

    @Test
    public void switchAndFromTimeAreStoredOnTheServer() throws Exception {
        TestApp.startHost();
        SettingsViewModel settings = (SettingsViewModel) ((MainTabViewModel) TestApp.top(TestApp.mainTabs("night@example.com"))).childViewModels.get(2);
        NightModeModel model = NightModeModel.getInstance();
        // The later get() calls on the two times need nightModeFrom to be filled, so the test
        // waits for it first.
        assertTrue(TestApp.settle(() -> model.nightModeFrom.get() != null));

        model.nightModeEnabled.set(true);
        assertTrue(TestApp.settle(() -> model.nightMode.get().isAllow()));
        // Past midnight both times still hold the day they were read on.
        model.nightModeFrom.set(Date.from(model.nightModeFrom.get().toInstant().atZone(ZoneId.systemDefault()).minusDays(1).toInstant()));
        model.nightModeTo.set(Date.from(model.nightModeTo.get().toInstant().atZone(ZoneId.systemDefault()).minusDays(1).toInstant()));
        ((SettingsDatePickerItemModel) settings.settingsDataSource.stream()
                .filter(item -> item instanceof SettingsDatePickerItemModel).findFirst().get()).onRowClick();
        // The first SettingsDatePickerItemModel in the settings list is taken as the From row, and
        // the dialog its click opened is read from the shadow.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 84600 is 23 × 3600 + 30 × 60, the picked 23:30 in seconds since midnight.
        assertTrue(TestApp.settle(() -> model.nightMode.get().getFrom().intValue() == 84600));

        JsonObject stored = TestApp.get("/user/nightMode").getAsJsonObject();
        assertEquals(84600, stored.get("from").getAsInt());
        // To was never picked, so this checks that the one-day shift alone left its stored value
        // at 25200.
        assertEquals(25200, stored.get("to").getAsInt());
        assertTrue(stored.get("allow").getAsBoolean());
    }
}
