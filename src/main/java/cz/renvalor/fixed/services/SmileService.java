/*
 * Runs the app's long-lived foreground service, which keeps a persistent notification showing
 * device status. launch starts it only when ForegroundServiceManager reports GRANTED. onCreate
 * records the static instance, creates the notification channel if it is missing, then calls
 * startForeground with id 1337 and falls back to plainer notifications when building or starting
 * fails. refreshNotification later rebuilds the text from DevicePairList and takes the full create
 * path again if the channel has been deleted. Removing the task schedules a restart about one
 * second later through AlarmManager. onDestroy clears the instance, sends a restart broadcast and
 * reports termination to the app's NotificationManager.
 */
package cz.renvalor.fixed.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ForegroundServiceManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.permissions.PermissionStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmileService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no service object is alive.
     * Callers of getInstance, such as anyone wanting refreshNotification, must check for null.
     */
    private static SmileService instance = null;

    private Logger log = LoggerFactory.getLogger(this.getClass());

    public static SmileService getInstance() {
        return instance;
    }

    public SmileService() {
    }

    public static void launch(Context context) {
        PermissionStatus status = ForegroundServiceManager.getPermissionStatus(context);
        // Any status other than GRANTED stops the launch here. No intent is sent, so onCreate
        // never runs.
        if(status != PermissionStatus.GRANTED) {
            // we want to launch the service only if we have enough permissions to run as foreground service
            return;
        }

        Intent i = new Intent(context, SmileService.class);

        // On API 26 and later startForegroundService is used. The service must then call
        // startForeground soon, which onCreate does through createAndStartForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(i);
        } else {
            context.startService(i);
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, possibly with a
     * null intent. The intent is not read here, so a null one does no harm.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getApplication();
        log.info("Smile service starting...");

        return Service.START_STICKY;
    }

    /**
     * Every notification built in this class uses this channel id, and refreshNotification looks
     * it up to detect that the channel was deleted.
     */
    public static final String CHANNEL_ONE_ID = "SmileServiceChannel";
    public static final CharSequence CHANNEL_ONE_NAME = "Smile";

    /**
     * Returning null means the service cannot be bound; it is used only as a started service.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Called when the user removes the app's task. The one-shot PendingIntent re-sends a start to
     * this class. ELAPSED_REALTIME counts from boot and, being a non-WAKEUP type, does not wake a
     * sleeping device, so the restart fires about 1000 ms later or at the next wake.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        log.info("onTaskRemoved");

        try {
            Intent restartService = new Intent(getApplicationContext(), this.getClass());
            restartService.setPackage(getPackageName());
            PendingIntent restartServicePI = PendingIntent.getService(getApplicationContext(), 1, restartService, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmService = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePI);
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the task removal simply proceeds without a
            // scheduled restart.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is assigned before the foreground start, so getInstance already returns
        // this object while the notification is being built.
        instance = this;

        createAndStartForegroundService();
    }

    /**
     * The channel is created first because on API 26 and later a notification on a channel that
     * does not exist is not shown. A channel failure is only logged, and the startForeground
     * attempts still run.
     */
    private void createAndStartForegroundService() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                // Check if channel already exists
                NotificationChannel existingChannel = notificationManager.getNotificationChannel(CHANNEL_ONE_ID);
                // An existing channel is reused unchanged, so importance and light settings apply
                // only when the channel is first created.
                if (existingChannel == null) {
                    log.info("Creating notification channel: {}", CHANNEL_ONE_ID);

                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                            CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.setShowBadge(false);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                    notificationManager.createNotificationChannel(notificationChannel);
                    log.info("Notification channel created successfully");
                } else {
                    log.info("Notification channel already exists");
                }
            } catch (Exception e) {
                log.error("Failed to create notification channel", e);
            }
        }

        try {
            log.info("Starting foreground service, SDK version: {}", Build.VERSION.SDK_INT);
            
            // On API 31 and later the full notification is tried first. A SecurityException or
            // RuntimeException then leads to a minimal notification with the platform info icon
            // and no tap action. If both fail, control falls through to the warning at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                log.info("Using typed foreground service start (Android 12+)");
                
                Notification notification = createNotification();
                
                // Try the standard start first
                try {
                    // The same id 1337 is used by every startForeground call in this class, so
                    // later calls replace this notification rather than posting a second one.
                    startForeground(1337, notification);
                    log.info("Started foreground service successfully");
                    return;
                } catch (SecurityException se) {
                    log.error("Security exception with standard foreground service start", se);
                } catch (RuntimeException re) {
                    log.error("Runtime exception with standard foreground service start", re);
                }
                
                // Second approach - try with minimal notification
                try {
                    Notification fallbackNotification = new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                            .setSmallIcon(android.R.drawable.ic_dialog_info)
                            .setContentTitle("Service")
                            .setContentText("Running")
                            .setPriority(NotificationCompat.PRIORITY_LOW)
                            .build();
                    
                    startForeground(1337, fallbackNotification);
                    log.info("Started foreground service with minimal notification");
                    return;
                } catch (Exception ex) {
                    log.error("Failed to start foreground service with minimal notification", ex);
                }
            } else {
                // Before API 31 there is a single attempt. Any exception goes to the outer catch
                // and then to the warning.
                log.info("Using simple foreground service start (pre-Android 12)");
                
                Notification notification = createNotification();
                startForeground(1337, notification);
                log.info("Started foreground service successfully");
                return;
            }
        } catch (Exception e) {
            log.error("Failed to start foreground service", e);
        }
        
        // If all attempts failed, log but continue running without foreground service
        log.warn("Unable to start as foreground service. App functionality may be limited.");
    }
    
    /**
     * The title comes from the app name resource. The collapsed text comes from DevicePairList's
     * short text and the expanded BigTextStyle text from its long text. Either text falls back to
     * its default when it is null or empty: a shortText of "" keeps "Fixed Service". Tapping the
     * notification opens MainActivity.
     */
    private Notification createNotification() {
        String notificationText = "Fixed Service";
        String notificationExtendedText = "Fixed Service Running";
        
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        
        try {
            // Get DevicePairList instance safely
            DevicePairList devicePairList = DevicePairList.getInstance();
            // Without a DevicePairList instance there are no device texts, so the simple fallback
            // is returned instead.
            if (devicePairList == null) {
                // If instance is null, log error and use basic notification
                log.error("DevicePairList instance is null");
                return createSimpleFallbackNotification();
            }
            
            try {
                // Get texts with error handling
                Context context = getApplicationContext();
                String shortText = devicePairList.getShortNotificationText(context);
                String longText = devicePairList.getLongNotificationText(context);
                
                // Use non-null values
                if (shortText != null && !shortText.isEmpty()) {
                    notificationText = shortText;
                }
                if (longText != null && !longText.isEmpty()) {
                    notificationExtendedText = longText;
                }
            } catch (Exception e) {
                // A failure here keeps whichever defaults were not yet replaced, and the
                // notification is still built below.
                log.error("Error getting notification text from DevicePairList", e);
                // Continue with default values
            }
    
            CharSequence appName;
            try {
                appName = getResources().getText(R.string.general_appname);
            } catch (Exception e) {
                log.error("Failed to get app name string resource", e);
                appName = "Fixed";
            }
            
            // setOnlyAlertOnce keeps repeated refreshes of id 1337 from sounding or vibrating
            // again each time the text changes.
            return new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(appName)
                    .setOnlyAlertOnce(true)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationExtendedText))
                    .setContentText(notificationText)
                    .setContentIntent(pendingIntent)
                    .build();
        } catch (Exception e) {
            // Any failure while building drops the device texts and returns the simple fallback.
            log.error("Error creating detailed notification", e);
            return createSimpleFallbackNotification();
        }
    }
    
    /**
     * Builds a notification with the fixed text "Service running" and a MainActivity tap action.
     * If building that fails, it builds a bare notification with the platform icon and no tap
     * action. A missing app name resource becomes "Fixed Service" here.
     */
    private Notification createSimpleFallbackNotification() {
        try {
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            
            CharSequence appName;
            try {
                appName = getResources().getText(R.string.general_appname);
            } catch (Exception e) {
                log.error("Failed to get app name string resource", e);
                appName = "Fixed Service";
            }
            
            return new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(appName)
                    .setContentText("Service running")
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setContentIntent(pendingIntent)
                    .build();
        } catch (Exception e) {
            // This last form has no content intent, so tapping it does nothing.
            log.error("Error creating fallback notification", e);
            // Last resort - absolute minimal notification
            return new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle("Service")
                    .setContentText("Running")
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build();
        }
    }

    /**
     * The permission is checked first, so nothing is updated while foreground use is not GRANTED.
     * On API 26 and later a missing channel sends control through createAndStartForegroundService,
     * which recreates the channel and calls startForeground. Otherwise only the notification is
     * replaced. Every exception is caught and logged, so callers never see one.
     */
    public void refreshNotification(Context context) {
        try {
            PermissionStatus status = ForegroundServiceManager.getPermissionStatus(context);
            if(status != PermissionStatus.GRANTED) {
                // Skip notification refresh if we don't have permission
                log.info("Foreground service permission not granted, skipping notification refresh");
                return;
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            
            // For Android 8.0+, check if our channel still exists (could be deleted or modified)
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ONE_ID);
                if(channel == null) {
                    // Channel doesn't exist anymore, need to restart the foreground service
                    log.info("Notification channel not found, recreating");
                    createAndStartForegroundService();
                    return;
                }
            }
            
            // Try to refresh the notification through the foreground service
            refreshForegroundServiceNotification();
        } catch (Exception e) {
            log.error("Error in refreshNotification", e);
        }
    }
    
    /**
     * Calling startForeground again with id 1337 on a running service replaces the shown
     * notification with the freshly built one. On API 31 and later there are three attempts in
     * turn (full, simple fallback, minimal), and each returns on success. Before API 31 there is
     * one attempt, and its exception goes to the outer catch.
     */
    private void refreshForegroundServiceNotification() {
        try {
            log.info("Refreshing foreground service notification");
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                log.info("Refreshing with typed foreground notification (Android 12+)");
                
                // Try to update the notification directly
                try {
                    Notification notification = createNotification();
                    startForeground(1337, notification);
                    log.info("Refreshed foreground service notification successfully");
                    return;
                } catch (SecurityException se) {
                    log.error("Security exception refreshing foreground notification", se);
                } catch (RuntimeException re) {
                    log.error("Runtime exception refreshing foreground notification", re);
                }
                
                // If that fails, try with a simpler notification
                try {
                    Notification fallbackNotification = createSimpleFallbackNotification();
                    startForeground(1337, fallbackNotification);
                    log.info("Refreshed foreground service with fallback notification");
                    return;
                } catch (Exception ex) {
                    log.error("Failed to refresh with fallback notification", ex);
                }
                
                // If still failing, try with absolute minimal notification
                try {
                    Notification minimalNotification = new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                            .setSmallIcon(android.R.drawable.ic_dialog_info)
                            .setContentTitle("Service")
                            .setContentText("Running")
                            .setPriority(NotificationCompat.PRIORITY_LOW)
                            .build();
                    
                    startForeground(1337, minimalNotification);
                    log.info("Refreshed foreground service with minimal notification");
                    return;
                } catch (Exception ex) {
                    log.error("Failed to refresh with minimal notification", ex);
                }
            } else {
                log.info("Refreshing with simple foreground notification (pre-Android 12)");
                Notification notification = createNotification();
                startForeground(1337, notification);
                log.info("Refreshed foreground service notification successfully");
                return;
            }
        } catch (Exception e) {
            log.error("Error in refreshForegroundServiceNotification", e);
        }
        
        // If we've reached this point, all attempts to refresh the foreground notification failed
        log.warn("Unable to refresh foreground service notification. Service may be killed by the system.");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points at this object, so a newer instance set
        // by another onCreate is not wiped.
        if (instance == this) {
            instance = null;
        }

        // Sends an implicit broadcast with this action string, and then tells the app's own
        // NotificationManager the app terminated. The fully qualified name is needed because
        // android.app.NotificationManager is imported under the same simple name.
        sendBroadcast(new Intent("com.makeitfixed.smile.restart.service"));
        cz.renvalor.fixed.managers.NotificationManager.getInstance().notifyAppTerminated();
    }
}
