/*
 * Row model for a photo referenced by an observable string, with an empty title. onClick runs the
 * caller-supplied Runnable and does nothing when none was given.
 */
package cz.renvalor.fixed.model.settings;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

public class SettingsPhotoItemModel extends SettingsItemModelBase {
    public final ObservableField<String> imageBinding;

    private Runnable onPhotoClicked;

    public SettingsPhotoItemModel(ObservableField<String> photoBinding, Runnable onPhotoClicked) {
        super("");
        this.imageBinding = photoBinding;
        this.onPhotoClicked = onPhotoClicked;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_photo;
    }

    public void onClick() {
        if (this.onPhotoClicked != null) {
            this.onPhotoClicked.run();
        }
    }
}
