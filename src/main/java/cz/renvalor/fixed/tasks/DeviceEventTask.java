/*
 * Buffers device events in memory and sends them in bulk to the server. postEvent builds an
 * EventLogModel with a timestamp, optional value, location and battery, and the originating phone,
 * then appends it to the queue. flush copies and clears the queue, posts the batch through
 * ApiManager, and puts the batch back if the call fails. Any app state change while logged in
 * triggers a flush.
 */
package cz.renvalor.fixed.tasks;

import android.location.Location;

import androidx.databinding.Observable;

import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.AppStateManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.SaveEventsApi;
import io.swagger.client.model.EvenTypeEnum;
import io.swagger.client.model.EventLogModel;
import io.swagger.client.model.EventsLogModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates  device event list
 */
public class DeviceEventTask {

    private static final double FOREGROUND_FLUSH_PERIOD_SEC = 10;
    private static final double BACKGROUND_FLUSH_PERIOD_SEC = 300;

    static DeviceEventTask instance = new DeviceEventTask();
    private Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Pending events. Emptied when a flush starts and refilled with the batch if the send fails.
     */
    private List<EventLogModel> queue = new ArrayList<>();

    public static DeviceEventTask getInstance() {
        return instance;
    }

    DeviceEventTask() {

        // Flushes on any app state change, but only while logged in; when logged out, events stay
        // queued.
        AppStateManager.getInstance().appState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (UserManager.getInstance().isLogged.get()) {
                    flush(null);
                }
            }
        });
    }


    public void postEvent(String deviceId, EvenTypeEnum eventType, Location location, Integer battery, Double value, boolean flushNow) {
        // A LOCATIONCHANGE without a location is dropped completely; other event types are queued
        // with no location.
        if (location == null && eventType == EvenTypeEnum.LOCATIONCHANGE) {
            return;
        }

        EventLogModel model = new EventLogModel();
        model.setDeviceID(deviceId);
        model.setEventType(eventType);
        // BigDecimal.valueOf goes through the double's string form, so 21.5 becomes exactly 21.5.
        if (value != null) {
            model.setValue(BigDecimal.valueOf(value));
        }
        // Stamped at posting time, not send time, with milliseconds and a numeric zone offset such
        // as +0100 from the Z pattern.
        model.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date()));

        if (location != null) {
            io.swagger.client.model.Location model_location = new io.swagger.client.model.Location();
            // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
            // 0.1000000000000000055511151231257827..., unlike valueOf above.
            model_location.setLat(new BigDecimal(location.getLatitude()));
            model_location.setLng(new BigDecimal(location.getLongitude()));
            model_location.setAccuracy(new BigDecimal(location.getAccuracy()));
            model_location.setAltitude(new BigDecimal(location.getAltitude()));

            model.setLocation(model_location);
        }

        model.setBattery(battery);

        // Origin is the phone that recorded the event, which may differ from deviceId.
        model.setOriginDeviceID(AndroidDeviceManager.getInstance().getCurrent().getIdentifier());
        model.setOriginDeviceName(AndroidDeviceManager.getInstance().getCurrent().getName());

        queue.add(model);

        // With flushNow false, the event waits for the next flush from an app state change,
        // LocationTask or another caller.
        if (flushNow) {
            flush(null);
        }
    }

    public void flush(Runnable callback) {
        // An empty queue still runs the callback, so callers can chain on flush without checking.
        if (queue.isEmpty()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        // copy and clear the queue
        List<EventLogModel> passQueue = new ArrayList<>(queue);
        // Clearing before the request lets events posted while it is in flight collect for the
        // next flush instead of being sent twice.
        queue.clear();

        // send events to server
        ApiManager.getInstance().call((handler) -> {
                    EventsLogModel events = new EventsLogModel();
                    events.addAll(passQueue);

                    SaveEventsApi api = new SaveEventsApi(new FixedApiClient());
                    api.devicesEventBulkDataPostAsync(events, handler);
                }
                , n -> {
                    if (callback != null) {
                        callback.run();
                    }
                }
                , error -> {
                    log.error(String.format("DeviceEventTask post events error: %s", error.toString()));

                    // The failed batch is appended after any events posted in the meantime and is
                    // retried on the next flush.
                    queue.addAll(passQueue);

                    if (callback != null) {
                        callback.run();
                    }
                });
    }
}
