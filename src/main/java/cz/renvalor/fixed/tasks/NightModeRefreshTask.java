/*
 * Keeps NightModeModel in step with the server's night mode setting. On login it loads the
 * setting; on logout it clears the model and removes its cache entry. load fetches the setting and
 * update saves one; both store the server's returned value in the model and in the cache. Neither
 * call passes an error handler.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.Observable;

import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.NightModeModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.NightmodeApi;
import io.swagger.client.model.NightMode;

public class NightModeRefreshTask {

    /**
     * Cache key that is removed on logout.
     */
    public static final String NIGHT_MODE_CACHE_KEY = "NIGHT_MODE";

    /**
     * Eager singleton; construction loads the setting at once if already logged in.
     */
    private static NightModeRefreshTask instance = new NightModeRefreshTask();

    public static NightModeRefreshTask getInstance() {
        return instance;
    }

    private NightModeRefreshTask() {

        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (UserManager.getInstance().isLogged.get()) {
                    load();
                } else {
                    // Logout clears the in-memory value as well as the cached copy.
                    NightModeModel.getInstance().nightMode.set(null);

                    // remove model from cache
                    CacheManager.getInstance().remove(NIGHT_MODE_CACHE_KEY);
                }
            }
        });

        // Initial load, because the callback only fires on later login changes.
        if (UserManager.getInstance().isLogged.get()) {
            load();
        }
    }

    public void load() {
        ApiManager.getInstance().<NightMode>call((callbackHandler -> {
                    NightmodeApi api = new NightmodeApi(new FixedApiClient());
                    api.userNightModeGetAsync(callbackHandler);
                })
                , (nightMode) -> {
                    NightModeModel.getInstance().nightMode.set(nightMode);
                    NightModeModel.getInstance().saveToCache();
                },
                null
        );
    }

    /**
     * The model changes only after the server replies, and it holds the returned value, not the
     * argument.
     */
    public void update(NightMode nightMode) {
        ApiManager.getInstance().<NightMode>call((callbackHandler -> {
                    NightmodeApi api = new NightmodeApi(new FixedApiClient());
                    api.userNightModePutAsync(nightMode, callbackHandler);
                })
                , (savedMode) -> {
                    NightModeModel.getInstance().nightMode.set(savedMode);
                    NightModeModel.getInstance().saveToCache();
                },
                null
        );
    }
}
