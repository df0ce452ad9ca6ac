/*
 * Walks the debug-log feedback flow. The settings tab's send-debug-log row opens the feedback
 * screen, whose email field fills in with the signed-in account. A description is entered, and
 * Send must bring the main tabs back on top. The server's first stored log record must carry the
 * description and the account. One of its values names a zip file, which is fetched from the
 * server's files path and whose first entry must be the diagnostics log.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.FeedbackViewModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import com.google.gson.JsonObject;

import java.net.URL;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → Send debug log → message → Send: the zipped log reaches the server and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Test
    public void zippedLogIsUploadedAndTheScreenCloses() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("feedback@example.com");
        // Child 2 of the main tabs is the settings tab, and its row is pressed by the localized
        // string resource, so the test follows changes to that title.
        SettingsViewModel settings = (SettingsViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(2);
        TestApp.press(settings.settingsDataSource, activity.getString(R.string.settings_info_debuglog_send));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof FeedbackViewModel));
        FeedbackViewModel feedback = (FeedbackViewModel) TestApp.top(activity);
        assertTrue(TestApp.settle(() -> "feedback@example.com".equals(feedback.email.get())));

        feedback.descriptionText.set("Tags drop at night");
        TestApp.press(feedback.settingsDataSource, activity.getString(R.string.feedback_send));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof MainTabViewModel));

        JsonObject log = TestApp.server.logs.get(0);
        assertTrue(log.toString(), log.toString().contains("Tags drop at night") && log.toString().contains("feedback@example.com"));
        // The zip is found by value rather than by key: it is the first field whose string value
        // ends in .zip.
        String zip = log.entrySet().stream().map(e -> e.getValue().getAsString()).filter(v -> v.endsWith(".zip")).findFirst().get();
        try (ZipInputStream in = new ZipInputStream(new URL(TestApp.server.getBasePath() + "/files/" + zip).openStream())) {
            assertEquals("diagnostics_android.log", in.getNextEntry().getName());
        }
    }
}
