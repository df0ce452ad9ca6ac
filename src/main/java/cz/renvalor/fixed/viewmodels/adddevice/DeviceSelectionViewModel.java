/*
 * Lists the available product types. Tapping one takes that product's initial page and, if any
 * mandatory permission is still ungranted, first shows the permissions page, whose Next action
 * then pushes the initial page. A buy button pushes the shop list.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import androidx.databinding.ObservableArrayList;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.PermissionsModelManager;
import cz.renvalor.fixed.model.DeviceProductType;
import cz.renvalor.fixed.viewmodels.BuyDeviceViewModel;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public class DeviceSelectionViewModel extends FixedViewModelBase {

    public final ObservableArrayList<DeviceProductType> dataSource = new ObservableArrayList<>();

    public final OnItemBind<DeviceProductType> onItemBind = (itemBinding, i, item) -> itemBinding.set(BR.deviceProductType, R.layout.cell_add_device).bindExtra(BR.viewModel, DeviceSelectionViewModel.this);

    public DeviceSelectionViewModel(ViewModelBase parent) {
        super(parent);
        title.set(localize(R.string.device_selection_title));

        dataSource.addAll(DeviceProductType.getAvailableProducts());
    }


    public int getViewId() {
        return R.layout.page_device_selection;
    }

    public void itemSelected(DeviceProductType item) {

        FixedViewModelBase vm = item.getInitialViewModel();
        // Product types without an initial page do nothing when tapped.
        if (vm != null) {

            resolvePermissionsFlow(vm);
        }
    }

    private void resolvePermissionsFlow(ViewModelBase vm) {

        if (PermissionsModelManager.getInstance().hasUngrantedMandatoryPermission()) {
            // The product page is pushed only when the permissions page's Next action runs, so
            // leaving that page any other way opens nothing.
            PermissionsViewModel permissionsVM = new PermissionsViewModel(DeviceSelectionViewModel.this, () -> {
                getPresenter().push(vm);
            });
            getPresenter().push(permissionsVM);
        } else {
            getPresenter().push(vm);
        }
    }

    public void onBuyButtonAction() {

        getPresenter().push(new BuyDeviceViewModel(this));
    }

}
