/*
 * Keeps BLE scanning on only while three conditions hold together: the user is logged in, the app
 * state flag is true and the Bluetooth adapter is on. A change to any of the three observed fields
 * re-runs checkDiscovery, which starts or stops scanning on BLEManager.
 */
package cz.renvalor.fixed.tasks;

import android.bluetooth.BluetoothAdapter;

import androidx.databinding.Observable;

import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.managers.AppStateManager;
import cz.renvalor.fixed.managers.UserManager;

public class BLEDiscoveryTask {
    private static BLEDiscoveryTask instance = new BLEDiscoveryTask();

    public static BLEDiscoveryTask getInstance() {
        return instance;
    }

    /**
     * The constructor only subscribes and never calls checkDiscovery itself. The scan state is
     * first set on the first observed change or on an explicit checkDiscovery call.
     */
    BLEDiscoveryTask() {

        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkDiscovery();
            }
        });

        AppStateManager.getInstance().appState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkDiscovery();
            }
        });

        BLEManager.getInstance().bluetoothState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkDiscovery();
            }
        });
    }

    /**
     * All three must be true to scan. For example, logged in and active with bluetoothState at
     * STATE_TURNING_ON leads to stopScanning. Start or stop is called on every evaluation, even
     * when scanning is already in that state.
     */
    public void checkDiscovery() {
        boolean isLoggedPass = UserManager.getInstance().isLogged.get();
        boolean isAppActivePass = AppStateManager.getInstance().appState.get();
        boolean isBleOnPass = BLEManager.getInstance().bluetoothState.get().intValue() == BluetoothAdapter.STATE_ON;

        if(isLoggedPass && isAppActivePass && isBleOnPass) {
            BLEManager.getInstance().startScanning();
        } else {
            BLEManager.getInstance().stopScanning();
        }
    }
}
