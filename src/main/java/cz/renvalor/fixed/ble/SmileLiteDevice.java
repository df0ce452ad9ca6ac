/*
 * A variant of SmileDevice that changes only the suffix of its generated default name and makes
 * setDisconnectionAlarm do nothing.
 */
package cz.renvalor.fixed.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class SmileLiteDevice extends SmileDevice {
    public SmileLiteDevice(Context ctx, BluetoothDevice ble) {
        super(ctx, ble);
    }

    @Override
    public String getGeneratedNameSuffix() {
        return "SMILE Lite";
    }

    /**
     * Lite version removes the disconnection alarm
     * @param enable unused
     */
    @Override
    public void setDisconnectionAlarm(boolean enable) {
        return;
    }
}
