/*
 * Hosts the tabbed detail screen of one paired device, made of functions, status and map child
 * view models. The device pair held here is pushed into all three children and supplies the title
 * whenever it changes. A settings menu action opens the device settings for the current pair.
 * Title and menu actions stay with this host rather than following the selected tab.
 */
package cz.renvalor.fixed.viewmodels.devicedetail;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailFunctionsViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailMapViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.tabs.DeviceDetailStatusViewModel;

import mvvm.CompositeViewModelBase;
import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class DeviceDetailViewModel extends CompositeViewModelBase {
    public final ObservableField<DevicePair> devicePair = new ObservableField<>();

    DeviceDetailFunctionsViewModel deviceDetailFunctionsViewModel = new DeviceDetailFunctionsViewModel(this);
    DeviceDetailMapViewModel deviceDetailMapViewModel = new DeviceDetailMapViewModel(this);
    DeviceDetailStatusViewModel deviceDetailStatusViewModel = new DeviceDetailStatusViewModel(this);

    public DeviceDetailViewModel(DevicePair devicePair, ViewModelBase parent) {
        super(parent);

        childViewModels.add(deviceDetailFunctionsViewModel);
        childViewModels.add(deviceDetailStatusViewModel);
        childViewModels.add(deviceDetailMapViewModel);

        // Registered before the pair is set, so the set a few lines below already propagates to
        // the children and the title.
        this.devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                deviceDetailFunctionsViewModel.devicePair.set(DeviceDetailViewModel.this.devicePair.get());
                deviceDetailMapViewModel.devicePair.set(DeviceDetailViewModel.this.devicePair.get());
                deviceDetailStatusViewModel.devicePair.set(DeviceDetailViewModel.this.devicePair.get());
                title.set(DeviceDetailViewModel.this.devicePair.get().deviceModel.get().getName());
            }
        });

        // ObservableField notifies only when the value actually changes, so passing null here
        // fires no callback and leaves the children and the title unset.
        this.devicePair.set(devicePair);
        menuMenuActions.add(new MenuAction(R.drawable.ic_settings, null, action -> settingsAction()));
    }

    private void settingsAction() {
        // Reads the pair at tap time, so settings opens for whatever pair is current, not
        // necessarily the one given to the constructor.
        getPresenter().push(new DeviceSettingsViewModel(devicePair.get(), this));
    }

    @Override
    public int getViewId() {
        return R.layout.device_detail_tabbed_host;
    }

    /**
     * Returning false here and below keeps the device name as title and the settings action in the
     * menu whichever tab is selected.
     */
    @Override
    protected boolean takeTitleFromSelectedChild() {
        return false;
    }

    @Override
    protected boolean takeMenuActionsFromSelectedChild() {
        return false;
    }

    @Override
    protected void onSelectedViewModelChanged(ViewModelBase viewModel) {
        super.onSelectedViewModelChanged(viewModel);

        // Only the map tab gets onAppearing on each selection.
        if (viewModel instanceof DeviceDetailMapViewModel) {
            viewModel.onAppearing();
        }
    }
}
