/*
 * Builds, once, the list of permission models the app presents, each pairing a permission source
 * with a localized title and description, and reports whether a mandatory one is still missing.
 * The list is made in an instance initializer while the shared instance is constructed at class
 * load, so the source singletons and localized strings must be available then.
 */
package cz.renvalor.fixed.managers;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.model.CameraPermissionStatusModel;
import cz.renvalor.fixed.model.permissions.PermissionStatus;
import cz.renvalor.fixed.model.permissions.PermissionStatusModel;
import cz.renvalor.fixed.model.permissions.ReceiveBootPermissionStatusModel;

import java.util.ArrayList;

public class PermissionsModelManager {
	private static PermissionsModelManager instance = new PermissionsModelManager();
	public static PermissionsModelManager getInstance() { return instance; }
	private PermissionsModelManager() {
	}

	private ArrayList<PermissionStatusModel> permissionModels;
	private PermissionStatusModel bluetoothPermission;

	{
		// Instance initializers run before the constructor body, so the list exists before
		// getInstance can return the object.
		permissionModels = createPermissionModels();
	}

	private ArrayList<PermissionStatusModel> createPermissionModels() {
		// Set here as a side effect, so this field and the last list entry are the same object.
		bluetoothPermission = new PermissionStatusModel(
				BLEManager.getInstance(),
				FixedApplication.localize(R.string.permissions_bluetooth_title),
				FixedApplication.localize(R.string.permissions_bluetooth_description),
				false
		);

		ArrayList<PermissionStatusModel> arrayList = new ArrayList<>();
		arrayList.add(new PermissionStatusModel(
				LocationManager.getInstance(),
				FixedApplication.localize(R.string.permissions_location_title),
				FixedApplication.localize(R.string.permissions_location_description),
				false
		));
		arrayList.add(new PermissionStatusModel(
				NotificationManager.getInstance(),
				FixedApplication.localize(R.string.permissions_notifications_title),
				FixedApplication.localize(R.string.permissions_notifications_description),
				false
		));
		arrayList.add(new PermissionStatusModel(
				new CameraPermissionStatusModel(),
				FixedApplication.localize(R.string.permissions_camera_title),
				FixedApplication.localize(R.string.permissions_camera_description),
				true
		));
		arrayList.add(bluetoothPermission);
		return arrayList;
	}

	public boolean hasUngrantedMandatoryPermission() {
		// True when some model is neither optional nor GRANTED, read from each model's current
		// observable status; an empty list gives false.
		return !permissionModels.stream().allMatch(m -> m.isOptional() || m.permissionStatus.get() == PermissionStatus.GRANTED);
	}

	/**
	 * Returns the live list rather than a copy.
	 */
	public ArrayList<PermissionStatusModel> getPermissionModels() {
		return permissionModels;
	}

	public PermissionStatusModel getBluetoothPermissionStatus() {
		return bluetoothPermission;
	}

	/**
	 * A new model on each call and not part of the list, so it never counts toward
	 * hasUngrantedMandatoryPermission.
	 */
	public ReceiveBootPermissionStatusModel getReceiveBootPermission() {
		return new ReceiveBootPermissionStatusModel();
	}
}
