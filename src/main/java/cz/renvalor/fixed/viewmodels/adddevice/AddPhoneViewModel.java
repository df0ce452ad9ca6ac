/*
 * Registers the phone running the app as a paired device. pairAction builds a DeviceModel from the
 * current AndroidDevice and posts it to the device creation endpoint. On success it adds the
 * returned model to the shared DevicePairList and pushes the success page with this screen as
 * parent. Errors are shown through presentApiError.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.AndroidDevice;
import cz.renvalor.fixed.managers.AndroidDeviceManager;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import io.swagger.client.api.CreatePairDeviceApi;
import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;

import mvvm.ViewModelBase;

public class AddPhoneViewModel extends FixedViewModelBase {
    public AddPhoneViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.product_phone_add));
    }


    public void pairAction() {
        isBusy.set(true);

        AndroidDevice androidDevice = AndroidDeviceManager.getInstance().getCurrent();

        DeviceModel device = new DeviceModel();
        device.setDeviceID(androidDevice.getIdentifier());
        device.setName(androidDevice.getName());
        device.setDeviceType(DeviceType.ANDROIDDEVICE);
        // Order is the current count of paired devices, which places the new device after the
        // existing ones; with three devices paired, it gets order 3.
        device.setOrder(DevicePairList.getInstance().devices.size());
        device.setFirmwareRevision(androidDevice.firmwareVersion.get());
        device.setHardwareRevision(androidDevice.hardwareVersion.get());

        ApiManager.getInstance().<DeviceModel>call(
                (handler) -> new CreatePairDeviceApi(new FixedApiClient()).devicesDevicePostAsync(device, handler),
                (result) -> {
                    isBusy.set(false);
                    // The model returned by the server is stored, not the local one, so the saved
                    // pair reflects the server's response.
                    DevicePair createdDevice = DevicePairList.getInstance().add(result);
                    AddDeviceSuccessViewModel nextVM = new AddDeviceSuccessViewModel(createdDevice, this);
                    getPresenter().push(nextVM);
                },
                (apiError) -> {
                    isBusy.set(false);
                    presentApiError(apiError);
                });

    }

    @Override
    public int getViewId() {
        return R.layout.page_add_phone;
    }
}
