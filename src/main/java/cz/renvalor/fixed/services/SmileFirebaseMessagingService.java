/*
 * Handles Firebase Cloud Messaging callbacks for incoming messages and token changes. Every
 * message first flushes pending device events through DeviceEventTask, passing a callback that
 * requests a fresh location and refreshes the device pair list. A data payload with action "beep"
 * and a deviceId makes the matching paired device start beeping, if that device supports it. A
 * notification payload is shown again through the app's NotificationManager. A new token is stored
 * in NotificationManager's fcmToken.
 */
package cz.renvalor.fixed.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.renvalor.fixed.ble.BeepFunction;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.tasks.DeviceEventTask;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmileFirebaseMessagingService extends FirebaseMessagingService {
    private Logger log = LoggerFactory.getLogger(this.getClass());

    public SmileFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        log.debug("onMessageReceived");

        // The flush runs for every message, whatever its payload. Both results handed to the
        // callbacks are ignored.
        DeviceEventTask.getInstance().flush(
                () -> {
                    LocationManager.getInstance().requestLocationUpdate(location -> {
                        // well, we have what we need
                    });

                    DevicePairListRefreshTask.getInstance().refresh(e -> {
                        // well, it's done, no need to fix it from here
                    });
                }
        );

        // Both keys must be present, or the data part is skipped entirely. The action compare
        // ignores case, so "BEEP" also matches.
        if(message.getData().containsKey("action") && message.getData().containsKey("deviceId")) {
            String action = message.getData().get("action");
            String deviceId = message.getData().get("deviceId");

            if("beep".equalsIgnoreCase(action)) {
                DevicePair pair = DevicePairList.getInstance().pairWithId(deviceId);
                if(pair != null) {
                    // An unknown deviceId (pair is null) or a device without BeepFunction is
                    // silently ignored.
                    if(pair.device.get() instanceof BeepFunction) {
                        ((BeepFunction) pair.device.get()).startBeeping();
                    }
                }
            }
        }

        if(message.getNotification() != null) {
            NotificationManager.getInstance().notifyPush(message.getNotification().getTitle(), message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Each new token replaces the previous value held in fcmToken.
        NotificationManager.getInstance().fcmToken.set(token);
    }
}
