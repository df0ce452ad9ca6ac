/*
 * Button whose look is chosen by a customStyle string and an isDestructive flag, both read from
 * XML attributes in the two-argument constructor. setStyle sets the font, the size, a shared
 * GradientDrawable background and the colors for the named style. setIsDestructive can then
 * replace the text color with error colors. onLayout keeps the background pill-shaped by setting
 * its corner radius to half the height. The one- and three-argument constructors read no
 * attributes and call neither setter.
 */
package cz.renvalor.fixed.views.styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import cz.renvalor.fixed.R;

public class StyleableButton extends AppCompatButton
{
    /**
     * A single drawable serves as the background: setStyle gives it its color and onLayout gives
     * it its corner radius.
     */
    private GradientDrawable backgroundShape = new GradientDrawable();
    private String style;
    private boolean isDestructive;

    public StyleableButton(Context context) { super(context); }

    public StyleableButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);

        try
        {
            // Order matters: the style runs first, so a destructive text color set afterwards
            // overrides the style's text color.
            setStyle(a.getString(R.styleable.StyleableProperties_customStyle));
            setIsDestructive(a.getBoolean(R.styleable.StyleableProperties_isDestructive, false));
        }
        finally { a.recycle(); }
    }

    public StyleableButton(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setIsDestructive(boolean isDestructive)
    {
        this.isDestructive = isDestructive;
        // Passing false only stores the flag; it does not bring back the style's text color.
        if (isDestructive)
            setTextColor(getButtonDestructiveColorStateList());
    }

    @Override
    protected void onLayout(boolean changed, int top, int left, int right, int bottom)
    {
        super.onLayout(changed, top, left, right, bottom);
        // Half the height makes the ends fully round, e.g. a 48 px tall button gets a 24 px
        // radius. The radius is recomputed on every layout because the height can change.
        backgroundShape.setCornerRadius(getHeight() / 2.0f);
    }

    private void setStyle(String style)
    {
        this.style = style;
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.play_regular), Typeface.NORMAL);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));

        backgroundShape.setShape(GradientDrawable.RECTANGLE);
        this.setBackgroundDrawable(backgroundShape);

        // A null or unknown style keeps the font, size and rectangle shape set above, but no color
        // is given to the shape.
        if ("tintTransparent".equals(style))
        {
            setTextColor(getButtonColorStateList());
            backgroundShape.setColor(Color.TRANSPARENT);
        }
        else if ("inverse".equals(style))
        {
            setTextColor(getButtonColorStateList());
            backgroundShape.setColor(ResourcesCompat.getColor(getContext().getResources(), R.color.primaryBackgroundColor, null));
        }
        else if ("inverseTransparent".equals(style))
        {
            setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.primaryInverseTextColor, null));
            backgroundShape.setColor(Color.TRANSPARENT);
        }
        else if ("facebook".equals(style))
        {
            setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.primaryInverseTextColor, null));
            backgroundShape.setColor(ResourcesCompat.getColor(getContext().getResources(), R.color.facebookColor, null));
        }
        else if ("tintSolid".equals(style))
        {
            setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.primaryInverseTextColor, null));
            // tintSolid replaces the normal size set at the top with the small size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
            // The background follows the enabled state: accent when enabled, semitransparent
            // accent when disabled or in any other state.
            backgroundShape.setColor(getButtonColorStateList());
        }
    }

    private ColorStateList getButtonColorStateList()
    {
        // A ColorStateList uses the first row that matches. The negated attribute matches
        // disabled, and the empty row is the fallback.
        int[][] states = new int[][] {
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = new int[] {
                ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccent, null),
                ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccentSemitransparent, null),
                ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccentSemitransparent, null)
        };

        return new ColorStateList(states, colors);
    }

    private ColorStateList getButtonDestructiveColorStateList()
    {
        int[][] states = new int[][] {
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };

        // Its only caller runs it after setting isDestructive to true, so the error colors are
        // picked for the enabled and disabled states. The fallback row stays accent.
        int[] colors = new int[] {
                ResourcesCompat.getColor(getContext().getResources(), isDestructive ? R.color.errorColor : R.color.colorAccent, null),
                ResourcesCompat.getColor(getContext().getResources(), isDestructive ? R.color.errorColorSemitransparent : R.color.colorAccentSemitransparent, null),
                ResourcesCompat.getColor(getContext().getResources(), R.color.colorAccent, null)
        };

        return new ColorStateList(states, colors);
    }
}
