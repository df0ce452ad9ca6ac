/*
 * Base for pairing screens that list nearby BLE devices of one product kind. While the screen is
 * shown it listens to the shared BLEDevicePairingDiscoveryTask list. Each inserted device that the
 * subclass accepts in isAddedProduct is wrapped by createDiscoveredDeviceModel and appended to
 * dataSource, and the rows bind to that list with this model as an extra. Tapping a row hands its
 * device to startPairing. Subclasses call presentSuccessPage after pairing, or
 * presentMyDeviceViolation to show a question alert whose confirm button opens a support email
 * naming the product id.
 */
package cz.renvalor.fixed.viewmodels.adddevice;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DiscoveredDeviceModel;
import cz.renvalor.fixed.tasks.BLEDevicePairingDiscoveryTask;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public abstract class BLEDiscoveryViewModel extends FixedViewModelBase {

    /**
     * Instruction texts for the page, filled in by subclasses.
     */
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> subtitleText = new ObservableField<>();

    public final ObservableArrayList<DiscoveredDeviceModel> dataSource = new ObservableArrayList<>();

    public final OnItemBind<DiscoveredDeviceModel> onItemBind = (itemBinding, i, item) -> itemBinding.set(BR.discoveredDeviceModel, R.layout.cell_ble_discovery_device).bindExtra(BR.viewModel, BLEDiscoveryViewModel.this);

    private final ObservableList.OnListChangedCallback<ObservableList<BLEDevice>> discoveredDevicesCallback;

    public BLEDiscoveryViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.product_smile_add));

        // Listens to the shared discovery task's list while the screen is shown (see onAppearing).
        // Only insertions are handled, so removals, moves or changes there are not reflected in
        // dataSource.
        discoveredDevicesCallback = new ObservableList.OnListChangedCallback<ObservableList<BLEDevice>>() {
            @Override
            public void onChanged(ObservableList<BLEDevice> observableList) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<BLEDevice> observableList, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<BLEDevice> observableList, int start, int count) {

                // Only the newly inserted range is walked: with start 2 and count 3 it checks
                // indices 2, 3 and 4 and appends the accepted devices in that order.
                for (int k = start; k < start + count; k++) {
                    if (isAddedProduct(observableList.get(k))) {
                        dataSource.add(createDiscoveredDeviceModel(observableList.get(k)));
                    }
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<BLEDevice> observableList, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<BLEDevice> observableList, int i, int i1) {

            }
        };

    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        // The list is cleared before subscribing because the callback only ever appends, so rows
        // from an earlier showing would otherwise remain.
        dataSource.clear();
        BLEDevicePairingDiscoveryTask.getInstance().discoveredDevices.addOnListChangedCallback(discoveredDevicesCallback);
        // Discovery is restarted after the callback is attached, so insertions from the new scan
        // are not missed.
        BLEDevicePairingDiscoveryTask.getInstance().restartDiscovering();
    }

    /**
     * Only a shown screen listens, so a closed one, or one that is only built (each product and
     * each listed row builds one), no longer fills its list.
     */
    @Override
    public void onDisappearing() {
        super.onDisappearing();
        BLEDevicePairingDiscoveryTask.getInstance().discoveredDevices.removeOnListChangedCallback(discoveredDevicesCallback);
    }

    public void itemSelected(DiscoveredDeviceModel item) {
        startPairing(item.getBleDevice());
    }

    protected void presentMyDeviceViolation(String productId) {

        AlertUtils.showQuestionAlert(
                getContext(),
                localize(R.string.product_add_owner_violation_title),
                localize(R.string.product_add_owner_violation_message),
                localize(R.string.product_add_owner_violation_contact),
                localize(R.string.general_cancel),
                () -> contactAction(productId));
    }

    protected void presentSuccessPage(DevicePair pairedDevice) {

        // The success page gets this screen as its parent.
        AddDeviceSuccessViewModel nextVM = new AddDeviceSuccessViewModel(pairedDevice, this);
        getPresenter().push(nextVM);
    }

    @Override
    public int getViewId() {
        return R.layout.page_ble_discovery;
    }

    /**
     * Filters which discovered devices this screen lists; it is called once for each inserted
     * device.
     */
    protected abstract boolean isAddedProduct(BLEDevice bleDevice);

    protected abstract DiscoveredDeviceModel createDiscoveredDeviceModel(BLEDevice bleDevice);

    /**
     * Called from itemSelected with the row's device; implementations manage the busy flag and the
     * navigation that follows.
     */
    protected abstract void startPairing(BLEDevice bleDevice);

    private void contactAction(String productId) {

        // The subject and body are localized templates filled with the product id.
        SystemUtils.sendEmail(getContext(),
                new String[]{localize(R.string.product_add_owner_violation_support_email_recepient)},
                localize(R.string.product_add_owner_violation_support_email_subject, productId),
                localize(R.string.product_add_owner_violation_support_email_body, productId),
                null);
    }

}
