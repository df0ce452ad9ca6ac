/*
 * Takes a photo through the multipicker library's CameraImagePicker and passes the captured images
 * to the result consumer. It plugs into MediaPickerTaskBase: the base constructor builds the
 * picker, doPickAction launches the camera, and handleData feeds the returned intent back to the
 * picker, which then calls the callback below.
 */
package cz.renvalor.fixed.utils.mediaPicker;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class ImageCameraPickerTask extends MediaPickerTaskBase<CameraImagePicker, ChosenImage> {

	public ImageCameraPickerTask(AppCompatActivity activity, Consumer<List<ChosenImage>> resultCallback, Consumer<ArrayList<String>> deniedPermissionCompletion) {
		// No permissions are listed, so pickAction opens the camera straight away. 101 is the
		// permission request code.
		super(activity, new ArrayList<String>(),  resultCallback, 101, CameraImagePicker.PICK_IMAGE_CAMERA, false, deniedPermissionCompletion);
	}

    @Override
    protected CameraImagePicker createPickerImpl() {
		// This runs from the base constructor, so only state assigned there before the call, such
		// as the activity, is available.
		CameraImagePicker imagePicker = new CameraImagePicker(getActivity());
		imagePicker.shouldGenerateThumbnails(true);
		imagePicker.setImagePickerCallback(new ImagePickerCallback() {
			@Override
			public void onImagesChosen(List<ChosenImage> images) {
				// Only images the library marks as successful are passed on. The completion then
				// runs; it must have been set beforehand, as MediaPickerManager.registerTask does.
				getResultCallback().accept(
						images
								.stream()
								.filter(ChosenImage::isSuccess)
								.collect(Collectors.toList())
				);

				getCompletion().run();
			}

			@Override
			public void onError(String s) {
				Log.d("Sampleapp Android", "ImageCameraPickerTask callback error: " + s);
				// Errors are only logged, but the completion still runs so the task is released.
				getCompletion().run();
			}
		});

		return imagePicker;
    }

    @Override
    protected void handleData(Intent data) {
		getPickerImpl().submit(data);
    }

    @Override
    protected void doPickAction() {
		getPickerImpl().pickImage();
    }
}
