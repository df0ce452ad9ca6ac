package cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware;

import android.util.Log;

import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.ble.SmileProDevice;
import cz.renvalor.fixed.ble.dfu.SmileProDFUDevice;
import cz.renvalor.fixed.managers.FirmwareUpdateManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.utils.Event;

import mvvm.ViewModelBase;

/**
 * Smile Pro device firmware update (DFU) process view model.
 * 
 * The process is:
 * 
 * - check current version against required version
 * - start DFU
 */
public class SmileProFirmwareUpdateViewModel extends UpdateFirmwareViewModelBase {

    // current device FW
    private int fwFileNameResId = 0;
    /**
     * Stays null when no SmileProDevice is found; checkForNewVersion calls equalsIgnoreCase on it,
     * so it must be non-null whenever a device is present.
     */
    private String fwVersionString = null;

    // BLE DFU device
    private SmileProDFUDevice dfuDevice;

    // event handler for DFU Device discovered
    Event.EventHandler<BLEDevice> onDFUDeviceDiscovered = new Event.EventHandler<BLEDevice>() {
        @Override
        public boolean handle(BLEDevice bleDevice) {
            // Only devices already in DFU mode are kept; a later discovery overwrites an earlier
            // one.
            if (bleDevice instanceof SmileProDFUDevice) {
                dfuDevice = (SmileProDFUDevice)bleDevice;
            }
            return false;
        }
    };

    /**
     * The discovery handler is attached even when no device is found. It is removed in
     * doneAction and, however the screen is closed, in onDisappearing.
     */
    public SmileProFirmwareUpdateViewModel(ViewModelBase parent, DevicePair devicePair) {
        super(parent, devicePair);

        // get the current device
        SmileProDevice device = getDevice();
        // Without a device, CHECKING is never set and the view keeps its initial state.
        if (device != null) {
            // get device FW and versions
            fwFileNameResId = device.getCurrentFirmwareResId();
            fwVersionString = device.getCurrentFirmwareVersion();

            // check for version
            checkForNewVersion(device);
        }

        // attach handler for finding DFU device
        BLEManager.getInstance().onDiscovered.addHandler(onDFUDeviceDiscovered);
    }

    /**
     * Failures are only logged; dfuState is not changed here, so the screen keeps its current
     * state.
     */
    @Override
    protected void startProcessAction() {
        try {
            // get the current device
            SmileProDevice device = getDevice();
            if (device != null) {
                // start DFU
                updateManager.runDFU(getContext(), device, fwFileNameResId);
            }
        } catch (Exception e) {
            Log.e("FirmwareUpdateViewModel", "startProcessAction", e);
        }
    }

    /**
     * A DFU-mode device seen since construction is flashed directly. Otherwise the run starts
     * again from the normal device.
     */
    @Override
    protected void retryAction() {
        try {
            if (dfuDevice != null) {
                // there is detected DFU device -> run DFU on it
                updateManager.runDFU(getContext(), dfuDevice, fwFileNameResId);
            } else {
                // there is no DFU device -> run the whole process from the start
                startProcessAction();
            }
        } catch (Exception e) {
            Log.e("FirmwareUpdateViewModel", "retryAction", e);
        }
    }

    /**
     * The handler is removed before closing, so no further discoveries reach this view model.
     */
    @Override
    protected void doneAction() {
        // release FW event handler
        BLEManager.getInstance().onDiscovered.removeHandler(onDFUDeviceDiscovered);
        closeAction();
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        // release FW event handler
        BLEManager.getInstance().onDiscovered.removeHandler(onDFUDeviceDiscovered);
    }

    // check for available firmware update
    private void checkForNewVersion(SmileProDevice device) {
        // set CHECKING DFU state
        updateManager.dfuState.set(FirmwareUpdateManager.DFUState.CHECKING);
        // compare current version with device version
        if (fwVersionString.equalsIgnoreCase(device.firmwareVersion.get())) {
            // same version -> set finished DFU state
            updateManager.dfuState.set(FirmwareUpdateManager.DFUState.FINISHED);
        } else {
            // there is new version available -> set firmware available update
            updateManager.dfuState.set(FirmwareUpdateManager.DFUState.UPDATE_AVAILABLE);
        }
    }

    /**
     * Returns null when there is no pair, when the paired device is not a SmileProDevice, or when
     * the lookup throws.
     */
    private SmileProDevice getDevice(){
        try {
            if (devicePair != null && devicePair.device.get() instanceof SmileProDevice) {
                return (SmileProDevice)devicePair.device.get();
            }
        } catch (Exception ex) {
            Log.e("FirmwareUpdateViewModel", "getDevice", ex);
        }
        return null;
    }
}
