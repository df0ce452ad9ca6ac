// Stands in for com.kbeanie.multipicker.api.callbacks.ImagePickerCallback (the multipicker library is not served here).
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback {
    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
