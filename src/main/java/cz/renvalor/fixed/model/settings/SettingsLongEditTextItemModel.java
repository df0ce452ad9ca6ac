/*
 * Long-text variant of the edit-text row. It reuses the parent's state and its two shortest
 * icon-taking constructors but returns its own cell layout. As a result, the input type, trailing
 * text, focus callback and mandatory flag stay at their defaults.
 */
package cz.renvalor.fixed.model.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

public class SettingsLongEditTextItemModel extends SettingsEditTextItemModel {

    public SettingsLongEditTextItemModel(String label, int iconId, ObservableField<String> field, String placeholder) {
        super(label, iconId, field, placeholder);
    }

    public SettingsLongEditTextItemModel(String label, int iconId, ObservableField<String> field, String placeholder, ObservableBoolean isEditable) {
        super(label, iconId, field, placeholder, isEditable);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_long_edittext;
    }
}
