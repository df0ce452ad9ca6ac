/*
 * Abstract BLEDevice base for DFU devices. It holds an advertised 16-bit service UUID and two
 * characteristic UUIDs as string constants, and adds no behaviour beyond the BLEDevice
 * constructor.
 */
package cz.renvalor.fixed.ble.dfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import cz.renvalor.fixed.ble.BLEDevice;

public abstract class DFUBLEDeviceBase extends BLEDevice {

    public final static String SERVICE_BROADCAST_ADVERTISMENT_DFU = "FE59";
    public final static String CHARACTERISTIC_DFU_A = "8EC90002-F315-4F60-9FB8-838830DAEA50";
    public final static String CHARACTERISTIC_DFU_B = "8EC90001-F315-4F60-9FB8-838830DAEA50";

    public DFUBLEDeviceBase(Context context, BluetoothDevice device) {
        super(context, device);
    }

    private String generatedName = "";
}
