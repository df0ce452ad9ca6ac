/*
 * Posts BATTERYCHANGE events whenever a registered device's observable battery value changes.
 * registerDevice attaches a callback to the battery field, stores it under the device identifier
 * and fires it once for the current value. unregisterDevice uses that stored entry to detach the
 * callback. An event is queued only when the battery value is non-null and the device is known to
 * the pair list.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.Observable;

import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.model.DevicePairList;

import io.swagger.client.model.EvenTypeEnum;

import java.util.HashMap;

/**
 * Posts battery change events for registered devices
 */
public class DeviceBatteryMonitoringTask {

    static DeviceBatteryMonitoringTask instance = new DeviceBatteryMonitoringTask();
    /**
     * Identifier to attached callback; unregisterDevice needs the exact instance to detach it from
     * the battery field.
     */
    private HashMap<String, Observable.OnPropertyChangedCallback> callbacks = new HashMap<>();

    public static DeviceBatteryMonitoringTask getInstance() {
        return instance;
    }

    public void registerDevice(DeviceBase deviceBase) {

        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A null battery value or a device unknown to the pair list posts nothing,
                // although the callback stays attached.
                if (deviceBase.battery.get() != null && DevicePairList.getInstance().isKnownDevice(deviceBase)) {
                    DeviceEventTask.getInstance().postEvent(deviceBase.getIdentifier(), EvenTypeEnum.BATTERYCHANGE, null, deviceBase.battery.get(), null, false);
                }
            }
        };

        callbacks.put(deviceBase.getIdentifier(), callback);
        deviceBase.battery.addOnPropertyChangedCallback(callback);
        // Fired once by hand so the current level is reported without waiting for a change; the
        // callback ignores the property id, so 0 is fine.
        callback.onPropertyChanged(deviceBase.battery, 0);
    }

    public void unregisterDevice(DeviceBase deviceBase) {

        // An identifier that was never registered is ignored.
        if (callbacks.containsKey(deviceBase.getIdentifier())) {
            deviceBase.battery.removeOnPropertyChangedCallback(callbacks.get(deviceBase.getIdentifier()));
            callbacks.remove(deviceBase.getIdentifier());
        }
    }
}
