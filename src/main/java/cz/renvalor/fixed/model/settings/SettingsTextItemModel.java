/*
 * Row model showing a title and a value text from a caller-owned observable, with an optional
 * icon, text color binding and detail action. onRowClick runs the detail action when one is set
 * and otherwise does nothing.
 */
package cz.renvalor.fixed.model.settings;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

public class SettingsTextItemModel extends SettingsItemModelBase {
    public ObservableField<String> text;
    /**
     * Starts as a fresh, empty holder; constructors without a Runnable leave it empty, so those
     * rows ignore clicks.
     */
    public ObservableField<Runnable> detailAction = new ObservableField<>();
    /**
     * Null unless the five-argument constructor supplied it.
     */
    public ObservableField<Integer> textColorBinding;

    public SettingsTextItemModel(String title, ObservableField<String> text) {
        super(title);
        this.text = text;
    }

    public SettingsTextItemModel(String title, int iconId, ObservableField<String> text) {
        super(title, iconId);
        this.text = text;
    }

    public SettingsTextItemModel(String title, int iconId, ObservableField<String> text, Runnable detailAction) {
        super(title, iconId);
        this.text = text;
        this.detailAction.set(detailAction);
    }

    public SettingsTextItemModel(ObservableField<String> title, ObservableField<String> text) {
        super(title);
        this.text = text;
    }

    public SettingsTextItemModel(String title, int iconId, ObservableField<String> text, Runnable detailAction, ObservableField<Integer> textColorBinding) {
        super(title, iconId);
        this.text = text;
        this.detailAction.set(detailAction);
        this.textColorBinding = textColorBinding;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_text;
    }

    public void onRowClick() {
        // The action is read at click time, so setting a new Runnable later changes what a click
        // does.
        if (this.detailAction.get() != null) {
            this.detailAction.get().run();
        }
    }
}
