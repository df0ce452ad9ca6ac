/*
 * Keeps the shared safe-zone list and safe-zone settings in SafeZoneListModel in step with the
 * server for the logged-in user. Each public method sends one asynchronous request through
 * ApiManager. Its result callback then edits the model's list or settings and saves the change to
 * the cache. The login flag drives the lifecycle: logging in runs load and loadStatus, and logging
 * out empties the list and removes both cache entries. The create, update and delete methods call
 * their Runnable once the request ends, whether it succeeded or failed.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.Observable;

import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.SafeZoneListModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.DeleteSafeZoneApi;
import io.swagger.client.api.GetSafeZoneApi;
import io.swagger.client.api.SafezoneApi;
import io.swagger.client.api.SaveSafeZoneApi;
import io.swagger.client.api.UpdateSafeZoneApi;
import io.swagger.client.model.SafeZone;
import io.swagger.client.model.SafeZoneSettings;

import java.math.BigDecimal;

public class SafeZoneListRefreshTask {
    /**
     * Built eagerly when the class initializes, so the login subscription and first load happen on
     * the first call to getInstance.
     */
    private static SafeZoneListRefreshTask instance = new SafeZoneListRefreshTask();
    public static SafeZoneListRefreshTask getInstance() {
        return instance;
    }
    private SafeZoneListRefreshTask() {
        // Runs on each change of the login flag: a login reloads both the list and the settings,
        // and a logout clears the list and removes both cache keys.
        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(UserManager.getInstance().isLogged.get()) {
                    load();
                    loadStatus();
                } else {
                    SafeZoneListModel.getInstance().safeZones.clear();
                    CacheManager.getInstance().remove(SAFEZONE_LIST_CACHE_KEY);
                    CacheManager.getInstance().remove(SAFEZONE_STATUS_CACHE_KEY);
                }
            }
        });
        // Property callbacks fire only on a change, so a user who is already logged in when the
        // singleton is built is loaded here instead.
        if(UserManager.getInstance().isLogged.get()) {
            load();
            loadStatus();
        }
    }

    public void load() {
        // The server list replaces the local one wholesale rather than being merged, so zones gone
        // from the server also vanish locally.
        ApiManager.getInstance().<io.swagger.client.model.SafeZoneList>call((handler) -> new GetSafeZoneApi(new FixedApiClient()).userSafeZoneGetAsync(handler), result -> {
            SafeZoneListModel.getInstance().safeZones.clear();
            SafeZoneListModel.getInstance().safeZones.addAll(result);
            SafeZoneListModel.getInstance().saveToCache();
        }, null);
    }

    public void deleteSafeZone(BigDecimal id, Runnable onSuccess) {
        // The delete endpoint takes an int, so the BigDecimal id is narrowed with intValue, which
        // drops any fractional part. After success the zone is removed locally by id. A zone that
        // is not held locally is skipped, but onSuccess still runs.
        ApiManager.getInstance().call((handler) -> new DeleteSafeZoneApi(new FixedApiClient()).userSafeZoneDeleteAsync(id.intValue(), handler), _v -> {
            SafeZone safeZone = SafeZoneListModel.getInstance().safeZones.stream().filter(item -> item.getId().equals(id)).findFirst().orElse(null);
            if(safeZone != null) {
                SafeZoneListModel.getInstance().safeZones.remove(safeZone);
                SafeZoneListModel.getInstance().saveToCache();
            }
            onSuccess.run();
        }, _err -> onSuccess.run());
    }

    public void updateSafeZone(SafeZone zone, Runnable onSuccess) {
        // Swaps the stored zone for the server's returned copy at the same index, so the list
        // order is kept. If no zone with that id is held locally, the result is not added, yet
        // onSuccess still runs.
        ApiManager.getInstance().<SafeZone>call((handler) -> new UpdateSafeZoneApi(new FixedApiClient()).userSafeZonePutAsync(zone.getId(), zone, handler), result -> {
            SafeZone existingZone = SafeZoneListModel.getInstance().safeZones.stream().filter(item -> item.getId().equals(zone.getId())).findFirst().orElse(null);
            if(existingZone != null) {
                int index = SafeZoneListModel.getInstance().safeZones.indexOf(existingZone);
                SafeZoneListModel.getInstance().safeZones.remove(index);
                SafeZoneListModel.getInstance().safeZones.add(index, result);
                SafeZoneListModel.getInstance().saveToCache();
            }
            onSuccess.run();
        }, _err -> onSuccess.run());
    }

    public void createSafeZone(SafeZone zone, Runnable onSuccess) {
        ApiManager.getInstance().<SafeZone>call((handler) -> new SaveSafeZoneApi(new FixedApiClient()).userSafeZonePostAsync(zone, handler), result -> {
            // Appends the zone the server returned, not the argument, so the stored copy carries
            // whatever the server sent back.
            SafeZoneListModel.getInstance().safeZones.add(result);
            SafeZoneListModel.getInstance().saveToCache();
            onSuccess.run();
        }, _err -> onSuccess.run());
    }

    /**
     * Both keys are removed on logout, together with the in-memory list.
     */
    public static final String SAFEZONE_LIST_CACHE_KEY = "SAFE_ZONE_LIST";
    public static final String SAFEZONE_STATUS_CACHE_KEY = "SAFE_ZONE_STATUS";

    public void loadStatus() {
        ApiManager.getInstance().<SafeZoneSettings>call((handler) -> new SafezoneApi(new FixedApiClient()).userSafeZoneSettingsGetAsync(handler), result -> {
            SafeZoneListModel.getInstance().safeZoneSettings.set(result);
            SafeZoneListModel.getInstance().saveStatusToCache(result);
        }, null);
    }

    public void saveStatus(boolean state) {
        // Only the enabled flag is set before the PUT. The model then takes the server's reply,
        // not this object.
        SafeZoneSettings settings = new SafeZoneSettings();
        settings.setEnabled(state);
        ApiManager.getInstance().<SafeZoneSettings>call((handler) -> new SafezoneApi(new FixedApiClient()).userSafeZoneSettingsPutAsync(settings, handler), result -> {
            SafeZoneListModel.getInstance().safeZoneSettings.set(result);
            SafeZoneListModel.getInstance().saveStatusToCache(result);
        }, null);
    }
}
