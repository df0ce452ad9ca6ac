/*
 * Pairs a device found by a BLE scan with the product it belongs to. It keeps a signal label and a
 * signal color in step with the device's signal percentage, and updates them whenever that value
 * changes.
 */
package cz.renvalor.fixed.model;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.extensions.BLESignalExtension;

import java.util.Locale;

public class DiscoveredDeviceModel
{
    private BLEDevice bleDevice;
    private DeviceProductType product;

    // Presentation
    public ObservableField<String> signalFormatted = new ObservableField<>();
    public ObservableInt signalColor = new ObservableInt();

    public DiscoveredDeviceModel(BLEDevice device, DeviceProductType product)
    {
        this.bleDevice = device;
        this.product = product;

        // Registered for the lifetime of this model; no code here removes the callback.
        device.signalPercent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                handleSignalChange();
            }
        });

        // Runs once right away, so both fields have values before the first signal change arrives.
        handleSignalChange();
    }

    public BLEDevice getBleDevice() { return bleDevice; }
    public DeviceProductType getProduct() { return product; }

    /**
     * When no signal is known, 100 is used. For example, 57 becomes "57 %" (the "%%" prints a
     * literal percent sign), and the color comes from BLESignalExtension for the same number.
     */
    private void handleSignalChange()
    {
        // Update signal info
        int signal = bleDevice.signalPercent.get() != null ? bleDevice.signalPercent.get() : 100;
        String signalLabel = String.format(Locale.getDefault(), "%d %%", signal);


        signalFormatted.set(signalLabel);
        signalColor.set(BLESignalExtension.getColorForSignal(signal));
    }
}
