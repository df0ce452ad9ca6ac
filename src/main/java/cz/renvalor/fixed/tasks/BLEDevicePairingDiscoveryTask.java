/*
 * Collects every device that BLEManager reports through onDiscovered into the observable
 * discoveredDevices list. restartDiscovering stops the scan, empties the list and starts a new
 * scan.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.ObservableArrayList;

import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.utils.Event;

public class BLEDevicePairingDiscoveryTask {
    private final static BLEDevicePairingDiscoveryTask instance = new BLEDevicePairingDiscoveryTask();

    public static BLEDevicePairingDiscoveryTask getInstance() {
        return instance;
    }

    public final ObservableArrayList<BLEDevice> discoveredDevices = new ObservableArrayList<>();

    Event.EventHandler<BLEDevice> onDeviceDiscoveredHandler = new Event.EventHandler<BLEDevice>() {
        @Override
        public boolean handle(BLEDevice args) {
            // There is no duplicate check, so a device reported twice appears twice in the list.
            discoveredDevices.add(args);
            return false;
        }
    };

    public BLEDevicePairingDiscoveryTask() {
        // The handler is added once, when the eager singleton is built, and is never removed.
        BLEManager.getInstance().onDiscovered.addHandler(onDeviceDiscoveredHandler);
    }

    public void restartDiscovering() {
        BLEManager.getInstance().stopScanning();
        discoveredDevices.clear();
        BLEManager.getInstance().startScanning();
    }
}
