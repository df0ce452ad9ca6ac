/*
 * Settings row for an on/off value, drawn with cell_settings_bool. It keeps the caller's
 * ObservableField<Boolean> itself rather than a copy, so the row and the caller share one value.
 * The constructors differ only in title form, section id and where the editable flag comes from.
 */
package cz.renvalor.fixed.model.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

public class SettingsBoolItemModel extends SettingsItemModelBase {

    public ObservableField<Boolean> value;
    /**
     * Every constructor sets this to a fresh true flag, except the four-argument one, which shares
     * the caller's flag so the caller can lock the row later.
     */
    public final ObservableBoolean isEditable;

    /**
     * This is the only constructor that passes a section id to the base class.
     */
    public SettingsBoolItemModel(String title, int sectionId, ObservableField<Boolean> model) {
        super(title, sectionId);
        this.value = model;
        this.isEditable = new ObservableBoolean(true);
    }

    public SettingsBoolItemModel(String title, ObservableField<Boolean> model) {
        super(title);
        this.value = model;
        this.isEditable = new ObservableBoolean(true);
    }

    public SettingsBoolItemModel(ObservableField<String> title, ObservableField<Boolean> model) {
        super(title);
        this.value = model;
        this.isEditable = new ObservableBoolean(true);
    }

    public SettingsBoolItemModel(String title, ObservableField<Boolean> model, ObservableBoolean isEditable) {
        super(title);
        this.value = model;
        this.isEditable = isEditable;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_bool;
    }

}
