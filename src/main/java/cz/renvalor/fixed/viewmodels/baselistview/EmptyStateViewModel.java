/*
 * Content for an empty-list or empty-page state: title, message, an optional image and an optional
 * action button. The image resource is turned into a drawable once, at construction, using the
 * application context. The button counts as present only when an action was given.
 */
package cz.renvalor.fixed.viewmodels.baselistview;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;

public class EmptyStateViewModel
{
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<Drawable> imageId = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();

    /**
     * Null when the short constructor is used; that null makes `hasActionButton` false and button
     * clicks no-ops.
     */
    private Runnable buttonAction;

    public EmptyStateViewModel(String title, String message, @DrawableRes Integer imageId) {
        this.title.set(title);
        this.message.set(message);

        // A null resource id leaves `imageId` empty.
        if (imageId != null) {
            this.imageId.set(ContextCompat.getDrawable(FixedApplication.getInstance(), imageId));
        }
    }

    public EmptyStateViewModel(String title, String message, @DrawableRes Integer imageId, String buttonText, Runnable buttonAction) {
        this.title.set(title);
        this.message.set(message);
        this.buttonText.set(buttonText);
        this.buttonAction = buttonAction;

        if (imageId != null) {
            this.imageId.set(ContextCompat.getDrawable(FixedApplication.getInstance(), imageId));
        }
    }

    /**
     * Depends only on the action, not on whether button text was set.
     */
    public boolean hasActionButton() { return this.buttonAction != null; }

    public void onActionButtonClicked() {
        if (this.buttonAction != null) {
            this.buttonAction.run();
        }
    }
}
