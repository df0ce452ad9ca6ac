/*
 * The single activity that hosts the app. onCreate starts analytics and logging, creates the
 * FixedPresenter on the content view and lets it pick the root screen, then creates the long-lived
 * task and manager singletons, starts the service and routes the launch intent. Later lifecycle
 * calls pass through to the presenter and to the shared app-state flag. Permission and activity
 * results are forwarded to the media picker, plus Facebook login for the latter. Intents carrying
 * a device id or name open that device's screens when a user is logged in.
 */
package cz.renvalor.fixed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.messaging.FirebaseMessaging;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.managers.AppStateManager;
import cz.renvalor.fixed.managers.FacebookLoginManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.LoggingManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.managers.PermissionsModelManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.services.SmileService;
import cz.renvalor.fixed.tasks.AppStateTask;
import cz.renvalor.fixed.tasks.BLEDiscoveryTask;
import cz.renvalor.fixed.tasks.BLEKeyPressTask;
import cz.renvalor.fixed.tasks.ConnectionStateTask;
import cz.renvalor.fixed.tasks.DeviceBatteryMonitoringTask;
import cz.renvalor.fixed.tasks.DeviceEventTask;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.tasks.FCMRegistrationTask;
import cz.renvalor.fixed.tasks.LocationTask;
import cz.renvalor.fixed.tasks.NightModeRefreshTask;
import cz.renvalor.fixed.tasks.SafeZoneListRefreshTask;
import cz.renvalor.fixed.tasks.SmileMotionEventTask;
import cz.renvalor.fixed.tasks.ValuesLimitRefreshTask;
import cz.renvalor.fixed.utils.mediaPicker.ImageCameraPickerTask;
import cz.renvalor.fixed.utils.mediaPicker.ImageGalleryPickerTask;
import cz.renvalor.fixed.utils.mediaPicker.MediaPickerManager;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.RadarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate; null until the first activity is created, and it points at the newest one
     * if the activity is recreated.
     */
    private static MainActivity instance;
    FixedPresenter presenter = null;
    /**
     * Holds registered picker tasks until their permission or activity results arrive through the
     * callbacks below.
     */
    private MediaPickerManager mediaPickerManager = new MediaPickerManager();

    private Logger log = LoggerFactory.getLogger(this.getClass());

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        // Saved state is not passed on, so the framework does not restore earlier fragments; the
        // presenter builds the root anew instead.
        super.onCreate(null);

        AppCenter.start(getApplication(),
                "YOUR_APPCENTER_APP_SECRET",
                Analytics.class, Crashes.class);

        LoggingManager.getInstance().initialize(this);

        // Assigned before the presenter and singletons are created, so code reached from them can
        // already use getInstance.
        MainActivity.instance = this;

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // The presenter swaps screens inside android.R.id.content, the activity's own content
        // container, so no layout is inflated here.
        presenter = new FixedPresenter(this, android.R.id.content, getSupportFragmentManager());
        presenter.resolveRoot();

        // These calls are made only for the side effect of creating each singleton, which starts
        // its work; the returned objects are not kept.
        ConnectionStateTask.getInstance();
        LocationTask.getInstance();
        DevicePairListRefreshTask.getInstance();
        DeviceEventTask.getInstance();
        DeviceBatteryMonitoringTask.getInstance();
        AppStateTask.getInstance();
        BLEKeyPressTask.getInstance();
        SmileMotionEventTask.getInstance();
        NightModeRefreshTask.getInstance();
        SafeZoneListRefreshTask.getInstance();
        BLEManager.getInstance();
        NotificationManager.getInstance();
        // Requests a location update with an empty callback; the result is not used here.
        LocationManager.getInstance().requestLocationUpdate(location -> {
        });
        FCMRegistrationTask.getInstance();
        BLEDiscoveryTask.getInstance();
        ValuesLimitRefreshTask.getInstance();
        PermissionsModelManager.getInstance().getReceiveBootPermission().requestPermission();

        // Orientation is locked only when the portrait_only boolean resource is true for the
        // current configuration.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        SmileService.launch(this);

        updateFirebaseToken();

        // The launch intent is routed here; intents arriving while the activity exists come in
        // through onNewIntent.
        handleIntent(getIntent());

        log.info("MainActivity.onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        log.info("MainActivity.onResume");
        presenter.resumePresenter();
        // Marks the app as foreground; onPause sets it back to false, so the flag follows the
        // resumed state.
        AppStateManager.getInstance().appState.set(true);
        // canScheduleExactAlarms exists from Android 12 (API 31), so the permission check runs
        // only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                NotificationManager.getInstance().requestScheduleExactAlarmPermission();
            }
        }

        // Runs on every resume, after the exact-alarm check.
        NotificationManager.getInstance().scheduleReminderNotification();
    }

    @Override
    protected void onPause() {
        super.onPause();
        log.info("MainActivity.onPause");
        presenter.pausePresenter();
        AppStateManager.getInstance().appState.set(false);
    }

    /**
     * Only registers the task; its outcome is delivered later through the permission and activity
     * result callbacks forwarded below.
     */
    public void pickImageFromGallery(boolean allowMulti, Consumer<List<ChosenImage>> result, Consumer<ArrayList<String>> errors) {
        mediaPickerManager.registerTask(new ImageGalleryPickerTask(this, result, allowMulti, errors));
    }

    public void pickImageFromCamera(Consumer<List<ChosenImage>> result, Consumer<ArrayList<String>> errors) {
        mediaPickerManager.registerTask(new ImageCameraPickerTask(this, result, errors));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mediaPickerManager.handleOnRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FacebookLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        // Each result is offered to Facebook login first and then to the media picker.
        mediaPickerManager.handleOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Three outcomes: null finishes the activity, false falls back to the default back
        // handling, and true means the presenter consumed the press.
        Boolean backPressHandled = presenter.onBackPressed();
        if (backPressHandled == null) {
            finish();
        } else if (!backPressHandled) {
            super.onBackPressed();
        }
    }

    public void updateFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token request is ignored, leaving any earlier token in fcmToken
                    // unchanged.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    // Store token in NotificationManager
                    NotificationManager.getInstance().fcmToken.set(task.getResult());
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Does nothing when logged out. With both extras present, the device detail screen is pushed
     * first and the radar screen on top of it.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (UserManager.getInstance().isLogged.get()) {
            String smileId = intent.getStringExtra("SMILE_ID");
            if (smileId != null) {
                DevicePair devicePair = DevicePairList.getInstance().pairWithId(smileId);
                presenter.push(new DeviceDetailViewModel(devicePair, null));
            }
            String name = intent.getStringExtra("name");
            if (name != null) {
                Toast.makeText(this, name, Toast.LENGTH_LONG).show();
                DevicePair devicePair = DevicePairList.getInstance().pairWithName(name);
                // An unknown name stops here after the toast, so no radar screen is pushed.
                if (devicePair == null) return;
                RadarViewModel viewModel = new RadarViewModel(null);
                viewModel.devicePair.set(devicePair);
                presenter.push(viewModel);
            }
        }
    }
}
