/*
 * Row model for an editable text setting. It holds a shared observable text field, an observable
 * editable flag, and an optional placeholder, input type, trailing text and focus-change callback,
 * and it maps the row to the edit-text cell layout. The constructors differ only in which of these
 * they fill. Any left out keep their defaults: the editable flag starts true, the input type comes
 * from StyleableEditText, and the placeholder, trailing text and callback stay null.
 */
package cz.renvalor.fixed.model.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.views.styleables.StyleableEditText;

import java.util.function.Consumer;

public class SettingsEditTextItemModel extends SettingsItemModelBase {
    private String placeholder;
    /**
     * Default input type for every constructor that does not take one explicitly.
     */
    private int inputType = StyleableEditText.getDefaultInputType();
    private String rightViewText;
    private Consumer<Boolean> focusChangedAction;
    /**
     * The caller's field is stored by reference, so the cell and the caller read and write the
     * same object.
     */
    public final ObservableField<String> text;
    public final ObservableBoolean isEditable;

    public SettingsEditTextItemModel(String title, int iconId, ObservableField<String> field, String placeholder) {
        super(title, iconId);
        this.text = field;
        this.placeholder = placeholder;
        this.isEditable = new ObservableBoolean(true);
    }

    public SettingsEditTextItemModel(String title, int iconId, ObservableField<String> field, String placeholder, ObservableBoolean isEditable) {
        super(title, iconId);
        this.text = field;
        this.placeholder = placeholder;
        this.isEditable = isEditable;
    }

    public SettingsEditTextItemModel(String title, int iconId, ObservableField<String> field, String placeholder, ObservableBoolean isEditable, int inputType, String rightViewText) {
        super(title, iconId);
        this.text = field;
        this.placeholder = placeholder;
        this.isEditable = isEditable;
        this.inputType = inputType;
        this.rightViewText = rightViewText;
    }

    public SettingsEditTextItemModel(String title, int iconId, ObservableField<String> field, String placeholder, ObservableBoolean isEditable, int inputType, String rightViewText, ObservableBoolean isMandatory) {
        // Passing isMandatory to the base makes the styled title carry the mandatory sign while
        // that flag is true.
        super(title, iconId, isMandatory);
        this.text = field;
        this.placeholder = placeholder;
        this.isEditable = isEditable;
        this.inputType = inputType;
        this.rightViewText = rightViewText;
    }

    public SettingsEditTextItemModel(String label, ObservableField<String> field, Consumer<Boolean> action) {
        // Icon id 0 fails the base class's iconId > 0 check, so these label-only rows have no
        // icon.
        super(label, 0);
        this.text = field;
        this.placeholder = null;
        this.isEditable = new ObservableBoolean(true);
        this.focusChangedAction = action;
    }

    public SettingsEditTextItemModel(String label, ObservableField<String> field, ObservableBoolean isEditable, Consumer<Boolean> action) {
        super(label, 0);
        this.text = field;
        this.placeholder = null;
        this.isEditable = isEditable;
        this.focusChangedAction = action;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_edittext;
    }

    public String getPlaceholder() { return placeholder; }

    public int getInputType() { return inputType; }

    public String getRightViewText() { return rightViewText; }

    /**
     * Receives a Boolean on focus change; it is null for rows built without an action.
     */
    public Consumer<Boolean> getFocusChangedAction() { return focusChangedAction; }
}
