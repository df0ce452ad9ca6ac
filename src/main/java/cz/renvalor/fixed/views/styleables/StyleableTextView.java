/*
 * Text view whose font and size come from a "typeface;size" string, given either in the
 * customStyle attribute or through setStyle. setStyle splits the string and passes each half to a
 * lookup that maps names to font and dimension resources. The three-argument constructor does not
 * read the attribute.
 */
package cz.renvalor.fixed.views.styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cz.renvalor.fixed.R;

public class StyleableTextView extends TextView
{
    public StyleableTextView(Context context) {
        super(context);
    }

    public StyleableTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyleableProperties, 0, 0);

        try
        {
            setStyle(a.getString(R.styleable.StyleableProperties_customStyle));
        }
        finally { a.recycle(); }
    }

    public StyleableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStyle(String styleDesc)
    {
        // A null or empty description leaves the current font and size unchanged.
        if (TextUtils.isEmpty(styleDesc))
            return;

        // For example "bold;large" splits into ["bold", "large"], giving the bold font at the
        // large size. Any other number of parts, such as "bold" or "bold;large;x", is ignored
        // entirely. Java's split drops trailing empty strings, so "bold;" yields one part and is
        // ignored too.
        String[] descArr = styleDesc.split(";");

        if (descArr.length == 2)
        {
            setTypefaceFromDesc(descArr[0]);
            setTextSizeFromDesc(descArr[1]);
        }
    }

    private void setTextSizeFromDesc(String desc)
    {
        // Names are matched case-sensitively; an unknown name leaves the size as it is.
        if ("extrasmall".equals(desc))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
        else if ("small".equals(desc))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.smallFontSize));
        else if ("normal".equals(desc))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.normalFontSize));
        else if ("large".equals(desc))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.largeFontSize));
        else if ("extralarge".equals(desc))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.extraLargeFontSize));
        else if ("huge".equals(desc))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.hugeFontSize));
    }

    private void setTypefaceFromDesc(String desc)
    {
        // Both fonts use Typeface.NORMAL because the weight comes from the font resource itself.
        // An unknown name leaves the typeface unchanged.
        if ("regular".equals(desc))
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.play_regular), Typeface.NORMAL);
        else if ("bold".equals(desc))
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.play_bold), Typeface.NORMAL);
    }
}
