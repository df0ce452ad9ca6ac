/*
 * Keeps one shared set of safe zones and their on/off status, filled from the cache when the class
 * first loads. Callbacks link the two status fields: new settings copy their enabled flag into
 * safezoneEnabled, and each change of that flag goes through trySaveStatus, which asks
 * SafeZoneListRefreshTask to save the status. Writes to the cache happen only when saveToCache or
 * saveStatusToCache is called.
 */
package cz.renvalor.fixed.model;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.tasks.SafeZoneListRefreshTask;
import cz.renvalor.fixed.utils.ExtendedObservableArrayList;

import io.swagger.client.model.SafeZone;
import io.swagger.client.model.SafeZoneList;
import io.swagger.client.model.SafeZoneSettings;

public class SafeZoneListModel {
    private static SafeZoneListModel instance = new SafeZoneListModel();


    public static SafeZoneListModel getInstance() {
        return instance;
    }

    private SafeZoneListModel() {
        SafeZoneList savedList = CacheManager.getInstance().load("SAFE_ZONE_LIST", SafeZoneList.class);

        if (savedList != null) {
            safeZones.clear();
            safeZones.addAll(savedList);
        }

        SafeZoneSettings settings = CacheManager.getInstance().load("SAFE_ZONE_STATUS", SafeZoneSettings.class);

        if(settings != null) {
            safeZoneSettings.set(settings);
            safezoneEnabled.set(settings.isEnabled());
        }

        // Callbacks are added after the cached values are applied, so restoring the saved status
        // at start-up does not trigger a save.
        safeZoneSettings.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(safeZoneSettings.get() != null) {
                    safezoneEnabled.set(safeZoneSettings.get().isEnabled());
                }
            }
        });

        safezoneEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                trySaveStatus();
            }
        });
    }

    public void saveToCache() {
        CacheManager.getInstance().save("SAFE_ZONE_LIST", safeZones.toArray());
    }

    /**
     * Stores the settings passed in, not the current safeZoneSettings value.
     */
    public void saveStatusToCache(SafeZoneSettings settings) {
        CacheManager.getInstance().save("SAFE_ZONE_STATUS", settings);
    }

    private void trySaveStatus() {
        // Skips the request when the flag already matches the settings, as it does right after the
        // first callback copies it in. With no settings yet, every change is sent. For example,
        // with settings enabled=true, setting the flag to false sends saveStatus(false).
        if (safeZoneSettings.get() != null && safeZoneSettings.get().isEnabled() == safezoneEnabled.get()) {
            return;
        }

        SafeZoneListRefreshTask.getInstance().saveStatus(safezoneEnabled.get());
    }


    public final ObservableField<Boolean> safezoneEnabled = new ObservableField<>(false);
    public final ObservableField<SafeZoneSettings> safeZoneSettings = new ObservableField<>();

    public final ExtendedObservableArrayList<SafeZone> safeZones = new ExtendedObservableArrayList<>();
}
