/*
 * Checks and requests the runtime permissions a foreground service needs, branching on the Android
 * version. getPermissionStatus requires FOREGROUND_SERVICE plus coarse and fine location from
 * Android 12, adds notification permission from Android 13, and reports every older version as
 * granted. When called with an Activity and the result is DENIED, it also triggers
 * requestPermission, so a mere check can show a system prompt. Failures while checking are logged
 * and counted as DENIED.
 */
package cz.renvalor.fixed.managers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import cz.renvalor.fixed.model.permissions.PermissionStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForegroundServiceManager {
    private static final Logger log = LoggerFactory.getLogger(ForegroundServiceManager.class);

    public static PermissionStatus getPermissionStatus(Context context) {
        // A null context counts as DENIED rather than throwing.
        if (context == null) {
            log.error("Context is null when checking foreground service permissions");
            return PermissionStatus.DENIED;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ vyžaduje notifikační oprávnění
                boolean hasNotificationPermission = context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                boolean hasBasicPermissions = hasBasicForegroundPermissions(context);
                
                // Example on Android 13: the foreground permission and both location permissions
                // are granted but notifications are refused, which gives DENIED.
                PermissionStatus status = hasBasicPermissions && hasNotificationPermission ? 
                    PermissionStatus.GRANTED : PermissionStatus.DENIED;
                
                // With an Activity context, a denied check also opens the system permission
                // dialog; with any other context it only reports.
                if (status == PermissionStatus.DENIED && context instanceof Activity) {
                    requestPermission((Activity) context);
                }
                
                return status;
            } 
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android 12, notification permission is not part of the check.
                boolean hasBasicPermissions = hasBasicForegroundPermissions(context);
                
                PermissionStatus status = hasBasicPermissions ? 
                    PermissionStatus.GRANTED : PermissionStatus.DENIED;
                
                if (status == PermissionStatus.DENIED && context instanceof Activity) {
                    requestPermission((Activity) context);
                }
                
                return status;
            }
            
            // Pod Android 12 stačí jen normální oprávnění aplikace
            return PermissionStatus.GRANTED;
        } catch (Exception e) {
            log.error("Error checking foreground service permissions", e);
            return PermissionStatus.DENIED;
        }
    }

    /**
     * All three must be granted. FOREGROUND_SERVICE is a normal permission, granted at install
     * when declared, so in practice the two location permissions decide the result.
     */
    private static boolean hasBasicForegroundPermissions(Context context) {
        try {
            boolean hasForegroundService = context.checkSelfPermission(android.Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED;
            boolean hasLocationCoarse = context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean hasLocationFine = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            
            log.debug("Permission status - Foreground: {}, Coarse Location: {}, Fine Location: {}", 
                    hasForegroundService, hasLocationCoarse, hasLocationFine);
            
            return hasForegroundService && hasLocationCoarse && hasLocationFine;
        } catch (Exception e) {
            log.error("Error checking basic permissions", e);
            return false;
        }
    }

    /**
     * The user's answer arrives later in the Activity's onRequestPermissionsResult under request
     * code 1000; this method does not wait for it. Below Android 12 it requests nothing.
     */
    public static void requestPermission(Activity activity) {
        try {
            // A null activity is logged and otherwise ignored.
            if (activity == null) {
                log.error("Activity is null when requesting foreground service permissions");
                return;
            }
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ vyžaduje notifikační oprávnění
                activity.requestPermissions(new String[]{
                    android.Manifest.permission.FOREGROUND_SERVICE,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.POST_NOTIFICATIONS
                }, 1000);
            } 
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12
                activity.requestPermissions(new String[]{
                    android.Manifest.permission.FOREGROUND_SERVICE,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                }, 1000);
            }
        } catch (Exception e) {
            log.error("Error requesting foreground service permissions", e);
        }
    }
}
