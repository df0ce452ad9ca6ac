/*
 * Caches arbitrary objects as Gson JSON strings in a dedicated private shared-preferences file,
 * under keys the caller chooses. save and load must use the same key and a compatible class;
 * remove drops one entry and reset empties the file.
 */
package cz.renvalor.fixed.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import cz.renvalor.fixed.FixedApplication;

import java.io.File;

public class CacheManager
{
    private static final String SHARED_PREFS_KEY = "cz.renvalor.fixed.shared.preferences.cache";
    private static final CacheManager instance = new CacheManager();
    private SharedPreferences sharedPreferences = null;
    private CacheManager()
    {
        sharedPreferences = FixedApplication.getInstance().getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }

    public static CacheManager getInstance()
    {
        return instance;
    }

    public <T> T load(String key, Class<T> type)
    {
        String json = sharedPreferences.getString(key, null);

        if (json == null)
        {
            // A missing key yields null, not a default object, so callers must check for it.
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public <T> void save(String key, T value)
    {
        Gson gson = new Gson();
        String json = gson.toJson(value);

        // commit writes to storage before returning, so it blocks the calling thread.
        sharedPreferences.edit().putString(key, json).commit();
    }

    public void reset()
    {
        sharedPreferences.edit().clear().commit();
    }

    public void remove(String key)
    {
        sharedPreferences.edit().remove(key).commit();
    }

    private File getFile(String fileName)
    {
        return null;
    }
}
