/*
 * A text input layout that can mark its hint as mandatory. setIsMandatory stores the flag and at
 * once rebuilds the hint from its current text, either with the mark added by SpannableStringUtils
 * or as a plain SpannableString.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import cz.renvalor.fixed.utils.SpannableStringUtils;

public class ExtendedTextInputLayout extends TextInputLayout {

    private boolean isMandatory;

    public ExtendedTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public ExtendedTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
        setupMandatoryHint();
    }

    /**
     * Works from the hint present at call time. With no hint it does nothing, so a hint set later
     * is not marked. Rebuilding from toString drops any styling the hint already had.
     */
    private void setupMandatoryHint() {
        if(getHint() == null) {
            return;
        }

        if(isMandatory) {
            setHint(SpannableStringUtils.addMandatorySignToText(this.getHint().toString()));
        } else {
            setHint(new SpannableString(getHint().toString()));
        }
    }
}
