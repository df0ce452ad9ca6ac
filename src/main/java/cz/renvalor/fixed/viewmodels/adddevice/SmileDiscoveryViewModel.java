/*
 * Pairs a Bluetooth LE device named SMILE with the server. A scanned device is accepted by its
 * exact peripheral name and tagged with the Smile product type. startPairing then connects,
 * registers a DeviceModel through the pairing API and shows a success page or an error page.
 * isBusy covers the whole span from the start of the connection to the server's answer.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.model.DiscoveredDeviceModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.CreatePairDeviceApi;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;

import mvvm.ViewModelBase;

public class SmileDiscoveryViewModel extends BLEDiscoveryViewModel {

    public SmileDiscoveryViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.product_smile_add));
        titleText.set(localize(R.string.product_smile_add_instructions_title));
        subtitleText.set(localize(R.string.product_smile_add_instructions));
    }

    protected boolean isAddedProduct(BLEDevice device) {
        // Only the exact name SMILE matches. A device named "SMILE PRO" fails this equals check
        // and is left to its own view model.
        return device.getPeripheralName().equals("SMILE");
    }

    protected DiscoveredDeviceModel createDiscoveredDeviceModel(BLEDevice device) {
        return new DiscoveredDeviceModel(device, DeviceProductType.createSmileProductType());
    }

    protected void startPairing(BLEDevice device) {
        isBusy.set(true);
        // All the model fields are filled in the connect callback, after the link is up, not when
        // startPairing is called.
        device.connect(() -> {
            DeviceModel deviceModel = new DeviceModel();
            deviceModel.setDeviceID(device.getIdentifier());
            deviceModel.setName(device.defaultName.get());
            deviceModel.setDeviceType(DeviceType.SMILE);
            // The new device takes the current size of the pair list as its order. With 2 devices
            // already paired, it gets order 2.
            deviceModel.setOrder(DevicePairList.getInstance().devices.size());
            deviceModel.setFirmwareRevision(device.firmwareVersion.get());
            deviceModel.setHardwareRevision(device.hardwareVersion.get());

            ApiManager.getInstance().<DeviceModel>call((handler) -> {
                CreatePairDeviceApi deviceApi = new CreatePairDeviceApi(new FixedApiClient());
                deviceApi.devicesDevicePostAsync(deviceModel, handler);
            }, (responseModel) -> {
                isBusy.set(false);
                // Success clears the busy flag, stores the server's returned model in the shared
                // pair list and hands add's result to the success page. The device stays
                // connected.
                presentSuccessPage(DevicePairList.getInstance().add(responseModel));
            }, (e) -> {
                isBusy.set(false);

                presentApiError(e, (statusCode) -> {
                    // Status 422 leads to presentMyDeviceViolation for this identifier and returns
                    // true. Any other status returns false.
                    if (statusCode == 422) {
                        presentMyDeviceViolation(device.getIdentifier());
                        return true;
                    }
                    return false;
                });
                // The connection is closed only after a failed registration.
                device.disconnect();
            });
        });
    }
}
