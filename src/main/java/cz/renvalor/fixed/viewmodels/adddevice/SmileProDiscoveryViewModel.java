/*
 * Pairs a Bluetooth LE device named SMILE PRO with the server. A scanned device is accepted by its
 * exact peripheral name and wrapped with the SmilePro product type. startPairing connects, posts a
 * DeviceModel to the pairing API and reacts to the reply. On success it clears the device's motion
 * log and shows a success page. On error it shows the API error and disconnects. isBusy spans the
 * whole sequence.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.SmileProDevice;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.model.DiscoveredDeviceModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.CreatePairDeviceApi;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;

import mvvm.ViewModelBase;

public class SmileProDiscoveryViewModel extends BLEDiscoveryViewModel {

    public SmileProDiscoveryViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.product_smile_pro_add));
        titleText.set(localize(R.string.product_smile_pro_add_instructions_title));
        subtitleText.set(localize(R.string.product_smile_pro_add_instructions));
    }

    protected boolean isAddedProduct(BLEDevice device) {
        // Exact match only: "SMILE" or "Smile Pro" is rejected here.
        return device.getPeripheralName().equals("SMILE PRO");
    }

    protected DiscoveredDeviceModel createDiscoveredDeviceModel(BLEDevice device) {
        return new DiscoveredDeviceModel(device, DeviceProductType.createSmileProProductType());
    }

    protected void startPairing(BLEDevice device) {
        isBusy.set(true);
        // The model is built in the connect callback, so the firmware and hardware revisions are
        // read from the connected device.
        device.connect(() -> {
            DeviceModel deviceModel = new DeviceModel();
            deviceModel.setDeviceID(device.getIdentifier());
            deviceModel.setName(device.defaultName.get());
            deviceModel.setDeviceType(DeviceType.SMILEPRO);
            // The order is the current count of paired devices, so the new device is appended.
            // With 1 paired, it gets order 1.
            deviceModel.setOrder(DevicePairList.getInstance().devices.size());
            deviceModel.setFirmwareRevision(device.firmwareVersion.get());
            deviceModel.setHardwareRevision(device.hardwareVersion.get());

            ApiManager.getInstance().<DeviceModel>call((handler) -> {
                CreatePairDeviceApi deviceApi = new CreatePairDeviceApi(new FixedApiClient());
                deviceApi.devicesDevicePostAsync(deviceModel, handler);
            }, (responseModel) -> {
                isBusy.set(false);
                ((SmileProDevice) device).clearMotionLog();
                // After the busy flag clears, the motion log is emptied through a SmileProDevice
                // cast. The returned model is then added to the pair list, and add's result opens
                // the success page.
                presentSuccessPage(DevicePairList.getInstance().add(responseModel));
            }, (e) -> {
                isBusy.set(false);

                presentApiError(e, (statusCode) -> {
                    // Status 422 shows presentMyDeviceViolation for this identifier and returns
                    // true. Other codes return false.
                    if (statusCode == 422) {
                        presentMyDeviceViolation(device.getIdentifier());
                        return true;
                    }
                    return false;
                });
                // The connection is dropped only in this failure branch.
                device.disconnect();
            });
        });
    }
}
