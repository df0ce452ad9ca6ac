/*
 * Common base for the app's view models. The constructor publishes an optional empty-state model.
 * Closing a page hides the keyboard and then pops the presenter. API errors are turned into
 * alerts, with an optional per-status-code override. Camera and gallery picks go through
 * MainActivity, whose callbacks either hand the first picked image to `onImageSelected` or list
 * the denied permissions with a link to app settings.
 */
package cz.renvalor.fixed.viewmodels.base;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.FileUtils;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.ApiError;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import mvvm.ViewModelBase;

public abstract class FixedViewModelBase extends ViewModelBase {

    public final ObservableField<EmptyStateViewModel> emptyState = new ObservableField<>();

    public FixedViewModelBase(ViewModelBase presenter) {
        super(presenter);
        // `getEmptyStateModel` runs inside the constructor, so an override is called before the
        // subclass's own fields are initialized and must not rely on them.
        this.emptyState.set(getEmptyStateModel());
    }

    public void closeAction() {
        this.hideKeyboard();
        this.getPresenter().pop();
    }

    public Context getContext() {
        return this.getPresenter().getContext();
    }

    protected void hideKeyboard() {
        // The keyboard is hidden through the MainActivity singleton's window, not the presenter's
        // context.
        var inputMethodManager = (InputMethodManager) MainActivity.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(MainActivity.getInstance().getWindow().getDecorView().getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected @Nullable EmptyStateViewModel getEmptyStateModel() {
        return null;
    }

    /**
     * UNKNOWN shows the status code and CONNECTION_FAILED shows a connection message. For client
     * and server errors, the server's message is preferred, with a localized status-code text as
     * the fallback.
     */
    protected void presentApiError(ApiError error, Function<Integer, Boolean> customErrorHandling) {
        switch(error.getErrorType()) {
            case UNKNOWN:
                AlertUtils.showSimpleAlert(this.getContext(), this.localize(R.string.general_error), this.localize(R.string.general_error_unknown, error.getStatusCode()));
                break;
            case CONNECTION_FAILED:
                AlertUtils.showSimpleAlert(this.getContext(), this.localize(R.string.general_error), this.localize(R.string.general_error_connection));
                break;
            case CLIENT_ERROR:
            case SERVER_ERROR:
                // The custom handler gets the status code and returns true to suppress the alert,
                // e.g. returning true for 404 hides only that case; a null handler means the alert
                // is always shown.
                var alreadyHandled = customErrorHandling != null ? customErrorHandling.apply(error.getStatusCode()) : false;
                var message = error.getErrorMessage() != null ? error.getErrorMessage() : this.localize(R.string.general_error_messagecode, error.getStatusCode());
                if (!alreadyHandled) {
                    AlertUtils.showSimpleAlert(this.getContext(), this.localize(R.string.general_error),  message);
                }
                break;
        }

    }

    public void presentApiError(ApiError error) {
        this.presentApiError(error, null);
    }

    void pickImageFromCamera() {
        MainActivity.getInstance().pickImageFromCamera(this::handleSelectedImages, this::handleDeniedPermissions);
    }

    void pickImageFromGallery() {
        MainActivity.getInstance().pickImageFromGallery(false, this::handleSelectedImages, this::handleDeniedPermissions);
    }

    private void handleSelectedImages(List<ChosenImage> images) {
        // An empty result is ignored, and only the first image is used; any others are dropped.
        if (images.size() == 0) return;

        var image = images.get(0);
        // The thumbnail file is passed on as the image. The cleanup deletes all three stored
        // copies, so the receiver should run it only after it has finished with the file.
        this.onImageSelected(new File(image.getThumbnailPath()), () -> {
            FileUtils.deleteFileAtPath(this.getPresenter().getContext(), image.getThumbnailPath());
            FileUtils.deleteFileAtPath(this.getPresenter().getContext(), image.getThumbnailSmallPath());
            FileUtils.deleteFileAtPath(this.getPresenter().getContext(), image.getOriginalPath());
        });
    }

    private void handleDeniedPermissions(ArrayList<String> deniedPermissions) {
        // Each denied permission becomes a readable label, and the labels are joined one per line
        // into the message.
        var permissionsLabels = deniedPermissions.stream()
                .map(item -> SystemUtils.getPermissionLabel(item))
                .collect(Collectors.joining("\n"));

        AlertUtils.showQuestionAlert(this.getContext(),
                this.localize(R.string.android_permissions_notgranted_title),
                this.localize(R.string.android_permissions_notgranted_message, permissionsLabels),
                this.localize(R.string.android_permissions_notgranted_gotosettings),
                this.localize(R.string.general_cancel), () -> {
                    SystemUtils.openAppSettings(this.getContext());
                });
    }

    /**
     * The default ignores the image, so the picked files are not deleted unless an override calls
     * `cleanupOperation`.
     */
    protected void onImageSelected(File originalImageFile, Runnable cleanupOperation)
    {
        // optional override
    }
}
