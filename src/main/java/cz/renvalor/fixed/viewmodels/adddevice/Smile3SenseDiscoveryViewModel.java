/*
 * Pairs a Bluetooth LE device named FIXED SENSE with the server. A scanned device is accepted by
 * its exact peripheral name and wrapped with the Smile3Sense product type. startPairing then
 * connects to it, posts a DeviceModel and, from the reply, shows a success page or an error page.
 * isBusy stays raised from the start of the connection until either server callback runs.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.Smile3SenseDevice;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.model.DiscoveredDeviceModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.CreatePairDeviceApi;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;

import mvvm.ViewModelBase;

public class Smile3SenseDiscoveryViewModel extends BLEDiscoveryViewModel {

    public Smile3SenseDiscoveryViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.product_smile_sense_add));
        titleText.set(localize(R.string.product_smile_sense_add_instructions_title));
        subtitleText.set(localize(R.string.product_smile_sense_add_instructions));
    }

    protected boolean isAddedProduct(BLEDevice device) {
        // The comparison is exact and case-sensitive, so "Fixed Sense" or "FIXED SENSE 2" does not
        // match.
        return device.getPeripheralName().equals("FIXED SENSE");
    }

    protected DiscoveredDeviceModel createDiscoveredDeviceModel(BLEDevice device) {
        return new DiscoveredDeviceModel(device, DeviceProductType.createSmile3SenseProductType());
    }

    protected void startPairing(BLEDevice device) {
        isBusy.set(true);
        try {
            // The model is built inside the connect callback, so the identifier, name and versions
            // are read only after connecting.
            device.connect(() -> {
                DeviceModel deviceModel = new DeviceModel();
                deviceModel.setDeviceID(device.getIdentifier());
                deviceModel.setName(device.defaultName.get());
                deviceModel.setDeviceType(DeviceType.SMILE3SENSE);
                // The order equals the current paired-device count, which appends the device: with
                // 3 already paired, it gets order 3.
                deviceModel.setOrder(DevicePairList.getInstance().devices.size());
                deviceModel.setFirmwareRevision(device.firmwareVersion.get());
                deviceModel.setHardwareRevision(device.hardwareVersion.get());

                ApiManager.getInstance().<DeviceModel>call((handler) -> {
                    CreatePairDeviceApi deviceApi = new CreatePairDeviceApi(new FixedApiClient());
                    deviceApi.devicesDevicePostAsync(deviceModel, handler);
                }, (responseModel) -> {
                    isBusy.set(false);
                    ((Smile3SenseDevice) device).clearMotionLog();
                    // On success the connection stays open. The motion log is cleared, the
                    // server's returned model is added to the shared pair list, and add's result
                    // goes to the success page.
                    presentSuccessPage(DevicePairList.getInstance().add(responseModel));
                }, (e) -> {
                    isBusy.set(false);

                    presentApiError(e, (statusCode) -> {
                        // A 422 status opens presentMyDeviceViolation for this identifier and
                        // returns true. Every other status returns false.
                        if (statusCode == 422) {
                            presentMyDeviceViolation(device.getIdentifier());
                            return true;
                        }
                        return false;
                    });
                    // Only the failure path drops the connection.
                    device.disconnect();
                });
            });
        }
        catch (Exception e) {
            // An exception thrown by connect is printed here rather than passed to the caller.
            e.printStackTrace();
        }
    }
}
