/*
 * Discovery screen for Buddy devices: it lists only BuddyDevice instances, each shown with the
 * Buddy product type. Pairing first connects to the device. It then registers the device with the
 * server using the identifier, name and revisions read from it, adds the result to DevicePairList
 * and shows the success page. On failure, a 422 status opens the presentMyDeviceViolation alert
 * for the device identifier, other statuses go to the default error handling, and the device is
 * disconnected.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.BuddyDevice;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.model.DiscoveredDeviceModel;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.CreatePairDeviceApi;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;

import mvvm.ViewModelBase;

public class BuddyDiscoveryViewModel extends BLEDiscoveryViewModel {

    public BuddyDiscoveryViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.product_buddy_add));
        titleText.set(localize(R.string.product_buddy_add_instructions_title));
        subtitleText.set(localize(R.string.product_buddy_add_instructions));
    }

    protected boolean isAddedProduct(BLEDevice bleDevice) {
        return bleDevice instanceof BuddyDevice;
    }

    protected DiscoveredDeviceModel createDiscoveredDeviceModel(BLEDevice bleDevice) {
        return new DiscoveredDeviceModel(bleDevice, DeviceProductType.createBuddyProductType());
    }

    protected void startPairing(BLEDevice bleDevice) {

        isBusy.set(true);

        // The model is built only once connect calls back, so its fields are read from the
        // connected device.
        bleDevice.connect(() -> {

            DeviceModel device = new DeviceModel();
            device.setDeviceID(bleDevice.getIdentifier());
            device.setName(bleDevice.defaultName.get());
            device.setDeviceType(DeviceType.BUDDY);
            // Order equals the number of pairs already held; with two devices paired, the new one
            // gets order 2.
            device.setOrder(DevicePairList.getInstance().devices.size());
            device.setFirmwareRevision(bleDevice.firmwareVersion.get());
            device.setHardwareRevision(bleDevice.hardwareVersion.get());

            ApiManager.getInstance().<DeviceModel>call(
                    (handler) -> new CreatePairDeviceApi(new FixedApiClient()).devicesDevicePostAsync(device, handler),
                    (result) -> {
                        isBusy.set(false);
                        DevicePair createdDevice = DevicePairList.getInstance().add(result);
                        presentSuccessPage(createdDevice);
                    },
                    (apiError) -> {
                        isBusy.set(false);
                        presentApiError(apiError, (statusCode) -> {
                            // Returning true marks the status as handled here, and false lets
                            // presentApiError show its default error.
                            if (statusCode == 422) {
                                presentMyDeviceViolation(bleDevice.getIdentifier());
                                return true;
                            }
                            return false;
                        });
                        // The device is disconnected after every failure, including 422. On
                        // success the connection is left open.
                        bleDevice.disconnect();
                    });
        });
    }

}
