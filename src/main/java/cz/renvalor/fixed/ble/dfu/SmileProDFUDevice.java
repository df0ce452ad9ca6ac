/*
 * DFU device that overrides both characteristic callbacks with empty bodies, so discovered
 * characteristics and incoming values are ignored.
 */
package cz.renvalor.fixed.ble.dfu;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

public class SmileProDFUDevice extends DFUBLEDeviceBase {
    public SmileProDFUDevice(Context context, BluetoothDevice device) {
        super(context, device);
    }

    @Override
    protected void characteristicsDiscovered(BluetoothGattCharacteristic characteristic) {}

    @Override
    protected void processCharacteristicsValue(BluetoothGattCharacteristic characteristic) {

    }

}
