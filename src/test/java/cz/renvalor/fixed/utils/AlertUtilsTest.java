/*
 * Checks showSimpleAlert on a bare Robolectric activity. The dialog it shows must carry the given
 * message, and pressing the positive button must run the dismiss callback exactly once.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertUtilsTest {
    /**
     * A plain Activity built through setup() is enough to host the dialog; JUnit creates a fresh
     * one for each test instance.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void simpleAlertShowsItsMessageAndRunsTheCallbackOnOk() {
        AtomicInteger dismissed = new AtomicInteger();
        AlertUtils.showSimpleAlert(activity, "Done", "Account created", dismissed::incrementAndGet);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Account created", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count is read only after the main looper is idled, so a callback that is posted
        // rather than run inline is still counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.get());
    }
}
