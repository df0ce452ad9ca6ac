/*
 * Reports and requests the WRITE_EXTERNAL_STORAGE permission through the main activity, as an
 * IPermissionStatus. Any state other than granted is reported as DENIED.
 */
package cz.renvalor.fixed.model;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.model.permissions.IPermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatus;

public class GalleryAccessPermissionStatusModel implements IPermissionStatus
{
    @Override
    public PermissionStatus getPermissionStatus()
    {
        // Needs MainActivity.getInstance() to return an activity when this is called.
        int permissionState = ContextCompat.checkSelfPermission(MainActivity.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        switch (permissionState)
        {
            case PackageManager.PERMISSION_DENIED:
                return PermissionStatus.DENIED;
            case PackageManager.PERMISSION_GRANTED:
                return PermissionStatus.GRANTED;
            default:
                return PermissionStatus.DENIED;
        }
    }

    @Override
    public void requestPermission()
    {
        // The system passes request code 100 back to the activity's permission result callback;
        // this class does not handle that result.
        ActivityCompat.requestPermissions(
                MainActivity.getInstance(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                100);
    }
}
