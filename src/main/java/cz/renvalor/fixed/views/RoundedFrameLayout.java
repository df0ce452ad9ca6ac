/*
 * Clips everything this frame lays out to a rounded rectangle that covers the whole view.
 * onSizeChanged rebuilds the outline whenever the size changes, and dispatchDraw applies that
 * outline as a clip while the children draw.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cz.renvalor.fixed.R;

public class RoundedFrameLayout extends FrameLayout
{
    private Path path = new Path();
    private RectF rect = new RectF();
    /**
     * Read once per instance from a dimension resource, so every instance has the same corner
     * radius. Field initializers run after the super constructor, so getContext() is already
     * available here.
     */
    private float radius = getContext().getResources().getDimension(R.dimen.settingsCornerRadius);

    public RoundedFrameLayout(Context context) { super(context); }
    public RoundedFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clearing first keeps the outline for the old size from staying in the path next to the
        // new one.
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Saving and restoring keeps the clip limited to the children, so whatever draws after
        // this view is not cut off.
        int count = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }
}
