/*
 * Base for a media picking flow. pickAction checks the required runtime permissions, then either
 * requests the missing ones or starts the picker. Activity and permission results forwarded by
 * MediaPickerManager drive the rest of the flow. Subclasses supply the picker, the launch and the
 * data handling. Each flow ends by running the completion, which the manager sets to unregister
 * the task.
 */
package cz.renvalor.fixed.utils.mediaPicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.kbeanie.multipicker.core.PickerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class MediaPickerTaskBase<T extends PickerManager, U extends Parcelable> {

	private AppCompatActivity activity;
	private ArrayList<String> permissions;
    private boolean isMultiselect;
	private Consumer<List<U>> resultCallback;
	private Runnable completion;
    private Consumer<ArrayList<String>> deniedPermissionCompletion;

    private T pickerImpl;

	private int permissionRequestCode;
	private int activityRequestCode;

	protected MediaPickerTaskBase(AppCompatActivity activity, ArrayList<String> permissions, Consumer<List<U>> resultCallback, int permissionRequestCode, int activityRequestCode, boolean isMultiselect, Consumer<ArrayList<String>> deniedPermissionCompletion) {
		this.activity = activity;
		this.permissions = permissions;
		this.resultCallback = resultCallback;
		this.permissionRequestCode = permissionRequestCode;
		this.activityRequestCode = activityRequestCode;
        this.isMultiselect = isMultiselect;
        this.deniedPermissionCompletion = deniedPermissionCompletion;
        // Calls the subclass factory during construction, after the fields above are assigned, so
        // subclasses can read them there.
        pickerImpl = createPickerImpl();
	}

    protected T getPickerImpl() {
        return pickerImpl;
    }

    protected Consumer<List<U>> getResultCallback() { return  resultCallback; }

    protected Runnable getCompletion() { return completion; }
    protected void setCompletion(Runnable completion) { this.completion = completion; }

    protected Consumer<ArrayList<String>> getDeniedPermissionCompletion() { return deniedPermissionCompletion; }

    protected boolean isMultiselect() { return isMultiselect; }

    protected AppCompatActivity getActivity() { return activity; }

    protected abstract T createPickerImpl();

    protected abstract void handleData(Intent data);

    protected abstract void doPickAction();

    protected void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        //not to process if cancel was tapped
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_CANCELED) {
            getCompletion().run();
            return;
        }

        if (requestCode == activityRequestCode) {
            handleData(data);
        }
    }


	protected void handleOnRequestPermissionsResult(int reqCode, String permissions[], int[] grantResults) {
		if (reqCode == permissionRequestCode) {
            ArrayList<String> deniedPermission = new ArrayList<>();
			// an empty result means the request was interrupted
			boolean allGranted = grantResults.length > 0;
			// Example: permissions [A, B] with results [GRANTED, DENIED] leave allGranted false
			// and the denied list [B]. An empty result array reaches the denied branch with an
			// empty list.
			for(int i=0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
					continue;
				}

				deniedPermission.add(permissions[i]);
				allGranted = false;
			}

			if (allGranted) {
				// pickAction checks the permissions again, so once they are all granted it moves
				// on to doPickAction.
				pickAction();
			} else {
				// The denied consumer is optional, but the completion always runs so the task is
				// released.
				if (getDeniedPermissionCompletion() != null)
				    getDeniedPermissionCompletion().accept(deniedPermission);
				getCompletion().run();
			}
		}
	}

    protected void pickAction() {
	    // Only permissions not yet granted are requested; an empty permission list goes straight
	    // to doPickAction.
	    ArrayList<String> permissionsDiff = new ArrayList<>();
	    permissions.forEach(p -> {
           if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
               permissionsDiff.add(p);
           }
        });

	    if (permissionsDiff.size() == 0) {
            doPickAction();
            return;
        }

		// The answer comes back through handleOnRequestPermissionsResult with the same request
		// code.
		activity.requestPermissions(permissionsDiff.toArray(new String[0]), permissionRequestCode);
	}

}
