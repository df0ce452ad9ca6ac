/*
 * Row model for choosing one entry from a list. It stores the caller's items and an observable
 * selected item, and onRowClick opens a single-choice dialog over MainActivity. That dialog lists
 * the item captions, pre-checks the current choice and has an OK button that only closes it.
 * Choosing an entry writes it to selectedItemBinding and, unless setDismissAfterSelection(false)
 * was called, first closes the dialog. The placeholder, editable flag and detail action are only
 * stored here.
 */
package cz.renvalor.fixed.model.settings;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.utils.AlertUtils;

import java.util.ArrayList;

public class SettingsPickerItemModel extends SettingsItemModelBase {
    // optional
    public ObservableField<String> placeholder = new ObservableField<>();
    public ObservableBoolean isEditable = new ObservableBoolean(true);

    private ArrayList<SettingPickerItem> items;
    /**
     * Replaced by the constructor that takes one, so in that case the caller's field is shared.
     */
    public ObservableField<Runnable> detailAction = new ObservableField<>();
    public ObservableField<SettingPickerItem> selectedItemBinding;
    /**
     * Defaults to true; with false the dialog stays open and each tap only updates the selection.
     */
    private boolean dismissAfterSelection = true;

    public SettingsPickerItemModel(String title, ArrayList<SettingPickerItem> items, ObservableField<SettingPickerItem> selectedItem) {
        super(title);
        this.items = items;
        this.selectedItemBinding = selectedItem;
    }

    public SettingsPickerItemModel(String title, ArrayList<SettingPickerItem> items, ObservableField<SettingPickerItem> selectedItem, ObservableField<Runnable> detailAction) {
        super(title);
        this.items = items;
        this.selectedItemBinding = selectedItem;
        this.detailAction = detailAction;
    }

    public SettingsPickerItemModel(String title, int iconId, ArrayList<SettingPickerItem> items, ObservableField<SettingPickerItem> selectedItem, ObservableBoolean isEditable) {
        super(title, iconId);
        this.items = items;
        this.selectedItemBinding = selectedItem;
        this.isEditable = isEditable;
    }

    public SettingsPickerItemModel(String title, int iconId, ArrayList<SettingPickerItem> items, ObservableField<SettingPickerItem> selectedItem, ObservableBoolean isEditable, String placeholder, ObservableBoolean isMandatory) {
        super(title, iconId, isMandatory);
        this.items = items;
        this.selectedItemBinding = selectedItem;
        this.isEditable = isEditable;
        this.placeholder.set(placeholder);
    }

    public SettingsPickerItemModel(ObservableField<String> title, ArrayList<SettingPickerItem> items, ObservableField<SettingPickerItem> selectedItem) {
        super(title);
        this.items = items;
        this.selectedItemBinding = selectedItem;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SettingsPickerItemModel setDismissAfterSelection(boolean value) {
        this.dismissAfterSelection = value;
        return this;
    }

    /**
     * Takes effect on the next onRowClick, which reads items afresh.
     */
    public void setItems(ArrayList<SettingPickerItem> value) { this.items = value; }

    public ArrayList<SettingPickerItem> getItems() { return items; }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_picker;
    }

    public void onRowClick() {
        AlertDialog.Builder dialogBuilder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
        dialogBuilder.setTitle(this.title.get());
        dialogBuilder.setPositiveButton(FixedApplication.localize(R.string.general_ok),
                (dialog, which) -> dialog.dismiss());

        int selectedItemIndex = -1;
        SettingPickerItem selectedItem = null;

        // Matching is by id rather than by reference, so a separately built selected item still
        // pre-checks the right row. When nothing matches, the index stays -1 and no entry is shown
        // checked.
        if (this.selectedItemBinding.get() != null) {
            // The list item's id is compared with equals, so each id in items must be non-null.
            selectedItem = items.stream().filter(item -> item.getId().equals(this.selectedItemBinding.get().getId())).findFirst().orElse(null);
        }

        if (selectedItem != null) {
            selectedItemIndex = items.indexOf(selectedItem);
        }

        // Captions are listed in item order, so the index i passed back maps directly to
        // items.get(i).
        dialogBuilder.setSingleChoiceItems(items.stream().map(SettingPickerItem::getCaption).toArray(String[]::new),
                selectedItemIndex,
                (dialogInterface, i) -> {
                    // Dismissal comes before the binding is set, so observers of
                    // selectedItemBinding run with the dialog already closing.
                    if (this.dismissAfterSelection) {
                        dialogInterface.dismiss();
                    }
                    this.selectedItemBinding.set(items.get(i));
                });

        dialogBuilder.show();
    }
}
