/*
 * Eagerly created singleton whose constructor wires two observers and keeps no state of its own.
 * When UserManager's isLogged changes to false, it resets every BLE connection. On every change of
 * AppStateManager's appState, it requests a location update and updates the widget.
 */
package cz.renvalor.fixed.tasks;

import androidx.databinding.Observable;

import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.managers.AppStateManager;
import cz.renvalor.fixed.managers.LocationManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.widget.SmileWidgetUpdateTask;

public class AppStateTask {
    private final static AppStateTask instance = new AppStateTask();

    public static AppStateTask getInstance() {
        return instance;
    }

    AppStateTask() {

        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The callback fires on any change, so the current value is read and only a logout
                // (false) acts; a login does nothing here.
                if (!UserManager.getInstance().isLogged.get()) {
                    // we must disconnect all devices when user logs-out
                    BLEManager.getInstance().resetAll();
                }
            }
        });

        // This runs on every appState change, whichever way the value flips. The location result
        // is ignored.
        AppStateManager.getInstance().appState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // whenever user returns to app, we will update location

                LocationManager.getInstance().requestLocationUpdate(location -> {
                });

                SmileWidgetUpdateTask.getInstance().update();
            }
        });


    }

}
