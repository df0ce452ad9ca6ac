// Stands in for com.kbeanie.multipicker.api.ImagePicker (the multipicker library is not served here).
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.core.PickerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the gallery (request code 3111) and keeps a copy of each.
 */
public class ImagePicker extends PickerManager {
    public static final int PICK_IMAGE_DEVICE = 3111;

    public ImagePicker(Activity activity) {
        super(activity);
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isAllowMultiple());
        getActivity().startActivityForResult(intent, PICK_IMAGE_DEVICE);
    }

    /**
     * This stub copies every picked file and calls the callback on the calling thread before
     * submit returns, whereas the library does this processing on a background thread of its own.
     */
    @Override
    public void submit(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            getCallback().onError("No image was picked");
            return;
        }

        List<File> copies = new ArrayList<>();
        byte[] buffer = new byte[8192];
        for (Uri uri : uris) {
            File copy = new File(getDirectory(), System.currentTimeMillis() + "_" + uri.getLastPathSegment());
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                getCallback().onError(e.getMessage());
                return;
            }
            copies.add(copy);
        }
        deliver(copies);
    }
}
