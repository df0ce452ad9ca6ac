/*
 * Edit text styled by a customStyle attribute that also manages the soft keyboard and a done
 * action. The two-argument constructor reads the style and the isFirstResponder flag, then
 * installs two listeners. The focus listener shows the keyboard on focus and forwards every focus
 * change to focusChangedAction. The editor listener, on Done, clears focus, hides the keyboard and
 * runs doneAction. setEnabled reapplies the stored style so colors that depend on the enabled
 * state stay current. The other constructors skip all of this.
 */
package cz.renvalor.fixed.views.styleables;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import cz.renvalor.fixed.R;

import java.util.function.Consumer;

public class StyleableEditText extends AppCompatEditText
{
    private boolean isFirstResponder = false;
    /**
     * Kept so that setEnabled can reapply the same style later.
     */
    private String style;
    private Runnable doneAction;
    private Consumer<Boolean> focusChangedAction;

    public StyleableEditText(Context context) {
        super(context);
    }

    public StyleableEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);

        try
        {
            setStyle(a.getString(R.styleable.StyleableProperties_customStyle));
            isFirstResponder = a.getBoolean(R.styleable.StyleableProperties_isFirstResponder, false);
        }
        finally { a.recycle(); }

        // Callers should use setFocusChangedAction rather than setOnFocusChangeListener, because a
        // new listener would replace this one and drop the keyboard behavior.
        this.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
            {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }

            if (focusChangedAction != null)
                focusChangedAction.accept(hasFocus);
        });

        // Returns true only for Done, which consumes it. Any other action returns false and gets
        // the default handling.
        this.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                // If the field had focus, clearing it fires the focus listener with false, so
                // focusChangedAction runs before doneAction.
                textView.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                if (doneAction != null)
                    doneAction.run();

                return true;
            }

            return false;
        });
    }

    public StyleableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDoneAction(Runnable doneAction) {
        this.doneAction = doneAction;
    }

    public void setFocusChangedAction(Consumer<Boolean> focusChangedAction) {
        this.focusChangedAction = focusChangedAction;
    }

    public void setIsFirstResponder(boolean isFirstResponder)
    {
        this.isFirstResponder = isFirstResponder;

        // Setting false only stores the flag; focus is not cleared.
        if (isFirstResponder)
            this.requestFocus();
    }

    public static int getDefaultInputType()
    {
        // Combines the visible-password variation with the no-suggestions flag. Every style below
        // starts from this value.
        return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
    }

    private void setStyle(String style)
    {
        this.style = style;

        // This can run many times through setEnabled, so each branch sets all of its own
        // properties. A null or unknown style changes nothing.
        if ("inverse".equals(style))
        {
            this.setBackgroundTintList(getBasicColorStateList());
            setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.primaryInverseTextColor, null));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraLargeFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
            setSingleLine(true);
            setInputType(getDefaultInputType());
        }
        else if ("settingsCell".equals(style))
        {
            setBackgroundResource(android.R.color.transparent);
            // The color is picked from the enabled state at the moment of the call (accent when
            // enabled, primary text when disabled), which is why setEnabled reapplies the style.
            setTextColor(isEnabled() ?
                    ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccent, null) :
                    ResourcesCompat.getColor(getContext().getResources(), R.color.primaryTextColor, null));
            setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.play_regular), Typeface.NORMAL);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
            setSingleLine(true);
            setInputType(getDefaultInputType());
        }
        else if ("search".equals(style))
        {
            setBackgroundResource(android.R.color.transparent);
            setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccent, null));
            setTextAlignment(TEXT_ALIGNMENT_CENTER);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.play_regular), Typeface.NORMAL);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.largeFontSize));
            setSingleLine(true);
            setInputType(getDefaultInputType());
        }
        else if ("multiline".equals(style))
        {
            setBackgroundResource(android.R.color.transparent);
            setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.primaryTextColor, null));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
            setTypeface(getTypeface(), Typeface.NORMAL);
            // Adding the multi-line flag and turning off horizontal scrolling lets the text wrap;
            // top-left gravity starts it at the top.
            setInputType(getDefaultInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            setHorizontallyScrolling(false);
            setSingleLine(false);
            setGravity(Gravity.LEFT | Gravity.TOP);
        }
    }

    private ColorStateList getBasicColorStateList()
    {
        // Underline tint: inverse text color when enabled, the disabled color when disabled, and
        // inverse text color as the fallback.
        int[][] states = new int[][] {
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = new int[] {
                ResourcesCompat.getColor(getContext().getResources(), R.color.primaryInverseTextColor, null),
                ResourcesCompat.getColor(getContext().getResources(), R.color.disabledColor, null),
                ResourcesCompat.getColor(getContext().getResources(), R.color.primaryInverseTextColor, null)
        };

        return new ColorStateList(states, colors);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The XML flag is read in the constructor before the view is in a window, so the focus
        // request is made again here on attach.
        if (isFirstResponder)
            requestFocus();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Reapplies the stored style so the settingsCell text color matches the new enabled state.
        setStyle(style);
    }
}
