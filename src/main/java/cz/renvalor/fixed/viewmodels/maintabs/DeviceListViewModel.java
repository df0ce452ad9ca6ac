/*
 * Drives the device-list tab. It shows the shared DevicePairList list, or a filtered copy while
 * the search text is non-empty, and lets the user reorder devices by dragging and toggle between
 * list and grid cells. Each search-text change rebuilds searchedItems and raises itemsBinding, so
 * the bound view switches between the two lists. The layout type is read from UserManager at
 * construction. It sets the cell layout, the column count and the menu icon, and it is saved back
 * on every change. Reordering swaps entries in the shared list and asks the refresh task to
 * persist the new order.
 */
package cz.renvalor.fixed.viewmodels.maintabs;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.enums.DeviceListLayoutType;
import cz.renvalor.fixed.managers.AppEventsManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.viewmodels.BuyDeviceViewModel;
import cz.renvalor.fixed.viewmodels.adddevice.DeviceSelectionViewModel;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceDetailViewModel;

import io.swagger.client.model.LogEventTypeEnum;

import java.util.Collections;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class DeviceListViewModel extends FixedViewModelBase {
    /**
     * Created in the constructor before setLayout runs, because setLayout writes this action's
     * icon.
     */
    MenuAction switchLayoutMenuAction = null;

    /**
     * Column count bound to the view. It is recalculated from currentLayoutType and the display
     * whenever setLayout or onConfigurationChanged runs.
     */
    public final ObservableInt layoutColumns = new ObservableInt(1);
    private DeviceListLayoutType currentLayoutType = DeviceListLayoutType.List;

    /**
     * Filtered subset, cleared and refilled by each search. The view only receives it while the
     * search text is non-empty.
     */
    public final ObservableArrayList<DevicePair> searchedItems = new ObservableArrayList<>();
    public final ObservableField<Boolean> isLoading = new ObservableField<>();
    public final ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback();

    public DeviceListViewModel(ViewModelBase parent) {
        super(parent);

        title.set(localize(R.string.device_list_title));
        iconId.set(R.drawable.ic_tab_devices);
        isSearchViewVisible.set(true);
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The lowercased text is passed on, so search always receives a lowercase query;
                // this expects searchText to hold a non-null value whenever it fires.
                search(searchText.get().toLowerCase());
            }
        });

        // Setup menu
        switchLayoutMenuAction = new MenuAction(R.drawable.ic_grid, "", new MenuAction.ActionHandler() {
            @Override
            public void invoke(MenuAction action) {
                switchLayout();
            }
        });

        menuMenuActions.add(switchLayoutMenuAction);

        // Restores the saved layout. This must come after switchLayoutMenuAction is assigned, and
        // it needs getPresenter() to work during construction, since setLayout uses both.
        setLayout(DeviceListLayoutType.fromValue(UserManager.getInstance().getDeviceListLayoutId()));
    }

    //
    // Layout customization
    //

    public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dragging is allowed in all four directions so grid cells can move sideways as well
            // as vertically. Swipe flags of 0 turn swiping off, so onSwiped has nothing to do.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        /**
         * The check compares references, not contents. Dragging is on only while getItemsBinding
         * returns the shared list itself, so a drag can never reorder searchedItems.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            // Allow reorder only in unfiltered mode
            return DeviceListViewModel.this.getItemsBinding() == DevicePairList.getInstance().devices;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            final int fromPos = viewHolder.getAdapterPosition();
            final int toPos = target.getAdapterPosition();

            // The swap changes the shared device list in place. For example, fromPos 2 and toPos 1
            // exchange those two entries, and the adapter is then told of the move so the view
            // animates it.
            Collections.swap(DeviceListViewModel.this.getItemsBinding(), fromPos, toPos);
            recyclerView.getAdapter().notifyItemMoved(fromPos, toPos);

            // Persist the new order
            DevicePairListRefreshTask.getInstance().updateDeviceListOrder();
            // Returning true tells ItemTouchHelper the move was applied. The order is persisted on
            // every onMove call, not once when the drag ends.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }
    }

    @Override
    public void onConfigurationChanged() {
        super.onConfigurationChanged();
        // Column count depends on the current display, so it is recomputed whenever the
        // configuration changes, for example after a rotation.
        layoutColumns.set(DeviceListLayoutType.getColumnsForCurrentDisplay(getPresenter().getContext(), currentLayoutType));
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        // The empty state's button is wired to onBuyButtonAction.
        return new EmptyStateViewModel(localize(R.string.device_list_empty_title),
                localize(R.string.device_list_empty_message),
                R.drawable.img_device_list_empty,
                localize(R.string.device_list_empty_button),
                this::onBuyButtonAction);
    }

    @Override
    public int getViewId() {
        return R.layout.page_device_list;
    }

    @Bindable
    public ObservableArrayList<DevicePair> getItemsBinding() {
        // TextUtils.isEmpty treats null and "" alike, so both cases return the full shared list.
        if (TextUtils.isEmpty(searchText.get())) {
            // Return unfiltered entries
            return DevicePairList.getInstance().devices;
        } else {
            return searchedItems;
        }
    }

    private void search(String searchStringLowercase) {
        // Cleared first so results never carry over from an earlier query. An empty query leaves
        // the list empty, and getItemsBinding then returns the full list anyway.
        searchedItems.clear();

        if (!TextUtils.isEmpty(searchStringLowercase)) {
            DevicePairList.getInstance().devices.forEach(devicePair -> {
                String name = devicePair.deviceModel.get().getName().toLowerCase();
                // Case-insensitive substring match on the device model name. A query "ab" keeps a
                // device named "XaBy" because its lowercased name "xaby" contains "ab".
                if (name.contains(searchStringLowercase.toLowerCase()))
                    searchedItems.add(devicePair);
            });
        }

        // Needed because getItemsBinding may now return a different list object, which the view
        // only picks up through this notification.
        notifyPropertyChanged(BR.itemsBinding);
    }

    /**
     * Every cell binds its DevicePair to the layout chosen by the current layout type, and also
     * receives this view model as viewModel.
     */
    public final OnItemBind<DevicePair> onItemBind = (itemBinding, position, devicePair) -> {
        itemBinding.set(BR.devicePair, getCellLayoutResource())
                .bindExtra(BR.viewModel, DeviceListViewModel.this);
    };

    /**
     * Grid maps to the grid cell; any other type falls back to the list cell.
     */
    private int getCellLayoutResource() {
        switch (currentLayoutType) {
            case Grid:
                return R.layout.cell_device_grid;
            default:
                return R.layout.cell_device_list;
        }
    }

    public void itemSelected(DevicePair devicePair) {
        getPresenter().push(new DeviceDetailViewModel(devicePair, this));
    }

    public void addDeviceAction() {
        getPresenter().push(new DeviceSelectionViewModel(this));
    }

    private void switchLayout() {
        switch (currentLayoutType) {
            case List:
                setLayout(DeviceListLayoutType.Grid);
                break;
            case Grid:
                setLayout(DeviceListLayoutType.List);
                break;
        }
    }

    /**
     * Order of steps: store the type, show the icon of the other layout (List shows the grid
     * icon), recompute the columns, then persist the type's value.
     */
    private void setLayout(DeviceListLayoutType type) {
        currentLayoutType = type;

        switch (currentLayoutType) {
            case List:
                switchLayoutMenuAction.imageId.set(R.drawable.ic_grid);
                break;
            case Grid:
                switchLayoutMenuAction.imageId.set(R.drawable.ic_list);
                break;
        }

        layoutColumns.set(DeviceListLayoutType.getColumnsForCurrentDisplay(getPresenter().getContext(), currentLayoutType));

        UserManager.getInstance().saveDeviceListLayoutId(currentLayoutType.getValue());
    }

    public void onRefresh() {
        isLoading.set(true);
        // isLoading stays true until the refresh task invokes this callback, which clears it
        // whatever error it receives.
        DevicePairListRefreshTask.getInstance().manualRefresh(error -> isLoading.set(false));
    }

    /**
     * Reached from the empty-state button. It logs the event first, then pushes the buy screen
     * with this view model as its parent.
     */
    public void onBuyButtonAction() {
        // Track
        AppEventsManager.getInstance().logAppEvent(LogEventTypeEnum.BUY_NEW_DEVICE);

        // Show screen
        getPresenter().push(new BuyDeviceViewModel(this));
    }
}
