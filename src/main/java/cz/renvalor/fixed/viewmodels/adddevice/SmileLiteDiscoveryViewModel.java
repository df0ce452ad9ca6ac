/*
 * Pairs a SmileLite Bluetooth LE device with the server. Unlike the name-based pages, it
 * recognizes a scanned device by its class. It tags the device with the SmileLite product type.
 * startPairing connects, posts a DeviceModel built from the connected device and switches to a
 * success page or an error page, with isBusy raised until the server answers.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.SmileLiteDevice;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.model.DiscoveredDeviceModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.CreatePairDeviceApi;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;

import mvvm.ViewModelBase;

public class SmileLiteDiscoveryViewModel extends BLEDiscoveryViewModel {

    public SmileLiteDiscoveryViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.product_smilelite_add));
        titleText.set(localize(R.string.product_smilelite_add_instructions_title));
        subtitleText.set(localize(R.string.product_smilelite_add_instructions));
    }

    protected boolean isAddedProduct(BLEDevice device) {
        // The match uses the object's class, not its advertised name. Any SmileLiteDevice
        // instance, subclasses included, qualifies, and a null device yields false.
        return device instanceof SmileLiteDevice;
    }

    protected DiscoveredDeviceModel createDiscoveredDeviceModel(BLEDevice device) {
        return new DiscoveredDeviceModel(device, DeviceProductType.createSmileLiteProductType());
    }

    protected void startPairing(BLEDevice device) {
        isBusy.set(true);
        // The request body is assembled only once the connect callback fires, so it reads the
        // device's values after connecting.
        device.connect(() -> {
            DeviceModel deviceModel = new DeviceModel();
            deviceModel.setDeviceID(device.getIdentifier());
            deviceModel.setName(device.defaultName.get());
            deviceModel.setDeviceType(DeviceType.SMILELITE);
            // The order is the number of devices already in the pair list, which puts the new one
            // last. For example, 4 existing devices give order 4.
            deviceModel.setOrder(DevicePairList.getInstance().devices.size());
            deviceModel.setFirmwareRevision(device.firmwareVersion.get());
            deviceModel.setHardwareRevision(device.hardwareVersion.get());

            ApiManager.getInstance().<DeviceModel>call((handler) -> {
                CreatePairDeviceApi deviceApi = new CreatePairDeviceApi(new FixedApiClient());
                deviceApi.devicesDevicePostAsync(deviceModel, handler);
            }, (responseModel) -> {
                isBusy.set(false);
                // The returned model is added to the shared pair list, and add's result is shown
                // on the success page. No disconnect happens here.
                presentSuccessPage(DevicePairList.getInstance().add(responseModel));
            }, (e) -> {
                isBusy.set(false);

                presentApiError(e, (statusCode) -> {
                    // For 422, presentMyDeviceViolation is shown for this identifier and the
                    // handler returns true. All other codes return false.
                    if (statusCode == 422) {
                        presentMyDeviceViolation(device.getIdentifier());
                        return true;
                    }
                    return false;
                });
                // On failure the device is disconnected after the error has been presented.
                device.disconnect();
            });
        });
    }
}
