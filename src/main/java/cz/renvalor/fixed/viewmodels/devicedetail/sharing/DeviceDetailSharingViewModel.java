/*
 * Shows the shares of one device as a list and lets the user add or remove them. The constructor
 * loads the list right away through the share API, and each successful load maps the results to
 * `SharingListItemModel` rows that replace the data source. The add menu action opens
 * `SharingAddViewModel` and passes `loadSharings` as its callback, so the list reloads after a
 * share is created. After a delete, the list reloads, or the screen returns to the root and
 * refreshes the device pair list when the device model reports `isShare()`. `isBusy` is set before
 * each request and cleared in both the success and failure callbacks.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.sharing;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.lists.SharingListItemModel;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.ShareApi;
import io.swagger.client.model.RemoveShare;
import io.swagger.client.model.ShareList;
import io.swagger.client.model.ShareListIn;

import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class DeviceDetailSharingViewModel extends BaseListViewModel<SharingListItemModel> {

    private DevicePair devicePair;

    public DeviceDetailSharingViewModel(ViewModelBase parent, DevicePair device) {
        super(parent);
        this.devicePair = device;

        this.title.set(localize(R.string.device_detail_tab_sharing_title));

        // The menu action passes null as its second argument and only opens the add screen.
        this.menuMenuActions.add(new MenuAction(R.drawable.ic_add, null, action -> addSharingAction()));

        // Title and menu are set up first, so the screen is configured before the request starts.
        loadSharings();
    }

    /// region Overrides

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, SharingListItemModel item) {
        // Each item is bound with its own cell layout, and this view model is passed as an extra
        // so a cell can reach `onDeleteClick`.
        itemBinding.set(BR.sharingListItemModel, item.getCellResourceId()).bindExtra(BR.sharingViewModel, this);
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(
                localize(R.string.device_share_title),
                localize(R.string.device_share_description),
                R.drawable.img_device_list_empty
        );
    }

    /// endregion

    /// region Items Callbacks

    public void onDeleteClick(SharingListItemModel item) {
        deleteShare(item);
    }

    /// endregion

    /// region Private

    private void loadSharings() {

        isBusy.set(true);

        ShareListIn data = new ShareListIn();
        // The filter asks for active shares of every type for this device; `deviceModel` must hold
        // a value, since `getDeviceID` is called on it without a check.
        data.setActive(1);
        data.setType(ShareListIn.TypeEnum.ALL);
        data.setDeviceID(devicePair.deviceModel.get().getDeviceID());

        ApiManager.getInstance().<ShareList>call(handler -> {

            ShareApi apiClient = new ShareApi(new FixedApiClient());
            apiClient.deviceShareListPostAsync(data, handler);

        }, result -> {

            isBusy.set(false);
            // `replaceAll` overwrites the whole list, so repeated loads never duplicate rows.
            getDataSource().replaceAll(result.stream().map(SharingListItemModel::new).collect(Collectors.toList()));

        }, e -> {

            // On failure the current list stays as it was and only the error is shown.
            isBusy.set(false);
            presentApiError(e);

        });
    }

    private void addSharingAction() {

        SharingAddViewModel viewModel = new SharingAddViewModel(
                this,
                devicePair,
                this::loadSharings
        );

        getPresenter().push(viewModel);

    }

    private void deleteShare(SharingListItemModel item) {

        isBusy.set(true);

        RemoveShare data = new RemoveShare();
        data.setID(item.getItem().getID());
        data.setDeviceID(item.getItem().getDeviceID());
        data.setPush(true);

        ApiManager.getInstance().call(handler -> {
            ShareApi apiClient = new ShareApi(new FixedApiClient());
            apiClient.deviceShareRemovePostAsync(data, handler);

        }, result -> {

            isBusy.set(false);

            // The null check stops an empty model from throwing; when `isShare()` is true, this
            // branch leaves the screen instead of reloading the list.
            if (devicePair.deviceModel.get() != null && devicePair.deviceModel.get().isShare()) {
                getPresenter().popToRoot();
                // The refresh's error callback does nothing, so a failed refresh is not reported
                // here.
                DevicePairListRefreshTask.getInstance().refresh(e -> {});
            } else {
                loadSharings();
            }

        }, e -> {

            isBusy.set(false);
            presentApiError(e);

        });
    }

    /// endregion
}
