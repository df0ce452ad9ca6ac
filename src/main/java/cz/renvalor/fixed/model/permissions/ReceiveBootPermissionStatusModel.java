/*
 * Reports and requests the RECEIVE_BOOT_COMPLETED permission through the main activity instance.
 * It maps the platform's result onto PermissionStatus.
 */
package cz.renvalor.fixed.model.permissions;

import android.Manifest;
import android.content.pm.PackageManager;

import cz.renvalor.fixed.MainActivity;

public class ReceiveBootPermissionStatusModel implements IPermissionStatus {

    private String permission = Manifest.permission.RECEIVE_BOOT_COMPLETED;

    @Override
    public PermissionStatus getPermissionStatus() {
        int status = MainActivity.getInstance().checkSelfPermission(permission);

        // checkSelfPermission returns only granted or denied, so NOT_DETERMINED does not come from
        // here in practice.
        switch (status) {
            case PackageManager.PERMISSION_DENIED:
                return PermissionStatus.DENIED;
            case PackageManager.PERMISSION_GRANTED:
                return PermissionStatus.GRANTED;
            default:
                return PermissionStatus.NOT_DETERMINED;
        }
    }

    @Override
    public void requestPermission() {
        String[] permissions = new String[1];
        permissions[0] = this.permission;
        // 1001 is the request code that the activity's permission-result callback receives.
        MainActivity.getInstance().requestPermissions(permissions, 1001);
    }

}
