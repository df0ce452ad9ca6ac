/*
 * Turns motion reports from connected Smile devices into a user notification and a posted device
 * event. It subscribes to ConnectionStateTask. On connect the one shared motion handler is
 * attached to the device's motionEvent, and on disconnect it is detached, so only connected Smile
 * devices deliver motion. The handler receives the device id, and handleMotion acts only for
 * devices found in DevicePairList.
 */
package cz.renvalor.fixed.tasks;

import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.utils.Event;

import io.swagger.client.model.EvenTypeEnum;

public class SmileMotionEventTask {
    private static SmileMotionEventTask instance = new SmileMotionEventTask();
    public static SmileMotionEventTask getInstance() {
        return instance;
    }
    public SmileMotionEventTask() {
        // Instance field initializers run before the constructor body, so both handlers are
        // already set when they are added here.
        ConnectionStateTask.getInstance().onConnected.addHandler(onConnectedHandler);
        ConnectionStateTask.getInstance().onDisconnected.addHandler(onDisconnectedHandler);
    }

    private Event.EventHandler<String> onMotionHandler = new Event.EventHandler<String>() {
        @Override
        public boolean handle(String deviceId) {
            handleMotion(deviceId);
            return false;
        }
    };

    private Event.EventHandler<BLEDevice> onConnectedHandler = new Event.EventHandler<BLEDevice>() {
        @Override
        public boolean handle(BLEDevice device) {
            // Other BLE device types are ignored. The same handler instance serves every Smile
            // device and is removed by identity on disconnect.
            if(device instanceof SmileDevice) {
                ((SmileDevice)device).motionEvent.addHandler(onMotionHandler);
            }
            return false;
        }
    };

    private Event.EventHandler<BLEDevice> onDisconnectedHandler = new Event.EventHandler<BLEDevice>() {
        @Override
        public boolean handle(BLEDevice device) {
            if(device instanceof SmileDevice) {
                ((SmileDevice)device).motionEvent.removeHandler(onMotionHandler);
            }
            return false;
        }
    };

    private void handleMotion(String deviceId) {
        DevicePair pair = DevicePairList.getInstance().pairWithId(deviceId);
        // Motion from a device that is not paired is dropped, with no notification and no event.
        if(pair != null) {
            NotificationManager.getInstance().notifyMoved(pair.deviceModel.get().getName(), deviceId);
            // The event carries no extra values, only the device id, the type and a true final
            // flag.
            DeviceEventTask.getInstance().postEvent(deviceId, EvenTypeEnum.MOTIONDETECTED, null, null, null, true);
        }
    }
}
