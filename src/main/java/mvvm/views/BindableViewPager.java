/*
 * A ViewPager that ignores touch while swiping is off: both touch hooks return false before the
 * pager sees the event, so a drag can neither start nor continue. Page changes made in code are
 * not affected.
 */
package mvvm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off by binding; setCurrentItem works either way.
 */
public class BindableViewPager extends ViewPager {
    /**
     * Starts false, so a pager does not swipe until its binding turns swiping on.
     */
    private boolean isSwipeEnabled;

    public BindableViewPager(Context context) {
        super(context);
    }

    public BindableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSwipeEnabled(boolean enabled) {
        isSwipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeEnabled && super.onTouchEvent(event);
    }
}
