/*
 * Drives the firmware update screen from the DFU state held by its FirmwareUpdateManager. Each
 * change of updateManager.dfuState runs updateViewState, which maps the state onto the observable
 * title, subtitle, image, button text and spinner flag that the layout binds to. The screen has
 * one button, and its meaning is read back from its current text: buttonAction dispatches to
 * startProcessAction, retryAction or doneAction, which subclasses supply. Subclasses move the
 * process along only by setting dfuState. The callback is registered in the base constructor, so a
 * state a subclass sets in its own constructor, after super(), already updates the view.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.updatefirmware;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.FirmwareUpdateManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import mvvm.ViewModelBase;

public abstract class UpdateFirmwareViewModelBase extends FixedViewModelBase {

    /**
     * Kept for subclasses, which use it to reach the connected device.
     */
    protected DevicePair devicePair;

    /**
     * Created together with the view model; its dfuState is the only input from which
     * updateViewState derives every display field.
     */
    public final FirmwareUpdateManager updateManager = new FirmwareUpdateManager();

    // observable for the current view image, title, subtitle, button text
    public final ObservableField<Drawable> currentImage = new ObservableField<>();
    public final ObservableField<String> currentTitle = new ObservableField<>();
    public final ObservableField<String> currentSubtitle = new ObservableField<>();
    /**
     * Also serves as the button's mode. A null value matches no branch in buttonAction, so taps do
     * nothing while it is null.
     */
    public final ObservableField<String> currentButtonText = new ObservableField<>();
    // observable for loading spinner visibility
    public final ObservableBoolean spinnerVisible = new ObservableBoolean();

    public UpdateFirmwareViewModelBase(ViewModelBase parent, DevicePair devicePair) {
        super(parent);
        this.devicePair = devicePair;

        // add change of the DFU state as trigger to the UI state update
        updateManager.dfuState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The property id argument is ignored; any change re-renders the whole state.
                updateViewState();
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.page_update_firmware;
    }

    /**
     * Chooses the action by comparing the localized button labels with currentButtonText. Because
     * localize(...).equals(null) is false, a null text runs nothing. For example, in ERROR the
     * text equals the error-button label, so retryAction runs. If two labels were localized to the
     * same string, the earlier branch would win.
     */
    public void buttonAction() {
        // determine, which state is active and determine functional action based on the state
        if (localize(R.string.device_updatefw_start_button).equals(currentButtonText.get())) {
            // button start
            startProcessAction();
        } else if (localize(R.string.device_updatefw_error_button).equals(currentButtonText.get())) {
            // button retry
            retryAction();
        } else if (localize(R.string.general_ok).equals(currentButtonText.get())) {
            // button done
            doneAction();
        }
    }

    // update the UI view based on the current DFU state
    private void updateViewState() {
        // process DFU state
        switch (updateManager.dfuState.get()) {
            // CHECKING and PREPARING both show the spinner with no button, so the user has to wait
            // for the next state.
            case CHECKING:
                currentTitle.set(localize(R.string.device_updatefw_check_title));
                currentSubtitle.set(localize(R.string.device_updatefw_check_message));
                currentImage.set(ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.img_firmware_update));
                currentButtonText.set(null);
                spinnerVisible.set(true);
                break;
            case UPDATE_AVAILABLE:
                currentTitle.set(localize(R.string.device_updatefw_start_title));
                currentSubtitle.set(localize(R.string.device_updatefw_start_message));
                currentImage.set(ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.img_firmware_update));
                currentButtonText.set(localize(R.string.device_updatefw_start_button));
                spinnerVisible.set(false);
                break;
            case PREPARING:
                currentTitle.set(localize(R.string.device_updatefw_prepare_title));
                currentSubtitle.set(localize(R.string.device_updatefw_prepare_message));
                currentImage.set(ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.img_firmware_update));
                currentButtonText.set(null);
                spinnerVisible.set(true);
                break;
            // Uploading hides the spinner but still offers no button, so the process cannot be
            // restarted mid-transfer from this screen.
            case UPLOADING:
                currentTitle.set(localize(R.string.device_updatefw_updating_title));
                currentSubtitle.set(localize(R.string.device_updatefw_updating_message));
                currentImage.set(ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.img_firmware_update));
                currentButtonText.set(null);
                spinnerVisible.set(false);
                break;
            // Shows the success image and the OK label, which buttonAction maps to doneAction.
            case FINISHED:
                currentTitle.set(localize(R.string.device_updatefw_success_title));
                currentSubtitle.set(localize(R.string.device_updatefw_success_message));
                currentImage.set(ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.img_success));
                currentButtonText.set(localize(R.string.general_ok));
                spinnerVisible.set(false);
                break;
            // Uses the error-button label, which buttonAction maps to retryAction.
            case ERROR:
                currentTitle.set(localize(R.string.device_updatefw_error_title));
                currentSubtitle.set(localize(R.string.device_updatefw_error_message));
                currentImage.set(ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.img_error));
                currentButtonText.set(localize(R.string.device_updatefw_error_button));
                spinnerVisible.set(false);
                break;
        }
    }

    /**
     * Hooks run only from buttonAction in this class, one for each button label.
     */
    protected abstract void startProcessAction();
    protected abstract void retryAction();
    protected abstract void doneAction();
}
