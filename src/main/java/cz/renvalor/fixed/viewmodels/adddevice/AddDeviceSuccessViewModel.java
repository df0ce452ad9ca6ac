/*
 * Confirmation page shown after a device is paired; it holds the new DevicePair. Back is reported
 * as handled, so the page is left through closeAction, which returns to the root, or through
 * showDetailAction, which returns to the root and then pushes the device's detail page.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;

import mvvm.ViewModelBase;

public class AddDeviceSuccessViewModel extends FixedViewModelBase {

    private DevicePair devicePair;


    public AddDeviceSuccessViewModel(DevicePair device, ViewModelBase parent) {
        super(parent);
        this.devicePair = device;

        title.set(localize(R.string.product_add_sucess_page_title));

    }


    public int getViewId() {
        return R.layout.page_add_device_success;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public void closeAction() {
        getPresenter().popToRoot();
    }

    public void showDetailAction() {

        getPresenter().popToRoot();
        DeviceDetailViewModel detailViewModel = new DeviceDetailViewModel(devicePair, null);
        getPresenter().push(detailViewModel);
    }
}
