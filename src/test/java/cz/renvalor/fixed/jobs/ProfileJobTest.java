/*
 * Exercises the profile rows of the Settings tab for an account with an empty first name, reading
 * the results back from the server and from alerts. The Settings tab is selected and its user
 * loaded before the first name is edited. The name is saved by firing the first edit-text row's
 * focus-change action with false. The e-mail row starts a chooser that carries the address as
 * text. Three password attempts check the mismatch rule, the minimum length and then success, and
 * a login with the new password follows.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → first name of a user registered without names saved when its field loses focus; e-mail shared; Change password checked, then saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void nameIsSavedOnFocusLossAndThePasswordChangesOnceItPassesItsChecks() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("gus@example.com");
        MainTabViewModel tabs = (MainTabViewModel) TestApp.top(activity);
        SettingsViewModel settings = (SettingsViewModel) tabs.childViewModels.get(2);
        tabs.selectedViewModel.set(settings);
        // Waiting for a loaded user with an empty firstName means the load has finished before the
        // edit below.
        assertTrue(TestApp.settle(() -> settings.user.get() != null && "".equals(settings.firstName.get())));

        settings.firstName.set("Gustav");
        ((SettingsEditTextItemModel) settings.settingsDataSource.stream().filter(row -> row instanceof SettingsEditTextItemModel)
                .findFirst().get()).getFocusChangedAction().accept(false);
        // isBusy turning false marks the save as finished, so the server is queried only after
        // that.
        assertTrue(TestApp.settle(() -> !settings.isBusy.get()));
        assertEquals("Gustav", TestApp.call("GET", "/user", null).getAsJsonObject().get("name").getAsString());

        TestApp.press(settings.settingsDataSource, "gus@example.com");
        assertEquals("gus@example.com", shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        TestApp.press(settings.settingsDataSource, "Change password");
        // The entries differ only in the case of the last letter, so the match check is
        // case-sensitive.
        TestApp.answer("OK", "abcde", "abcdE");
        assertTrue(TestApp.alertSays("The passwords do not match."));
        TestApp.press(settings.settingsDataSource, "Change password");
        // The entries match but have 4 characters, one below the minimum of 5.
        TestApp.answer("OK", "abcd", "abcd");
        assertTrue(TestApp.alertSays("The password must have at least 5 characters."));
        TestApp.press(settings.settingsDataSource, "Change password");
        TestApp.answer("OK", "abcde", "abcde");
        assertTrue(TestApp.settle(() -> TestApp.alertSays("The password was changed.")));
        TestApp.call("POST", "/user/login", "{\"email\":\"gus@example.com\",\"password\":\"abcde\"}");
    }
}
