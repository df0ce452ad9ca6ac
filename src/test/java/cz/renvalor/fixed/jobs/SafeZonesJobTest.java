/*
 * Drives safe zones through the shared SafeZoneListModel and LocationManager singletons and
 * through the Settings, list and detail view models, checking the server after each change. The
 * enable switch is set only once the zone settings have loaded. A last location is placed in
 * LocationManager before the detail form opens, so the new zone takes that position. Add, edit and
 * delete each end with the same list instance back on top, and after each one the list rows and
 * the stored array are compared.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.model.SafeZoneListModel;
import cz.renvalor.fixed.model.lists.SafeZoneListItemModel;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;
import cz.renvalor.fixed.viewmodels.safezones.SafeZoneDetailViewModel;
import cz.renvalor.fixed.viewmodels.safezones.SafeZoneListViewModel;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings → Safe zone switch; Manage → + (default radius, phone's location) → Save; tap
 * → edit → Save; tap → Delete.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeZonesJobTest {

    @Test
    public void zonesAreSwitchedOnAddedEditedAndDeletedOnTheServer() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("zones@example.com");
        SettingsViewModel settings = (SettingsViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(2);
        // safeZoneSettings must be non-null first, because the next settle calls isEnabled on it.
        assertTrue(TestApp.settle(() -> SafeZoneListModel.getInstance().safeZoneSettings.get() != null));
        SafeZoneListModel.getInstance().safezoneEnabled.set(true);
        assertTrue(TestApp.settle(() -> SafeZoneListModel.getInstance().safeZoneSettings.get().isEnabled()));
        assertTrue(TestApp.get("/user/safeZone/settings").getAsJsonObject().get("enabled").getAsBoolean());

        // The fix the fused location provider (Play services, not here) would give
        Location here = new Location("fused");
        here.setLatitude(50.08);
        here.setLongitude(14.42);
        // Setting lastLocation before the form exists lets the new zone pick up this position.
        LocationManager.getInstance().lastLocation.set(here);
        settings.settingsDataSource.stream().filter(item -> item instanceof SettingsTextItemModel && ((SettingsTextItemModel) item).detailAction.get() != null)
                .forEach(item -> ((SettingsTextItemModel) item).onRowClick());
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof SafeZoneListViewModel));
        SafeZoneListViewModel list = (SafeZoneListViewModel) TestApp.top(activity);
        // The list's first menu action is the add button, and its handler is invoked with null as
        // its argument.
        list.menuMenuActions.get(0).handler.get().invoke(null);
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof SafeZoneDetailViewModel));
        SafeZoneDetailViewModel add = (SafeZoneDetailViewModel) TestApp.top(activity);
        // A new form holds the default radius as text, 100.
        assertTrue(TestApp.settle(() -> "100".equals(add.radius.get())));
        add.name.set("Home");
        add.menuMenuActions.get(0).handler.get().invoke(null);
        // Save must return to this same list instance, now holding one row.
        assertTrue(TestApp.settle(() -> TestApp.top(activity) == list && list.getDataSource().size() == 1));
        JsonArray stored = TestApp.get("/user/safeZone").getAsJsonArray();
        assertEquals("Home", stored.get(0).getAsJsonObject().get("name").getAsString());
        // The tolerance of 1e-9 means the stored latitude must equal the fix set above, 50.08.
        assertEquals(50.08, stored.get(0).getAsJsonObject().getAsJsonObject("location").get("lat").getAsDouble(), 1e-9);
        // The closed form no longer follows the phone.
        Location moved = new Location("fused");
        moved.setLatitude(49.19);
        moved.setLongitude(16.61);
        LocationManager.getInstance().lastLocation.set(moved);
        // Save closed the add form, so its currentLocation keeps 50.08 after the move to 49.19.
        assertEquals(50.08, add.currentLocation.get().latitude, 1e-9);

        list.itemSelected((SafeZoneListItemModel) list.getDataSource().get(0));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof SafeZoneDetailViewModel));
        SafeZoneDetailViewModel edit = (SafeZoneDetailViewModel) TestApp.top(activity);
        // The radius is entered as text and must come back from the server as the integer 250.
        edit.radius.set("250");
        edit.menuMenuActions.get(0).handler.get().invoke(null);
        assertTrue(TestApp.settle(() -> TestApp.top(activity) == list));
        assertEquals(250, TestApp.get("/user/safeZone").getAsJsonArray().get(0).getAsJsonObject().get("radius").getAsInt());

        list.itemSelected((SafeZoneListItemModel) list.getDataSource().get(0));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof SafeZoneDetailViewModel));
        ((SafeZoneDetailViewModel) TestApp.top(activity)).settingsDataSource.stream().filter(item -> item instanceof SettingsButtonItemModel)
                .forEach(item -> ((SettingsButtonItemModel) item).onButtonClick());
        assertTrue(TestApp.settle(() -> TestApp.top(activity) == list && list.getDataSource().isEmpty()));
        // Deleting the only zone leaves an empty array on the server.
        assertEquals(0, TestApp.get("/user/safeZone").getAsJsonArray().size());
    }
}
