// Stands in for com.github.javiersantos.appupdater.AppUpdater (AppUpdater is not served here).
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.util.Log;

import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

/**
 * The update check. The library asks the store for the latest version and shows the configured
 * dialog only when it is newer than the installed one. No store can be reached here, so the check
 * finds no update and shows nothing; the dialog settings are taken and go unused.
 */
public class AppUpdater {
    private final Context context;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public void setDisplay(Display display) {
    }

    public void setUpdateFrom(UpdateFrom updateFrom) {
    }

    public void setTitleOnUpdateAvailable(int resId) {
    }

    public void setContentOnUpdateAvailable(int resId) {
    }

    public void setButtonUpdate(int resId) {
    }

    public void setButtonDismiss(int resId) {
    }

    public void setButtonDoNotShowAgain(String text) {
    }

    public void setCancelable(Boolean cancelable) {
    }

    public void start() {
        Log.i("AppUpdater", "No store reachable: no update for " + context.getPackageName());
    }
}
