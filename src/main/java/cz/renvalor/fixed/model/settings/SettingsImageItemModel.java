/*
 * Row model that shows a drawable held in a caller-owned observable field. It passes an empty
 * title to the base so the row has no caption, and it keeps the field by reference for the image
 * cell layout.
 */
package cz.renvalor.fixed.model.settings;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

public class SettingsImageItemModel extends SettingsItemModelBase {
    public final ObservableField<Drawable> imageBinding;

    public SettingsImageItemModel(ObservableField<Drawable> imageDrawableBinding) {
        super("");
        this.imageBinding = imageDrawableBinding;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_image;
    }
}
