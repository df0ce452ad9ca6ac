/*
 * Screen model listing the permission status models held by PermissionsModelManager, with each row
 * bound to the permission cell layout and this model passed as an extra. Tapping a row requests
 * that permission unless it is already granted. Each time the screen resumes, every status is
 * refreshed so that changes made while the screen was hidden show up, and BLE discovery is checked
 * once no mandatory permission is left ungranted. When the screen is built with a skip handler, a
 * Next menu action runs it.
 */
package cz.renvalor.fixed.viewmodels;

import androidx.databinding.ObservableArrayList;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.PermissionsModelManager;
import cz.renvalor.fixed.model.permissions.PermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatusModel;
import cz.renvalor.fixed.tasks.BLEDiscoveryTask;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class PermissionsViewModel extends FixedViewModelBase {

    public final ObservableArrayList<PermissionStatusModel> dataSource = new ObservableArrayList<>();

    private Runnable skipHandler;

    public final OnItemBind<PermissionStatusModel> onItemBind = (itemBinding, i, item) -> itemBinding.set(BR.permissionStatus, R.layout.cell_permission).bindExtra(BR.viewModel, PermissionsViewModel.this);

    public PermissionsViewModel(ViewModelBase parent, Runnable skipHandler) {
        super(parent);
        this.skipHandler = skipHandler;
        title.set(localize(R.string.permissions_title));

        // With a null handler no Next action is offered; skipAction still guards against null.
        if (skipHandler != null) {
            menuMenuActions.add(new MenuAction(0, localize(R.string.general_next), (tag) -> skipAction()));
        }

        dataSource.addAll(PermissionsModelManager.getInstance().getPermissionModels());
    }

    @Override
    public int getViewId() {
        return R.layout.page_permissions;
    }

    @Override
    public void onResume() {
        super.onResume();

        PermissionsModelManager.getInstance().getPermissionModels().forEach(PermissionStatusModel::refreshPermissionStatus);
        // Discovery is only checked after the refresh above, so the permission state it depends on
        // is current.
        if (!PermissionsModelManager.getInstance().hasUngrantedMandatoryPermission()) {
            BLEDiscoveryTask.getInstance().checkDiscovery();
        }
    }

    public void itemSelected(PermissionStatusModel item) {

        // Tapping a granted row does nothing.
        if (item.permissionStatus.get() != PermissionStatus.GRANTED) {
            item.requestPermissionAction();
        }
    }

    private void skipAction() {
        if (skipHandler != null) {
            skipHandler.run();
        }
    }

}
