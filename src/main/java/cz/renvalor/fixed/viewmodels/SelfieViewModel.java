/*
 * Holds the state of a full-screen camera page without a toolbar: which camera is used, the flash
 * mode with its localized caption, and the last captured photo. The photo arrives through the
 * Consumer returned by onPhotoTaken, which stores it in lastPhoto. switchCamera alternates between
 * the front and back cameras, and toggleFlashCamera cycles auto, off, on and back to auto while
 * keeping the caption in step. shareLastPhoto shares the stored bitmap and holds isBusy until the
 * share reports back.
 */
package cz.renvalor.fixed.viewmodels;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.utils.ShareUtils;

import java.util.function.Consumer;

import mvvm.ViewModelBase;

public class SelfieViewModel extends ViewModelBase {

    /**
     * Starts on the front camera, with flash on auto to match the caption below.
     */
    public final ObservableField<Integer> cameraFacing = new ObservableField<>(Camera.CameraInfo.CAMERA_FACING_FRONT);
    public final ObservableField<String> flashMode = new ObservableField<>(Camera.Parameters.FLASH_MODE_AUTO);
    public final ObservableField<String> flashModeCaption = new ObservableField<>(localize(R.string.camera_flashmode_auto));
    public final ObservableField<Bitmap> lastPhoto = new ObservableField<>();

    private DevicePair devicePair;

    public SelfieViewModel(ViewModelBase parent, DevicePair devicePair) {
        super(parent);

        this.devicePair = devicePair;
        title.set(localize(R.string.function_smile_camera_shutter_caption));
    }


    public Consumer<Bitmap> onPhotoTaken() {
        return new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                lastPhoto.set(bitmap);
            }
        };
    }

    @Override
    public void onAppearing() {
        super.onAppearing();

    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();

    }

    public int getViewId() {
        return R.layout.page_selfie;
    }

    public boolean hasToolbar() {
        return false;
    }

    public void switchCamera(View clickedView) {
        // Any facing value other than front switches to front.
        cameraFacing.set(cameraFacing.get() == Camera.CameraInfo.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void toggleFlashCamera(View view) {
        // A mode outside these three leaves both the mode and its caption unchanged.
        if (flashMode.get().equals(android.hardware.Camera.Parameters.FLASH_MODE_AUTO)) {
            flashMode.set(android.hardware.Camera.Parameters.FLASH_MODE_OFF);
            flashModeCaption.set(localize(R.string.camera_flashmode_off));
        } else if (flashMode.get().equals(android.hardware.Camera.Parameters.FLASH_MODE_OFF)) {
            flashMode.set(android.hardware.Camera.Parameters.FLASH_MODE_ON);
            flashModeCaption.set(localize(R.string.camera_flashmode_on));
        } else if (flashMode.get().equals(android.hardware.Camera.Parameters.FLASH_MODE_ON)) {
            flashMode.set(android.hardware.Camera.Parameters.FLASH_MODE_AUTO);
            flashModeCaption.set(localize(R.string.camera_flashmode_auto));
        }
    }

    public void shareLastPhoto() {

        // Nothing happens before the first photo. The share callback clears isBusy whatever its
        // success value.
        if (lastPhoto.get() != null) {
            isBusy.set(true);
            ShareUtils.shareFile(context, lastPhoto.get(), "photo", (success) -> {
                isBusy.set(false);
            });
        }
    }
}
