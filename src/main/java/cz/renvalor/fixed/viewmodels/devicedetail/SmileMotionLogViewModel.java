/*
 * Shows the motion log of one Smile device as a list bound straight to the device's own motionLog
 * collection, so entries appear as the device adds them. Appearing starts a log read unless one is
 * already running and shows a busy indicator for a fixed 3000 ms. An optional menu action clears
 * the log on the device.
 */
package cz.renvalor.fixed.viewmodels.devicedetail;

import androidx.databinding.ObservableArrayList;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.SmileDevice;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.Dispatcher;
import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class SmileMotionLogViewModel extends FixedViewModelBase {
    public final OnItemBind<SmileDevice.MotionLogItem> onItemBind = new OnItemBind<SmileDevice.MotionLogItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, SmileDevice.MotionLogItem item) {
            // Both variables must be declared in cell_smile_motion_log_item.
            itemBinding.set(BR.motionLogItemModel, R.layout.cell_smile_motion_log_item).bindExtra(BR.viewModel, SmileMotionLogViewModel.this);
        }
    };

    /**
     * Returns the device's list itself, so the view follows every change the device makes to it.
     */
    public ObservableArrayList<SmileDevice.MotionLogItem> getItems() {
        return smileDevice.motionLog;
    }

    public SmileDevice smileDevice;

    public SmileMotionLogViewModel(ViewModelBase parent, SmileDevice smileDevice, boolean includeRemoveMenuAction) {
        super(parent);

        this.smileDevice = smileDevice;
        this.title.set(localize(R.string.smile_motion_log_title));

        if (includeRemoveMenuAction) {
            // A menu action with icon resource 0 and a text title; clearing is delegated to the
            // device.
            this.menuMenuActions.add(new MenuAction(0, localize(R.string.general_remove_all), new MenuAction.ActionHandler() {
                @Override
                public void invoke(MenuAction item) {
                    smileDevice.clearMotionLog();
                }
            }));
        }
    }

    @Override
    public void onAppearing() {
        super.onAppearing();

        // Checking motionLogReading first avoids starting a second read while one is in progress.
        if (!smileDevice.motionLogReading.get()) {
            smileDevice.readMotionLog();
        }

        // The busy flag is cleared after 3000 ms whether or not the read has finished.
        isBusy.set(true);
        Dispatcher.runOnUIthread(() -> isBusy.set(false), 3000);
    }


    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        // Used when the list has no entries: log-specific title and message with the generic
        // empty-list image.
        return new EmptyStateViewModel(localize(R.string.smile_motion_log_empty_title), localize(R.string.smile_motion_log_empty_message), R.drawable.img_list_empty, null, null);
    }

    // View Model

    @Override
    public int getViewId() {
        return R.layout.page_smile_motion_log;
    }
}
