/*
 * Watches temperature and humidity readings on Smile3Sense devices and posts each change as a
 * device event. registerDevice attaches one callback per reading to the device's observable fields
 * and keeps both callbacks in maps keyed by device identifier. unregisterDevice looks them up
 * there to detach exactly those instances. Each callback skips null readings and devices that
 * DevicePairList does not know. That check runs on every change, so a device registered before
 * pairing starts posting once it is paired.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.Observable;

import cz.renvalor.fixed.ble.DeviceBase;
import cz.renvalor.fixed.ble.Smile3SenseDevice;
import cz.renvalor.fixed.model.DevicePairList;

import io.swagger.client.model.EvenTypeEnum;

import java.util.HashMap;

public class TemperatureHumidityMonitoringTask {
    static TemperatureHumidityMonitoringTask instance = new TemperatureHumidityMonitoringTask();
    public static TemperatureHumidityMonitoringTask getInstance() {
        return instance;
    }

    /**
     * Maps a device identifier to the callback attached to that device's temperature or humidity
     * field. These stored references are the only way to remove the callbacks later.
     */
    private HashMap<String, Observable.OnPropertyChangedCallback> temperatureCallbacks = new HashMap<>();
    private HashMap<String, Observable.OnPropertyChangedCallback> humidityCallbacks = new HashMap<>();
    public void registerDevice(final DeviceBase deviceBase) {
        // Devices of any other type are ignored here and in unregisterDevice.
        if(deviceBase instanceof Smile3SenseDevice) {
            final Smile3SenseDevice smile3SenseDevice = (Smile3SenseDevice)deviceBase;
            Observable.OnPropertyChangedCallback temperatureCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if(smile3SenseDevice.temperature.get() != null && DevicePairList.getInstance().isKnownDevice(deviceBase)) {
                        // Posts the reading's value with a false final flag and null for the other
                        // optional arguments.
                        DeviceEventTask.getInstance().postEvent(deviceBase.getIdentifier(), EvenTypeEnum.TEMPERATURECHANGED, null, null, smile3SenseDevice.temperature.get().getValue(), false);
                    }
                }
            };
            Observable.OnPropertyChangedCallback humidityCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if(smile3SenseDevice.humidity.get() != null && DevicePairList.getInstance().isKnownDevice(deviceBase)) {
                        DeviceEventTask.getInstance().postEvent(deviceBase.getIdentifier(), EvenTypeEnum.HUMIDITYCHANGED, null, null, smile3SenseDevice.humidity.get().getValue(), false);
                    }
                }
            };
            // Call unregisterDevice before registering the same identifier again. put replaces the
            // stored entry, and only stored callbacks are detached later.
            temperatureCallbacks.put(deviceBase.getIdentifier(), temperatureCallback);
            smile3SenseDevice.temperature.addOnPropertyChangedCallback(temperatureCallback);
            humidityCallbacks.put(deviceBase.getIdentifier(), humidityCallback);
            smile3SenseDevice.humidity.addOnPropertyChangedCallback(humidityCallback);
        }
    }

    public void unregisterDevice(final DeviceBase deviceBase) {
        if(deviceBase instanceof Smile3SenseDevice) {
            final Smile3SenseDevice smile3SenseDevice = (Smile3SenseDevice)deviceBase;
            // The containsKey checks make unregistering a device that was never registered do
            // nothing. Each reading is checked and removed on its own.
            if(temperatureCallbacks.containsKey(deviceBase.getIdentifier())) {
                smile3SenseDevice.temperature.removeOnPropertyChangedCallback(temperatureCallbacks.get(deviceBase.getIdentifier()));
                temperatureCallbacks.remove(deviceBase.getIdentifier());
            }
            if(humidityCallbacks.containsKey(deviceBase.getIdentifier())) {
                smile3SenseDevice.humidity.removeOnPropertyChangedCallback(humidityCallbacks.get(deviceBase.getIdentifier()));
                humidityCallbacks.remove(deviceBase.getIdentifier());
            }
        }
    }
}
