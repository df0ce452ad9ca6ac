/*
 * Opens Buy a device from the main tabs, waits for the shop list the test host serves, and taps
 * one shop. It then checks that the app starts a view intent for that shop's link.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.BuyDeviceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Devices → Buy a device lists the server's shops; tapping one opens its link. */
@RunWith(RobolectricTestRunner.class)
public class BuyDeviceJobTest {

    @Test
    public void shopsListedAndTapOpensLink() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("buy@example.com");
        TestApp.click(activity, "Buy a device");
        // The screen is on top straight after the click, and only its shop list loads later.
        assertTrue(TestApp.top(activity) instanceof BuyDeviceViewModel);
        View root = activity.getWindow().getDecorView();
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Sensor store") != null));

        TestApp.click(activity, "Sensor store");
        // The next started activity must carry ACTION_VIEW with the shop's URL as its data.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://sensors.example/", opened.getDataString());
    }
}
