/*
 * Common base of all settings rows, giving each one an observable title, styled title, icon, first
 * and last position flags, and a mandatory flag, while subclasses name their cell layout through
 * getCellResourceId. Each constructor builds the fields and then calls setupTitleObserving. That
 * call hooks the title and the mandatory flag so spannableTitle is rebuilt on any change, and it
 * also builds it once immediately. getBackgroundDrawable reads isFirst and isLast at call time to
 * pick a rounded or plain background.
 */
package cz.renvalor.fixed.model.settings;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.utils.SpannableStringUtils;

public abstract class SettingsItemModelBase {
    /**
     * Plain title; spannableTitle is its derived form, with the mandatory sign added while
     * isMandatory is true.
     */
    public final ObservableField<String> title;
    public final ObservableField<Spannable> spannableTitle;
    public final ObservableField<Drawable> icon;
    public final ObservableBoolean isFirst;
    public final ObservableBoolean isLast;
    public final ObservableBoolean isMandatory;

    public SettingsItemModelBase(String title) {
        this.spannableTitle = new ObservableField<>();
        this.icon = new ObservableField<>();
        this.isFirst = new ObservableBoolean(false);
        this.isLast = new ObservableBoolean(false);

        this.title = new ObservableField<>(title);
        this.isMandatory = new ObservableBoolean(false);
        // Must run after title and isMandatory are assigned, because it reads both and registers
        // callbacks on them.
        setupTitleObserving();
    }

    public SettingsItemModelBase(ObservableField<String> title) {
        this.spannableTitle = new ObservableField<>();
        this.icon = new ObservableField<>();
        this.isFirst = new ObservableBoolean(false);
        this.isLast = new ObservableBoolean(false);

        // The caller's field is shared, so when the caller changes it later, the callback
        // re-derives spannableTitle.
        this.title = title;
        this.isMandatory = new ObservableBoolean(false);
        setupTitleObserving();
    }

    public SettingsItemModelBase(String title, int iconId) {
        this.spannableTitle = new ObservableField<>();
        this.icon = new ObservableField<>();
        this.isFirst = new ObservableBoolean(false);
        this.isLast = new ObservableBoolean(false);

        this.title = new ObservableField<>(title);
        this.isMandatory = new ObservableBoolean(false);
        // Ids of 0 or below skip the lookup and leave icon empty; the drawable is loaded through
        // the application instance.
        if (iconId > 0) {
            this.icon.set(ContextCompat.getDrawable(FixedApplication.getInstance(), iconId));
        }
        setupTitleObserving();
    }

    public SettingsItemModelBase(String title, int iconId, ObservableBoolean isMandatory) {
        this.spannableTitle = new ObservableField<>();
        this.icon = new ObservableField<>();
        this.isFirst = new ObservableBoolean(false);
        this.isLast = new ObservableBoolean(false);

        this.title = new ObservableField<>(title);
        // Shared with the caller, so flipping this flag elsewhere re-styles the title. A null
        // value leaves spannableTitle unset, because setupSpannableTitle skips that case.
        this.isMandatory = isMandatory;
        if (iconId > 0) {
            this.icon.set(ContextCompat.getDrawable(FixedApplication.getInstance(), iconId));
        }
        setupTitleObserving();
    }

    public abstract int getCellResourceId();

    public Drawable getBackgroundDrawable() {
        // Example: a section with a single row has both flags true and gets corners on both ends,
        // while the middle row of three has neither flag and gets the plain background color.
        if (isFirst.get() && isLast.get()) {
            return ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.settings_background_corners_both);
        } else if (isFirst.get()) {
            return ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.settings_background_corners_top);
        } else if (isLast.get()) {
            return ContextCompat.getDrawable(FixedApplication.getInstance(), R.drawable.settings_background_corners_bottom);
        } else {
            // Passing a color resource to getDrawable yields a flat drawable of that color.
            return ContextCompat.getDrawable(FixedApplication.getInstance(), R.color.secondaryBackgroundColor);
        }
    }

    /**
     * Both callbacks are added and never removed, so each observed field holds a reference to this
     * row for as long as the field lives.
     */
    private void setupTitleObserving() {
        if (this.title != null) {
            this.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    setupSpannableTitle();
                }
            });
        }

        if (this.isMandatory != null) {
            this.isMandatory.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    setupSpannableTitle();
                }
            });
        }

        // Initial build, so the styled title exists before any change fires.
        setupSpannableTitle();
    }

    private void setupSpannableTitle() {
        // A null title value or a null mandatory flag leaves spannableTitle at its previous value
        // rather than clearing it.
        if (this.title != null && this.title.get() != null) {
            if (this.isMandatory != null) {
                if (this.isMandatory.get()) {
                    this.spannableTitle.set(SpannableStringUtils.addMandatorySignToText(this.title.get()));
                } else {
                    this.spannableTitle.set(new SpannableString(this.title.get()));
                }
            }
        }
    }
}
