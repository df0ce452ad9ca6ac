// Stands in for com.kbeanie.multipicker.core.PickerManager (the multipicker library is not served here).
package com.kbeanie.multipicker.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What both image pickers share: where the picked images are kept, and turning each kept file into
 * a ChosenImage with its thumbnails for the callback.
 */
public abstract class PickerManager {
    /**
     * The app's internal files directory; any other location means its external files directory.
     */
    public static final int INTERNAL_APP_DIR = 400;

    private final Activity activity;
    private int cacheLocation;
    private boolean allowMultiple;
    private boolean generateThumbnails;
    private ImagePickerCallback callback;

    protected PickerManager(Activity activity) {
        this.activity = activity;
    }

    public void allowMultiple() {
        this.allowMultiple = true;
    }

    public void setCacheLocation(int cacheLocation) {
        this.cacheLocation = cacheLocation;
    }

    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes the result of the picker's activity.
     */
    public abstract void submit(Intent data);

    protected Activity getActivity() {
        return activity;
    }

    protected boolean isAllowMultiple() {
        return allowMultiple;
    }

    protected ImagePickerCallback getCallback() {
        return callback;
    }

    protected File getDirectory() {
        return cacheLocation == INTERNAL_APP_DIR ? activity.getFilesDir() : activity.getExternalFilesDir(null);
    }

    /**
     * Reports one ChosenImage per kept file; the thumbnails are JPEGs of at most 1024 and 256
     * pixels a side written beside it.
     */
    protected void deliver(List<File> originals) {
        List<ChosenImage> images = new ArrayList<>();
        for (File original : originals) {
            boolean success;
            String thumbnail = null;
            String thumbnailSmall = null;
            try (InputStream in = new FileInputStream(original)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                success = bitmap != null;
                if (success && generateThumbnails) {
                    thumbnail = writeScaled(bitmap, original, "_thumb.jpg", 1024);
                    thumbnailSmall = writeScaled(bitmap, original, "_thumb_small.jpg", 256);
                }
            } catch (IOException e) {
                success = false;
            }
            images.add(new ChosenImage(original.getPath(), thumbnail, thumbnailSmall, success));
        }
        callback.onImagesChosen(images);
    }

    private String writeScaled(Bitmap bitmap, File original, String suffix, int maxSide) throws IOException {
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File file = new File(original.getParentFile(), original.getName() + suffix);
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
