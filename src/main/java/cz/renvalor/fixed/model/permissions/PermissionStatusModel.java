/*
 * Backs one permission row. It holds a title, a subtitle and an optional flag, and passes status
 * checks and requests on to an IPermissionStatus. The status and a matching icon are exposed as
 * observables. The status is read at construction and then only when refreshPermissionStatus is
 * called, so the row changes only after a refresh.
 */
package cz.renvalor.fixed.model.permissions;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

public class PermissionStatusModel {

    public ObservableField<PermissionStatus> permissionStatus = new ObservableField<>(PermissionStatus.NOT_DETERMINED);
    public ObservableField<Drawable> statusImageDrawable = new ObservableField<>();

    private IPermissionStatus manager;
    private String title;
    private String subtitle;
    private boolean optional = false;

    public PermissionStatusModel(IPermissionStatus manager, String title, String subtitle, boolean optional) {
        this.manager = manager;
        this.title = title;
        this.subtitle = subtitle;
        this.optional = optional;
        // Reading the status here means the icon is set before the first binding.
        this.refreshPermissionStatus();
    }

    public boolean isOptional() {
        return this.optional;
    }

    public void requestPermissionAction() {
        // This only starts the request; the shown status stays as it was until
        // refreshPermissionStatus runs.
        this.manager.requestPermission();
    }

    public void refreshPermissionStatus() {
        this.permissionStatus.set(this.manager.getPermissionStatus());
        // This must come after the set, because the icon is chosen from the status just written.
        this.updateStatusImageDrawable();
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    private void updateStatusImageDrawable() {
        switch (this.permissionStatus.get()) {
            case NOT_DETERMINED:
                this.statusImageDrawable.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_permission_neutral));
                break;
            case DENIED:
                this.statusImageDrawable.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_permission_negative));
                break;
            case GRANTED:
                this.statusImageDrawable.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_permission_positive));
                break;
            // Unreachable while the enum has three values; any value added later would get
            // ic_permission_disabled.
            default:
                this.statusImageDrawable.set(FixedApplication.getInstance().getDrawable(R.drawable.ic_permission_disabled));
                break;
        }
    }

}
