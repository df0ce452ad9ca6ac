/*
 * Reports and requests the camera runtime permission through the activity returned by
 * MainActivity.getInstance(). It maps the platform's integer check result onto the app's
 * PermissionStatus, so callers only ever see GRANTED or DENIED.
 */
package cz.renvalor.fixed.model;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.model.permissions.IPermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatus;

public class CameraPermissionStatusModel implements IPermissionStatus {

    @Override
    public PermissionStatus getPermissionStatus() {
        int permissionCheck = ContextCompat.checkSelfPermission(MainActivity.getInstance(), Manifest.permission.CAMERA);

        switch (permissionCheck) {
            case PackageManager.PERMISSION_GRANTED:
                return PermissionStatus.GRANTED;
            case PackageManager.PERMISSION_DENIED:
                return PermissionStatus.DENIED;
            // Any result other than granted or denied is also reported as DENIED.
            default:
                return PermissionStatus.DENIED;
        }
    }

    @Override
    public void requestPermission() {
        // Request code 100 tags this request in the activity's permission-result callback; the
        // user's answer arrives asynchronously, so this method returns nothing about it.
        ActivityCompat.requestPermissions(MainActivity.getInstance(), new String[]{Manifest.permission.CAMERA}, 100);
    }
}
