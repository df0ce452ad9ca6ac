/*
 * Holds the login token, username, user id, chosen sound scheme and device-list layout in shared
 * preferences. Login state and username are mirrored into observable fields for data binding. The
 * constructor restores both from storage, storing credentials sets them, and clearing credentials
 * removes the stored keys, logs out of Facebook and resets the cache.
 */
package cz.renvalor.fixed.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;

public class UserManager {

    private static final UserManager instance = new UserManager();
    private static final String SHARED_PREFS_KEY = "cz.renvalor.fixed.shared.preferences";
    private static final String USER_NAME_KEY = "user_name";
    private static final String USER_DEVICE_LIST_LAYOUT = "user_device_list_layout";
    private static final String USER_SOUND_SCHEME = "user_sound_scheme";
    private static final String USER_TOKEN_KEY = "user_token";
    private static final String USER_ID = "user_id";

    /**
     * Read by SilenceManager to gate every alarm.
     */
    public final ObservableBoolean isLogged = new ObservableBoolean();

    public final ObservableField<String> username = new ObservableField<>();

    private SharedPreferences sharedPreferences = FixedApplication.getInstance().getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);

    private UserManager() {
        username.set(sharedPreferences.getString(USER_NAME_KEY, null));
        // A null or empty stored token means not logged in.
        isLogged.set(!TextUtils.isEmpty(getApiToken()));
    }

    public static UserManager getInstance() {
        return instance;
    }

    public void storeLoginCredentials(String newToken, String newUsername, String userId) {
        // Each value goes through its own editor and apply. The observable fields are updated
        // right after, without waiting for the writes to finish.
        sharedPreferences.edit().putString(USER_TOKEN_KEY, newToken).apply();
        sharedPreferences.edit().putString(USER_NAME_KEY, newUsername).apply();
        sharedPreferences.edit().putString(USER_ID, userId).apply();
        isLogged.set(true);
        username.set(newUsername);
    }

    public void updateToken(String newToken) {
        // A null or empty token is ignored, keeping the stored token and the current login state.
        if (!TextUtils.isEmpty(newToken)) {
            sharedPreferences.edit().putString(USER_TOKEN_KEY, newToken).apply();
            isLogged.set(true);
        }
    }

    public void clearLoginCredentials() {
        sharedPreferences.edit().remove(USER_TOKEN_KEY).apply();
        sharedPreferences.edit().remove(USER_NAME_KEY).apply();
        sharedPreferences.edit().remove(USER_ID).apply();
        // After removal, getSoundSchemeId and getDeviceListLayoutId return their default of 0.
        sharedPreferences.edit().remove(USER_SOUND_SCHEME).apply();
        sharedPreferences.edit().remove(USER_DEVICE_LIST_LAYOUT).apply();

        FacebookLoginManager.getInstance().doFacebookLogout();

        isLogged.set(false);
        username.set(null);

        // Runs after the observables are cleared, so observers see the logged-out state before the
        // cache resets.
        CacheManager.getInstance().reset();
    }

    public void saveSoundScheme(int soundScheme) {
        sharedPreferences.edit().putInt(USER_SOUND_SCHEME, soundScheme).apply();
    }

    public int getSoundSchemeId() {
        // 0 is the id of the default scheme in SoundSchemeManager.
        return sharedPreferences.getInt(USER_SOUND_SCHEME, 0);
    }

    public void saveDeviceListLayoutId(int layoutID) {
        sharedPreferences.edit().putInt(USER_DEVICE_LIST_LAYOUT, layoutID).apply();
    }

    public int getDeviceListLayoutId() {
        return sharedPreferences.getInt(USER_DEVICE_LIST_LAYOUT, 0);
    }

    /**
     * Returns null when no token is stored.
     */
    public String getApiToken() {
        return sharedPreferences.getString(USER_TOKEN_KEY, null);
    }

}
