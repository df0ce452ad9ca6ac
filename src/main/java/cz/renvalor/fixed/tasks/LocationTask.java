/*
 * Copies the phone's last known location onto every accessible paired device and queues CONNECTED
 * and LOCATIONCHANGE events for each one. It runs on each lastLocation change and is also called
 * by ConnectionStateTask on connect and disconnect. Every logged-in run ends with a flush of
 * DeviceEventTask's queue.
 */
package cz.renvalor.fixed.tasks;

import android.location.Location;

import androidx.databinding.Observable;

import com.google.android.gms.maps.model.LatLng;

import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;

import io.swagger.client.model.EvenTypeEnum;

import java.util.Date;

/**
 * Updates location for devices
 */
public class LocationTask {

    /**
     * Eager singleton; construction subscribes to lastLocation.
     */
    static LocationTask instance = new LocationTask();

    public static LocationTask getInstance() {
        return instance;
    }

    LocationTask() {
        // react on location change
        LocationManager.getInstance().lastLocation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateLocation();
            }
        });
    }

    // Updates location of all accesible devices
    public void updateLocation() {
        // Returning before the flush means events queued while logged out are not sent from here.
        if (!UserManager.getInstance().isLogged.get()) {
            // user is not logged
            return;
        }

        Location loc = LocationManager.getInstance().lastLocation.get();
        // Without a fix no pair is updated, but the flush below still sends events queued
        // elsewhere.
        if (loc != null) {
            for (DevicePair pair : DevicePairList.getInstance().devices) {
                // A pair needs a device, a status, and a status reporting isAccessible; all others
                // keep their previous location.
                if (pair.device.get() != null && pair.connectionStatus.get() != null && pair.connectionStatus.get().isAccessible()) {
                    pair.location.set(new LatLng(loc.getLatitude(), loc.getLongitude()));
                    // Uses the fix's own time (epoch milliseconds), not the current time.
                    pair.locationTime.set(new Date(loc.getTime()));

                    // Uses the server model's device id; each run queues two events per accessible
                    // pair.
                    DeviceEventTask.getInstance().postEvent(pair.deviceModel.get().getDeviceID(), EvenTypeEnum.CONNECTED, null, null, null, false);
                    DeviceEventTask.getInstance().postEvent(pair.deviceModel.get().getDeviceID(), EvenTypeEnum.LOCATIONCHANGE, loc, null, null, false);
                }
            }
        }

        DeviceEventTask.getInstance().flush(null);
    }

}
