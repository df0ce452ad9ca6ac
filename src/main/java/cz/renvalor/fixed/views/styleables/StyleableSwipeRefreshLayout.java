/*
 * SwipeRefreshLayout whose progress spinner uses the accent color, set through setup by both
 * constructors.
 */
package cz.renvalor.fixed.views.styleables;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.renvalor.fixed.R;

public class StyleableSwipeRefreshLayout extends SwipeRefreshLayout {

    public StyleableSwipeRefreshLayout(Context context) {
        super(context);
        setup();
    }

    public StyleableSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    void setup() {
        // Only one color resource is given, so the spinner keeps that single color instead of
        // cycling through several.
        setColorSchemeResources(R.color.colorAccent);
    }
}
