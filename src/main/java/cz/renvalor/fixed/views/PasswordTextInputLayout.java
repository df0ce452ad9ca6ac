/*
 * A mandatory-capable text input layout whose field always masks its characters. The masking is
 * re-applied every time the view is attached.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordTextInputLayout extends ExtendedTextInputLayout {
    public PasswordTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public PasswordTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupView();
    }

    void setupView() {
        // Requires an EditText child at attach time, since getEditText returns null without one.
        getEditText().setTransformationMethod(new PasswordTransformationMethod());
    }
}
