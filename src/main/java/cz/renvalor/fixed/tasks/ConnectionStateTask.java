/*
 * Bridges BLE connect and disconnect events to the rest of the app. The constructor subscribes two
 * handlers to BLEManager's events. Each handler updates the pair list and location, shows a
 * notification when a pair exists, re-raises the event on this class, registers or unregisters the
 * monitoring tasks, queues a connection event and a location event, and updates the widget. The
 * current Android device is marked connected once at construction. A callback on
 * DevicePairList.devices re-applies connected state after every list change.
 */
package cz.renvalor.fixed.tasks;

import android.bluetooth.BluetoothGatt;

import androidx.databinding.ObservableList;

import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.utils.Event;
import cz.renvalor.fixed.widget.SmileWidgetUpdateTask;

import io.swagger.client.model.EvenTypeEnum;

/**
 * Updates connection states of devices
 */
public class ConnectionStateTask {

    /**
     * Created eagerly when the class loads, so the constructor's subscriptions and its calls to
     * the other singletons happen at that moment.
     */
    static ConnectionStateTask instance = new ConnectionStateTask();
    /**
     * Raised only after the pair list and notification have been updated, so subscribers see the
     * updated pair state for the device.
     */
    public final Event<BLEDevice> onConnected = new Event<>();
    public final Event<BLEDevice> onDisconnected = new Event<>();
    /**
     * Kept in fields so the same handler instances are the ones added to BLEManager's events
     * below.
     */
    private Event.EventHandler<BLEDevice> connectedHandler = null;
    private Event.EventHandler<BLEDevice> disconnectedHandler = null;

    public static ConnectionStateTask getInstance() {
        return instance;
    }

    ConnectionStateTask() {
        connectedHandler = new Event.EventHandler<BLEDevice>() {
            @Override
            public boolean handle(BLEDevice device) {
                // update pair
                DevicePairList.getInstance().onConnected(device);

                // update location
                LocationTask.getInstance().updateLocation();

                // Notification
                DevicePair pair = DevicePairList.getInstance().pairForDevice(device);
                // A connected device that is in no pair gets no notification, but every later step
                // of the handler still runs for it.
                if (pair != null) {
                    NotificationManager.getInstance().notifyConnected(pair.deviceModel.get().getName(), device.getIdentifier());
                }

                // raise event
                onConnected.raise(device);

                // Registering also fires the battery callback once, so a known device with a
                // battery value queues a BATTERYCHANGE event right away.
                DeviceBatteryMonitoringTask.getInstance().registerDevice(device);
                TemperatureHumidityMonitoringTask.getInstance().registerDevice(device);
                // Queued with flushNow false, and updateLocation above has already flushed, so
                // this event waits for a later flush.
                DeviceEventTask.getInstance().postEvent(device.getIdentifier(), EvenTypeEnum.CONNECTED, null, null, null, false);

                // A null fix posts nothing; postEvent would drop a LOCATIONCHANGE without a
                // location anyway.
                LocationManager.getInstance().requestLocationUpdate((location) -> {
                    if (location != null) {
                        DeviceEventTask.getInstance().postEvent(device.getIdentifier(), EvenTypeEnum.LOCATIONCHANGE, location, null, null, false);
                    }
                });

                SmileWidgetUpdateTask.getInstance().update();

                return false;
            }
        };
        BLEManager.getInstance().onConnected.addHandler(connectedHandler);

        disconnectedHandler = new Event.EventHandler<BLEDevice>() {
            @Override
            public boolean handle(BLEDevice device) {
                // update pair
                DevicePairList.getInstance().onDisconnected(device);

                // update location
                LocationTask.getInstance().updateLocation();

                // Notification
                if (DevicePairList.getInstance().pairForDevice(device) != null) {
                    // The pair is looked up twice; both lookups use the list as already updated by
                    // onDisconnected above.
                    NotificationManager.getInstance().notifyDisconnected(DevicePairList.getInstance().pairForDevice(device).deviceModel.get().getName(), device.getIdentifier());
                }

                // raise event
                onDisconnected.raise(device);
                // Detaching the battery callback stops BATTERYCHANGE events for the device once it
                // is disconnected.
                DeviceBatteryMonitoringTask.getInstance().unregisterDevice(device);
                TemperatureHumidityMonitoringTask.getInstance().unregisterDevice(device);
                DeviceEventTask.getInstance().postEvent(device.getIdentifier(), EvenTypeEnum.DISCONNECTED, null, null, null, false);

                LocationManager.getInstance().requestLocationUpdate((location) -> {
                    if (location != null) {
                        DeviceEventTask.getInstance().postEvent(device.getIdentifier(), EvenTypeEnum.LOCATIONCHANGE, location, null, null, false);
                    }
                });

                SmileWidgetUpdateTask.getInstance().update();

                return false;
            }
        };
        BLEManager.getInstance().onDisconnected.addHandler(disconnectedHandler);

        // The phone itself is treated as a connected device: its battery is monitored, a CONNECTED
        // event is queued and its pair is marked connected.
        DeviceBatteryMonitoringTask.getInstance().registerDevice(AndroidDeviceManager.getInstance().getCurrent());
        DeviceEventTask.getInstance().postEvent(AndroidDeviceManager.getInstance().getCurrent().getIdentifier(), EvenTypeEnum.CONNECTED, null, null, null, false);
        DevicePairList.getInstance().onConnected(AndroidDeviceManager.getInstance().getCurrent());

        // Every kind of list change triggers the same full refresh, so pairs added or replaced by
        // a merge pick up the connection state of devices that are already connected.
        DevicePairList.getInstance().devices.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<DevicePair>>() {
            @Override
            public void onChanged(ObservableList<DevicePair> sender) {
                refreshConnectedDevices();
            }

            @Override
            public void onItemRangeChanged(ObservableList<DevicePair> sender, int positionStart, int itemCount) {
                refreshConnectedDevices();
            }

            @Override
            public void onItemRangeInserted(ObservableList<DevicePair> sender, int positionStart, int itemCount) {
                refreshConnectedDevices();
            }

            @Override
            public void onItemRangeMoved(ObservableList<DevicePair> sender, int fromPosition, int toPosition, int itemCount) {
                refreshConnectedDevices();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<DevicePair> sender, int positionStart, int itemCount) {
                refreshConnectedDevices();
            }
        });
    }

    /**
     * Refresh connected state for devices
     */
    public void refreshConnectedDevices() {
        // Only devices in STATE_CONNECTED are touched; this pass never marks any pair as
        // disconnected.
        BLEManager.getInstance().getKnownDevices().forEach(device -> {
            if (device.getConnectionState() == BluetoothGatt.STATE_CONNECTED) {
                DevicePairList.getInstance().onConnected(device);
            }
        });

        // the current Android device is always treated as connected
        DevicePairList.getInstance().onConnected(AndroidDeviceManager.getInstance().getCurrent());
    }
}
