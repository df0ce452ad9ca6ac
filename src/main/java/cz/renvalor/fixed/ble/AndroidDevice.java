package cz.renvalor.fixed.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import cz.renvalor.fixed.FixedApplication;

/**
 * This phone as a device of the user. It is always connected; its battery follows the system's
 * battery broadcast.
 */
public class AndroidDevice extends DeviceBase
{

    /**
     * @param identifier the persisted random id of this installation
     */
    public AndroidDevice(String identifier)
    {
        super(identifier);

        firmwareVersion.set(Build.VERSION.RELEASE);
        hardwareVersion.set(Build.MODEL);

        // The broadcast is sticky: the current level arrives at once, later changes follow.
        FixedApplication.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (level >= 0 && scale > 0) {
                    battery.set(level * 100 / scale);
                }
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * @return e.g. "Google Pixel 7"
     */
    public String getName()
    {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
