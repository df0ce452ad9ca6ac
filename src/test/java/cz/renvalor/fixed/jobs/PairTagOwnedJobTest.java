/*
 * Registers a tag to one account through the server API, then signs in a second account and tries
 * to pair the same tag from the add-device flow. The server's refusal must show as the
 * already-registered alert. The BleTag that TagApp returns must end up disconnected. Answering
 * Contact support starts a chooser whose wrapped mail intent is checked for the support recipient
 * and for the tag ID in the subject.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleTag;

/**
 * Pairing a tag another account owns (422) brings the "already registered" alert, whose
 * contact button writes to support about that tag; the tag is let go.
 */
@RunWith(RobolectricTestRunner.class)
public class PairTagOwnedJobTest {

    @Test
    public void tagOfAnotherAccountGivesOwnerAlertWithSupportMail() throws Exception {
        TestApp.startHost();
        BluetoothAdapter.getDefaultAdapter().enable();
        // Permissions are granted on the application before any screen opens, so unlike the plain
        // pairing flow no Next click is made here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        String owner = TestApp.signIn("owner@example.com");
        // callAs sends the request with the first account's token, so the tag belongs to that
        // account and not to the one signed in next.
        TestApp.callAs(owner, "POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:16\",\"deviceType\":\"smile\",\"name\":\"Theirs\"}");
        MainActivity activity = TestApp.mainTabs("other@example.com");
        View root = activity.getWindow().getDecorView();
        ViewGroup page = (ViewGroup) TestApp.find(root, "Buy a device").getParent();
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Add a Smile") != null));
        TestApp.click(activity, "Add a Smile");

        // The tag handle is kept so its connection state can be checked after the refusal.
        BleTag tag = TagApp.pairAdvertisedSmile(activity, "AA:BB:CC:00:00:16");
        assertTrue(TestApp.settle(() -> TestApp.alertSays("Device already registered")));
        assertTrue(TestApp.settle(() -> !tag.isConnected()));

        TestApp.answer("Contact support");
        // The started activity is a chooser; the mail itself is the intent carried in its
        // EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("AA:BB:CC:00:00:16"));
    }
}
