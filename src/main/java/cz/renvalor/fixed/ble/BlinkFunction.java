/*
 * Contract for a device that starts and stops blinking, with an observable flag.
 */
package cz.renvalor.fixed.ble;

import androidx.databinding.ObservableField;

public interface BlinkFunction {
    void startBlinking();

    void stopBlinking();

    ObservableField<Boolean> isBlinking();
}
