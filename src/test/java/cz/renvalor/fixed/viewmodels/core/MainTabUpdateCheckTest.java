/*
 * Checks under Robolectric that opening the signed-in main tabs never shows a dialog whose message
 * is the app-update text, and that the activity's content fragment is a TabbedFragmentHost.
 */
package cz.renvalor.fixed.viewmodels.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.R;

import java.time.Duration;

import mvvm.hosts.TabbedFragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabUpdateCheckTest {

    @Test
    public void mainTabsOpenWithoutAnUpdateDialog() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("user@example.com");
        // Five simulated seconds on the main looper let any work the tabs post with a delay run,
        // so a dialog shown late is caught by the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof TabbedFragmentHost);
        String update = activity.getString(R.string.app_update_message);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // A dialog without the standard message view is not counted; only one whose message
            // equals the update string fails the test.
            assertFalse(message != null && update.contentEquals(message.getText()));
        }
    }
}
