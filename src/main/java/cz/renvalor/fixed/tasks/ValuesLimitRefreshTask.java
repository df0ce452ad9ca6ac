/*
 * Mirrors the logged-in user's value limits between the server and ValuesLimitModel. Login changes
 * drive it: logging in loads the full list, and logging out clears the list and its cached copy.
 * load, deleteLimit and createLimit each send one asynchronous request through ApiManager. On
 * success each edits the model list and saves it to the cache. The delete and create methods then
 * call their Runnable, which also runs when the request fails.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.Observable;

import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.ValuesLimitModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.DeleteDeviceSettingsApi;
import io.swagger.client.api.LimitDeviceApi;
import io.swagger.client.api.LimitDeviceDetailApi;
import io.swagger.client.model.LimitSettingsDetail;
import io.swagger.client.model.NewLimit;

import java.math.BigDecimal;

public class ValuesLimitRefreshTask {
    private static ValuesLimitRefreshTask instance = new ValuesLimitRefreshTask();
    public static ValuesLimitRefreshTask getInstance() {
        return instance;
    }
    private ValuesLimitRefreshTask() {
        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // On each change of the login flag, a login reloads the list and a logout clears
                // the list and removes its cache entry.
                if(UserManager.getInstance().isLogged.get()) {
                    load();
                } else {
                    ValuesLimitModel.getInstance().limits.clear();
                    CacheManager.getInstance().remove(VALUES_LIMIT_CACHE_KEY);
                }
            }
        });
        // The callback fires only on a change, so a user who is already logged in is loaded here
        // at construction.
        if(UserManager.getInstance().isLogged.get()) {
            load();
        }
    }

    public void load() {
        // The server list replaces the local one wholesale instead of being merged.
        ApiManager.getInstance().<io.swagger.client.model.LimitSettingsDetailList>call((handler) -> new LimitDeviceDetailApi(new FixedApiClient()).deviceLimitGetAsync(handler), result -> {
            ValuesLimitModel.getInstance().limits.clear();
            ValuesLimitModel.getInstance().limits.addAll(result);
            ValuesLimitModel.getInstance().saveToCache();
        }, null);
    }

    public void deleteLimit(BigDecimal id, Runnable onSuccess) {
        // The BigDecimal id is passed to the endpoint unchanged. A limit not found locally is
        // skipped, but onSuccess still runs.
        ApiManager.getInstance().call((handler) -> new DeleteDeviceSettingsApi(new FixedApiClient()).deviceLimitIdDeleteAsync(id, handler), _v -> {
            LimitSettingsDetail setting = ValuesLimitModel.getInstance().limits.stream().filter(item -> item.getId().equals(id)).findFirst().orElse(null);
            if(setting != null) {
                ValuesLimitModel.getInstance().limits.remove(setting);
                ValuesLimitModel.getInstance().saveToCache();
            }
            onSuccess.run();
        }, _err -> onSuccess.run());
    }

    public void createLimit(NewLimit newLimit, Runnable onSuccess) {
        ApiManager.getInstance().<LimitSettingsDetail>call((handler) -> new LimitDeviceApi(new FixedApiClient()).deviceLimitPostAsync(newLimit, handler), result -> {
            // Appends the LimitSettingsDetail the server returned, since the NewLimit argument is
            // a different type.
            ValuesLimitModel.getInstance().limits.add(result);
            ValuesLimitModel.getInstance().saveToCache();
            onSuccess.run();
        }, _err -> onSuccess.run());
    }

    public static final String VALUES_LIMIT_CACHE_KEY = "VALUES_LIMIT";
}
