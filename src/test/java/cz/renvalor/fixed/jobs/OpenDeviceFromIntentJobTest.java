/*
 * Checks how MainActivity routes new intents to screens, using a device created on the server
 * before launch. An intent with a name extra must put a RadarViewModel on top, and one with
 * SMILE_ID must put a DeviceDetailViewModel on top. Each must be bound to the very DevicePair
 * instance held by the shared DevicePairList. From the detail screen, selecting the radar function
 * must record a start_search app event on the test server and leave a radar on top.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DeviceFunctionModel;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An intent with extra name opens that device's radar, one with SMILE_ID its detail; the
 * radar opened there is logged to the server as a usage event.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDeviceFromIntentJobTest {

    @Test
    public void intentsOpenRadarAndDetailAndUsageIsLogged() throws Exception {
        TestApp.startHost();
        TestApp.signIn("intent@example.com");
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:45\",\"deviceType\":\"smile\",\"name\":\"Wallet\"}");
        MainActivity activity = TestApp.launch();
        // The device list fills after launch, so the pair is looked up only after settle has seen
        // it; the assertSame checks below need this exact object.
        assertTrue(TestApp.settle(() -> DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:45") != null));
        DevicePair wallet = DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:45");

        // callActivityOnNewIntent hands the intent to the running activity as onNewIntent, without
        // relaunching it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, new Intent().putExtra("name", "Wallet"));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof RadarViewModel));
        assertSame(wallet, ((RadarViewModel) TestApp.top(activity)).devicePair.get());

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, new Intent().putExtra("SMILE_ID", "AA:BB:CC:00:00:45"));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof DeviceDetailViewModel));
        DeviceDetailViewModel detail = (DeviceDetailViewModel) TestApp.top(activity);
        assertSame(wallet, detail.devicePair.get());

        // The functions tab is taken as the detail screen's first child view model.
        DeviceDetailFunctionsViewModel functions = (DeviceDetailFunctionsViewModel) detail.childViewModels.get(0);
        DeviceFunctionModel radar = functions.functionItems.stream()
                .filter(f -> activity.getString(R.string.function_smile_radar).equals(f.caption.get())).findFirst().get();
        functions.itemSelected(radar);
        assertTrue(TestApp.settle(() -> !TestApp.server.appEvents.isEmpty()));
        // Only the first recorded event is read, so start_search must be the first event the
        // server logs in this test.
        assertEquals("start_search", TestApp.server.appEvents.get(0).get("eventType").getAsString());
        assertTrue(TestApp.top(activity) instanceof RadarViewModel);
    }
}
