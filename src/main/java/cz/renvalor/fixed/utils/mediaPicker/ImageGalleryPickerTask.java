/*
 * Picks one or more images from the device through the multipicker library's ImagePicker and
 * passes them to the result consumer. The base constructor builds the picker, doPickAction opens
 * it, and handleData submits the returned intent so the library can call the callback below.
 */
package cz.renvalor.fixed.utils.mediaPicker;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.core.PickerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class ImageGalleryPickerTask extends MediaPickerTaskBase<ImagePicker, ChosenImage> {

	public ImageGalleryPickerTask(AppCompatActivity activity, Consumer<List<ChosenImage>> resultCallback, boolean multiSelect, Consumer<ArrayList<String>> deniedPermissionCompletion) {
		// 102 is the permission request code; with no permissions listed the gallery opens at
		// once.
		super(activity, new ArrayList<String>(), resultCallback, 102, ImagePicker.PICK_IMAGE_DEVICE, multiSelect, deniedPermissionCompletion);
	}

	@Override
	protected ImagePicker createPickerImpl() {
		ImagePicker picker = new ImagePicker(getActivity());
		picker.shouldGenerateThumbnails(true);
		// isMultiselect is already set, because the base constructor assigns it before calling
		// createPickerImpl.
		if (isMultiselect()) {
			picker.allowMultiple();
		}
		// The library is told to cache its processed copies in the app's internal directory.
		picker.setCacheLocation(PickerManager.INTERNAL_APP_DIR);
		picker.setImagePickerCallback(new ImagePickerCallback() {
			@Override
			public void onImagesChosen(List<ChosenImage> images) {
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
				Log.d("ImageGalleryPickerTask", "ImageGalleryPickerTask callback error: " + s);
				// The result consumer is not called on error, but the completion still runs so the
				// task is dropped from its manager.
				getCompletion().run();
			}
		});

		return picker;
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
