/*
 * Lists one device's value limits for a single event type (temperature, humidity or battery), read
 * from ValuesLimitModel, and lets the user add or delete them. Adding builds a NewLimit and pushes
 * ValueFilterDetailViewModel with loadFilters as its save callback, so the list reloads after a
 * save. Deleting calls ValuesLimitRefreshTask.deleteLimit and reloads when it completes. Rows get
 * this view model as a bound extra, which lets their delete control call onDeleteClick.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.valuefilter;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.ValuesLimitModel;
import cz.renvalor.fixed.model.lists.LimitSettingsDetailItemModel;
import cz.renvalor.fixed.tasks.ValuesLimitRefreshTask;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.model.EvenTypeEnum;
import io.swagger.client.model.NewLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class ValueFilterListViewModel extends BaseListViewModel<LimitSettingsDetailItemModel> {
    private DevicePair devicePair;
    private EvenTypeEnum eventTypeEnum;

    public ValueFilterListViewModel(ViewModelBase parent, DevicePair devicePair, EvenTypeEnum eventTypeEnum) {
        super(parent);
        this.devicePair = devicePair;
        this.eventTypeEnum = eventTypeEnum;

        // Any other event type leaves the title unset.
        if (eventTypeEnum == EvenTypeEnum.TEMPERATURECHANGED) {
            title.set(localize(R.string.device_limit_temperature));
        } else if (this.eventTypeEnum == EvenTypeEnum.HUMIDITYCHANGED) {
            title.set(localize(R.string.device_limit_humidity));
        } else if (this.eventTypeEnum == EvenTypeEnum.BATTERYCHANGE) {
            title.set(localize(R.string.device_limit_battery));
        }
        // Adds a toolbar action that opens the detail screen for a new limit.
        this.menuMenuActions.add(new MenuAction(R.drawable.ic_add, null, (a) -> addLimitAction()));

        loadFilters();
    }

    @Override
    protected void setItemBinding(ItemBinding itemBinding, int position, LimitSettingsDetailItemModel item) {
        // Each row binds its model under the layout from getCellResourceId and receives this view
        // model as an extra variable.
        itemBinding.set(BR.limitSettingsDetailItemModel, item.getCellResourceId()).bindExtra(BR.valueFilterListViewModel, this);
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(localize(R.string.device_limit_emty_title), localize(R.string.device_limit_emty_description), R.drawable.img_device_list_empty);
    }

    public void onDeleteClick(LimitSettingsDetailItemModel limitSettingsDetailItemModel) {
        deleteValueLimit(limitSettingsDetailItemModel);
    }

    /**
     * Starts from an empty list, so an unsupported event type clears the data source rather than
     * keeping stale rows. Limits are looked up by the device id from devicePair.deviceModel.
     */
    private void loadFilters() {
        ArrayList<io.swagger.client.model.LimitSettingsDetail> models = new ArrayList<>();
        if (eventTypeEnum == EvenTypeEnum.TEMPERATURECHANGED) {
            models = ValuesLimitModel.getInstance().getTemperatureLimits(devicePair.deviceModel.get().getDeviceID());
        } else if (eventTypeEnum == EvenTypeEnum.HUMIDITYCHANGED) {
            models = ValuesLimitModel.getInstance().getHumidityLimits(devicePair.deviceModel.get().getDeviceID());
        } else if (eventTypeEnum == EvenTypeEnum.BATTERYCHANGE) {
            models = ValuesLimitModel.getInstance().getBatteryLimits(devicePair.deviceModel.get().getDeviceID());
        }

        // replaceAll swaps in the whole list, wrapping each LimitSettingsDetail in a row model.
        getDataSource().replaceAll(models.stream().map(LimitSettingsDetailItemModel::new).collect(Collectors.toList()));
    }

    private void addLimitAction() {
        NewLimit newLimit = new NewLimit();
        newLimit.setDeviceID(devicePair.deviceModel.get().getDeviceID());
        // Only the device, active flag and event type are preset; the detail screen fills in value
        // and direction before creating the limit.
        newLimit.setActive(BigDecimal.valueOf(1.0));
        newLimit.setEventType(eventTypeEnum);

        // The list title is reused as the detail title, and loadFilters reloads the list once the
        // limit is saved.
        ValueFilterDetailViewModel valueFilterDetailViewModel = new ValueFilterDetailViewModel(this, newLimit, title.get(), this::loadFilters);
        getPresenter().push(valueFilterDetailViewModel);
    }

    private void deleteValueLimit(LimitSettingsDetailItemModel item) {
        isBusy.set(true);
        // The list is reloaded before the busy flag is cleared, so the spinner covers the refresh.
        ValuesLimitRefreshTask.getInstance().deleteLimit(item.getItem().getId(), ()-> {
            loadFilters();
            isBusy.set(false);
        });
    }
}
