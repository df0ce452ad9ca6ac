// Stands in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, not served).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** paddingTop in pixels, rounded; the other paddings stay. */
    public static void setPaddingTop(View view, float paddingTop) {
        view.setPadding(view.getPaddingLeft(), Math.round(paddingTop), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
