/*
 * Decides whether a device's connection, disconnection or smile-motion alarm should go off. Each
 * public check needs a logged-in user and the device's matching notification preference. The alarm
 * is then muted when the phone is in a safe zone, matched by Wi-Fi SSID or by distance from the
 * zone's location, or when the time of day falls in the night-mode window. All inputs come from
 * shared singletons (UserManager, UserDefaultsManager, NightModeModel, SafeZoneListModel,
 * LocationManager), and the class keeps no mutable state of its own.
 */
package cz.renvalor.fixed.managers;

import android.location.Location;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.model.NightModeModel;
import cz.renvalor.fixed.model.SafeZoneListModel;
import cz.renvalor.fixed.model.userprefs.DevicePrefs;
import cz.renvalor.fixed.utils.DateUtils;
import cz.renvalor.fixed.utils.SystemUtils;

import io.swagger.client.model.SafeZone;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SilenceManager {

    private final static SilenceManager instance = new SilenceManager();
    private Logger log = LoggerFactory.getLogger(this.getClass());
    /**
     * Used twice in isSafeZone: as the radius for a zone that has none, and as an extra margin
     * added to every zone's radius.
     */
    private final int SAFE_ZONE_RADIUS = 50;

    private SilenceManager() {

    }

    public static SilenceManager getInstance() {
        return instance;
    }

    public boolean phoneConnectionAlarm(String deviceId) {
        DevicePrefs devicePrefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceId);
        // The && chain short-circuits, so the safe-zone and night checks, with their logging, run
        // only for a logged-in user whose preference is on.
        boolean result = UserManager.getInstance().isLogged.get() && devicePrefs.isConnectionNotification()
                && !isSafeZone(deviceId) && !isNightShift();
        log.info("SilenceManager: phoneConnectionAlarm: " + result);
        return result;
    }

    public boolean phoneDisconnectionAlarm(String deviceId) {
        DevicePrefs devicePrefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceId);
        boolean result = UserManager.getInstance().isLogged.get()
                && devicePrefs.isDisconnectionNotification()
                && !isSafeZone(deviceId) && !isNightShift();
        log.info("SilenceManager: phoneDisconnectionAlarm: " + result);
        return result;
    }

    public boolean phoneSmileMotionAlarm(String deviceId) {
        DevicePrefs devicePrefs = UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceId);
        boolean result = UserManager.getInstance().isLogged.get() && devicePrefs.isSmileMotionNotification() &&
                !isSafeZone(deviceId) && !isNightShift();
        log.info("SilenceManager: phoneSmileMotionAlarm: " + result);
        return result;
    }

    /**
     * Example: from 22:00 and to 06:00 give from = 79,200,000 ms and to = 21,600,000 ms, so the
     * midnight branch runs. At 23:00 (82,800,000) from < current holds, and at 05:00 current < to
     * holds; both are night.
     */
    private boolean isNightShift() {
        boolean _isNightShift = false;
        if (NightModeModel.getInstance().nightModeEnabled.get()) {
            // All times become milliseconds since the start of their day (from's day for the
            // night-mode times), so only the time of day is compared. Both ends are strict, so
            // exactly at from or to is not night.
            long currentTimeStamp = new Date().getTime() - DateUtils.getStartOfDay(new Date()).getTime();
            // If either end is unset, the result stays false even with night mode enabled.
            if (NightModeModel.getInstance().nightModeFrom.get() != null && NightModeModel.getInstance().nightModeTo.get() != null) {
                long nightModeDayStart = DateUtils.getStartOfDay(NightModeModel.getInstance().nightModeFrom.get()).getTime();
                long nightModeFrom = NightModeModel.getInstance().nightModeFrom.get().getTime() - nightModeDayStart;
                long nightModeTo = NightModeModel.getInstance().nightModeTo.get().getTime() - nightModeDayStart;
                // Equal from and to fall into the else branch, where every moment except that
                // exact time counts as night.
                if (nightModeFrom < nightModeTo) {
                    if (nightModeFrom < currentTimeStamp && currentTimeStamp < nightModeTo) {
                        _isNightShift = true;
                    }
                } else {
                    // Night mode spans midnight
                    if (currentTimeStamp < nightModeTo || nightModeFrom < currentTimeStamp) {
                        _isNightShift = true;
                    }
                }
            }
        }
        log.info("SilenceManager: isNightShift: " + _isNightShift);
        return _isNightShift;
    }

    /**
     * Returns true on the first zone that matches, in list order. It returns false when safe zones
     * are disabled, no last location is known, or no zone matches.
     */
    private boolean isSafeZone(String deviceId) {
        if (!SafeZoneListModel.getInstance().safezoneEnabled.get()) {
            log.info("SilenceManager: isSafeZone not found");
            return false;
        }

        Location location = LocationManager.getInstance().lastLocation.get();
        if (location == null) {
            log.info("SilenceManager: isSafeZone not found");
            return false;
        }

        for (SafeZone safeZone : SafeZoneListModel.getInstance().safeZones) {
            // Zones whose id is in this device's exception list are ignored for this device only.
            // Other devices still see them.
            if (UserDefaultsManager.getInstance().getOrCreateDevicePrefs(deviceId).getSafeZoneExeptions().contains(safeZone.getId().intValue())) {
                log.info("SilenceManager: isSafeZone: " + safeZone.getName() + " with wifi: " + safeZone.getWifiName() + "skipped for deviceId: " + deviceId);
                continue;
            }
            // A Wi-Fi name match wins before any distance check, so a zone can match by SSID even
            // when the phone is far from its location.
            if (safeZone.getWifiName().equals(SystemUtils.getWiFiSsid(MainActivity.getInstance()))) {
                log.info("SilenceManager: isSafeZone: " + safeZone.getName() + " with wifi: " + safeZone.getWifiName());
                return true;
            }
            if (safeZone.getLocation() != null) {
                int safeZoneRadius = safeZone.getRadius() != null ? safeZone.getRadius().intValue() : SAFE_ZONE_RADIUS;
                float[] results = new float[3];
                // Location.distanceBetween writes the distance in meters into results[0]; the rest
                // of the array holds bearings, which are not read here.
                Location.distanceBetween(safeZone.getLocation().getLat().doubleValue(), safeZone.getLocation().getLng().doubleValue(),
                        location.getLatitude(), location.getLongitude(), results);
                float meters = results[0];
                log.info("SilenceManager: isSafeZone: " + safeZone.getName() + " with location: " + safeZone.getLocation().toString() +
                        " for current location: " + location.toString() + " is distanced: " + meters);

                // Example: a zone radius of 100 and a fix accuracy of 20 accept any distance under
                // 100 + 50 + 20 = 170 m.
                if (meters < (safeZoneRadius + SAFE_ZONE_RADIUS + location.getAccuracy())) {
                    log.info("SilenceManager: isSafeZone: " + safeZone.getName());
                    return true;
                }
            }
        }
        log.info("SilenceManager: isSafeZone not found");
        return false;
    }

}
