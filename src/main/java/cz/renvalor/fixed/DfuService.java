package cz.renvalor.fixed;

import android.app.Activity;
import android.os.Build;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuServiceInitiator;

/**
 * The firmware update service of the DFU library. Its notification opens the app.
 */
public class DfuService extends DfuBaseService {

    @Override
    public void onCreate() {
        // The library posts its foreground notification on the "dfu" channel, which it does not
        // create itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(this);
        }
        super.onCreate();
    }

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return MainActivity.class;
    }
}
