// Stands in for com.kbeanie.multipicker.api.entity.ChosenImage (the multipicker library is not served here).
package com.kbeanie.multipicker.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked image: the app's copy of it and its two thumbnails (null when none were made).
 * Not successful when the picked file could not be read as an image.
 */
public class ChosenImage implements Parcelable {
    private final String originalPath;
    private final String thumbnailPath;
    private final String thumbnailSmallPath;
    private final boolean success;

    public ChosenImage(String originalPath, String thumbnailPath, String thumbnailSmallPath, boolean success) {
        this.originalPath = originalPath;
        this.thumbnailPath = thumbnailPath;
        this.thumbnailSmallPath = thumbnailSmallPath;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalPath);
        dest.writeString(thumbnailPath);
        dest.writeString(thumbnailSmallPath);
        dest.writeInt(success ? 1 : 0);
    }
}
