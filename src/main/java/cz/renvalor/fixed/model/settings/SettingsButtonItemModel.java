/*
 * Settings row with a button, drawn with cell_settings_button. A click runs the Runnable given at
 * construction, and observable enabled and destructive flags are exposed to the layout. The
 * constructors differ in whether the title and button text are observables or plain strings, and
 * in which flags the caller supplies.
 */
package cz.renvalor.fixed.model.settings;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

public class SettingsButtonItemModel extends SettingsItemModelBase {

    public ObservableField<String> buttonText;
    public ObservableBoolean isDestructive = new ObservableBoolean(false);
    /**
     * When a caller passes its own ObservableBoolean, this field is replaced rather than set, so
     * the caller can toggle the button afterwards.
     */
    public ObservableBoolean isEnabled = new ObservableBoolean(true);

    private Runnable buttonAction;

    public SettingsButtonItemModel(ObservableField<String> title, ObservableField<String> buttonText, Runnable action) {
        super(title);
        this.buttonText = buttonText;
        this.buttonAction = action;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable action) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = action;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable action, ObservableBoolean isEnabled) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = action;
        this.isEnabled = isEnabled;
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable action, boolean isDestructive) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = action;
        // Sets the existing flag instead of replacing it, so the destructive state is fixed at
        // construction.
        this.isDestructive.set(isDestructive);
    }

    public SettingsButtonItemModel(String title, String buttonText, Runnable action, ObservableBoolean isEnabled, boolean isDestructive) {
        super(title);
        this.buttonText = new ObservableField<>(buttonText);
        this.buttonAction = action;
        this.isEnabled = isEnabled;
        this.isDestructive.set(isDestructive);
    }

    public void onButtonClick() {
        this.buttonAction.run();
    }

    public int getTextAlignment() {
        // A row with no title aligns to the view start; once the title has text, the alignment
        // moves to the end.
        if (TextUtils.isEmpty(this.spannableTitle.get())) {
            return View.TEXT_ALIGNMENT_VIEW_START;
        } else {
            return View.TEXT_ALIGNMENT_VIEW_END;
        }
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_button;
    }

}
