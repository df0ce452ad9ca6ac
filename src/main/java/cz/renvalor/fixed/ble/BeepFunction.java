/*
 * Contract for a device that starts and stops beeping, with an observable flag.
 */
package cz.renvalor.fixed.ble;

import androidx.databinding.ObservableField;

public interface BeepFunction {
    void startBeeping();

    void stopBeeping();

    ObservableField<Boolean> isBeeping();
}
