// Stands in for com.kbeanie.multipicker.api.CameraImagePicker (the multipicker library is not served here).
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.kbeanie.multipicker.core.PickerManager;

import java.io.File;
import java.util.Collections;

/**
 * Takes a photo with the camera app (request code 4222) into a file of its own, shared through the
 * FileProvider "<package>.fileprovider".
 */
public class CameraImagePicker extends PickerManager {
    public static final int PICK_IMAGE_CAMERA = 4222;

    private File output;

    public CameraImagePicker(Activity activity) {
        super(activity);
    }

    /**
     * Returns the path the photo will be written to.
     */
    public String pickImage() {
        output = new File(getDirectory(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".fileprovider", output));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        getActivity().startActivityForResult(intent, PICK_IMAGE_CAMERA);
        return output.getPath();
    }

    /**
     * The camera writes the photo to the output file and may return no data.
     */
    @Override
    public void submit(Intent data) {
        deliver(Collections.singletonList(output));
    }
}
