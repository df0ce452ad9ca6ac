/*
 * Drives the Settings tab through a data export and then an account deletion against the test
 * host, checking each result outside the UI. The export is checked through the share intent and a
 * fetch of the exported file, and the deletion through the return to Login and a refused sign-in.
 * Both steps share one signed-in activity, and the export runs first, while the account still
 * exists.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → Export data → Yes: share sheet with the backup file; Delete account → Yes: gone, back on Login. */
@RunWith(RobolectricTestRunner.class)
public class AccountDataJobTest {

    @Test
    public void exportSharesTheBackupAndDeleteRemovesTheAccount() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("hal@example.com");
        // Child 2 of the main tab's view models is cast to the Settings tab, so a change in the
        // tab order breaks this line.
        SettingsViewModel settings = (SettingsViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(2);

        TestApp.press(settings.settingsDataSource, "Export data");
        TestApp.answer("Yes");
        assertTrue(TestApp.settle(() -> shadowOf(activity).peekNextStartedActivity() != null));
        // The share chooser wraps the real share intent in EXTRA_INTENT. Its EXTRA_TEXT holds the
        // backup file's URL, which is cut at "/files/" so the path can be fetched from the test
        // host.
        String file = shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(file, TestApp.call("GET", file.substring(file.indexOf("/files/")), null).toString().contains("hal@example.com"));

        TestApp.press(settings.settingsDataSource, "Delete account");
        TestApp.answer("Yes");
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof LoginViewModel));
        // A login with the deleted address must fail, and TestApp.call is expected to throw
        // IOException on that refused request.
        assertThrows(IOException.class, () -> TestApp.call("POST", "/user/login", "{\"email\":\"hal@example.com\",\"password\":\"secret1\"}"));
    }
}
