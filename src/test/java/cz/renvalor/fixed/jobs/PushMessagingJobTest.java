package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.services.SmileFirebaseMessagingService;


import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new FCM token is registered with the server, so a refresh another phone of the user
 * asks for is pushed to this one; the push reloads the device list.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingJobTest {

    @Test
    public void newTokenIsRegisteredAndARefreshPushReloadsTheDevices() throws Exception {
        TestApp.startHost();
        TestApp.signIn("push@example.com");
        MainActivity activity = TestApp.launch();
        SmileFirebaseMessagingService service = Robolectric.setupService(SmileFirebaseMessagingService.class);

        service.onNewToken("token-43");
        assertTrue(TestApp.settle(PushMessagingJobTest::refreshReachesThisPhone));
        JsonObject push = TestApp.server.pushes.get(0);
        assertEquals("token-43", push.get("to").getAsString());

        // The other phone paired a tag; this phone has no events waiting
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:BB:CC:00:00:43\",\"deviceType\":\"buddy\",\"name\":\"Bike\"}");
        Map<String, String> data = new HashMap<>();
        push.getAsJsonObject("data").entrySet().forEach(e -> data.put(e.getKey(), e.getValue().getAsString()));
        service.onMessageReceived(new RemoteMessage.Builder("token-43").setData(data).build());
        assertTrue(TestApp.settle(() -> DevicePairList.getInstance().pairWithId("AA:BB:CC:00:00:43") != null));
    }

    /** Another phone of the user asks the server for a refresh; true once it was pushed here. */
    private static boolean refreshReachesThisPhone() {
        try {
            TestApp.call("POST", "/push/requestRefresh", "{\"senderDeviceID\":\"other-phone\"}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return !TestApp.server.pushes.isEmpty();
    }
}
