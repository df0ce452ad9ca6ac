/*
 * Walks the limit screens for a SMILE3SENSE. From the device settings, the Temperature row opens
 * the limit list, and the list's first menu action opens an empty detail form. A non-numeric value
 * is refused with an alert. A valid value with the first limit type saves and returns to the list.
 * The list and the host's /device/limit store are both checked after the save and again after the
 * delete.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.lists.LimitSettingsDetailItemModel;
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;
import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterDetailViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.valuefilter.ValueFilterListViewModel;

import mvvm.MenuAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A temperature limit is added (a value that is no number is refused), listed, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class ValueLimitJobTest {

    @Test
    public void limitIsAddedListedAndDeleted() throws Exception {
        TestApp.startHost();
        DeviceSettingsScreen.signIn("owner@fixed.test", "SMILE3SENSE");
        DeviceSettingsScreen.<SettingsTextItemModel>row(DeviceSettingsScreen.open(), "Temperature").onRowClick();
        ValueFilterListViewModel list = DeviceSettingsScreen.top();
        MenuAction add = list.menuMenuActions.get(0);
        add.handler.get().invoke(add);
        ValueFilterDetailViewModel detail = DeviceSettingsScreen.top();

        // warm fails the number check locally, so the alert is present at once without settling.
        detail.value.set("warm");
        TestApp.press(detail.settingsDataSource, "Save");
        assertTrue(TestApp.alertSays("Enter a valid number."));
        TestApp.answer("OK");

        detail.value.set("25.5");
        // Item 0 of the direction picker is the one stored as type down, as the JSON check below
        // shows.
        detail.limitType.set(DeviceSettingsScreen.<SettingsPickerItemModel>row(detail, "Alert when the value goes").getItems().get(0));
        TestApp.press(detail.settingsDataSource, "Save");
        // Saving pops the detail, and the same list instance comes back on top, so an identity
        // comparison works.
        assertTrue(TestApp.settle(() -> TestApp.top(DeviceSettingsScreen.activity) == list));
        assertEquals(1, list.getDataSource().size());
        String stored = TestApp.call("GET", "/device/limit", null).toString();
        // stored is passed as the assertion message so that a failure prints the JSON;
        // temperatureChanged ties the limit to the Temperature row it was opened from.
        assertTrue(stored, stored.contains("\"value\":25.5") && stored.contains("\"type\":\"down\"") && stored.contains("temperatureChanged"));

        list.onDeleteClick((LimitSettingsDetailItemModel) list.getDataSource().get(0));
        assertTrue(TestApp.settle(() -> list.getDataSource().isEmpty()));
        assertEquals("[]", TestApp.call("GET", "/device/limit", null).toString());
    }
}
