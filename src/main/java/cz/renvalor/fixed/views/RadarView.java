/*
 * Draws a radar-like signal gauge: outline rings, translucent fills for the rings the signal
 * exceeds, and a pulse circle that grows and fades. While the view is attached, a background
 * thread advances the pulse and asks for a redraw about 60 times a second.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import cz.renvalor.fixed.R;

public class RadarView extends View {

    /**
     * Null means no signal, which skips the fill rings and turns the pulse grey.
     */
    Integer signal = null;

    public RadarView(Context context) {
        super(context);
        setup();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    private void setup() {

    }

    public void setSignal(Integer signal) {
        this.signal = signal;
        invalidate();
    }

    /**
     * Both fields are written on the UI thread and read by the animation thread, so they are
     * volatile.
     */
    volatile boolean isRunning = false;
    volatile Thread animThread = null;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new thread, which stops at its next loop check after detach or
        // once a newer thread has replaced it.
        isRunning = true;
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                while (isRunning && animThread == Thread.currentThread()) {
                    // Adding 5/600 per tick takes 120 ticks to pass 1. With the 16 ms integer
                    // sleep, one pulse lasts about 1.9 s.
                    progress += 5.0 / 600.0;
                    if(progress > 1) {
                        progress = 0;
                    }

                    // postInvalidate is used because this runs off the UI thread.
                    postInvalidate();
                    try {
                        Thread.sleep(1000 / 60);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        animThread = thread;
        thread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loop sees the flag within one sleep interval and ends.
        isRunning = false;
    }

    float progress = 0f;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Ring i has radius ratios[i] × half the width and threshold strengths[i]. Only the width
        // sets the radii, so a non-square view keeps circles based on its width.
        Double[] ratios = {1d, .8, .6, .4};
        int[] strengths = {80, 60, 40, 20};

        Rect mainRect = new Rect();
        this.getDrawingRect(mainRect);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(getContext().getColor(R.color.disabledColor));

        for (Double imageRatio : ratios) {
            canvas.drawCircle((float) mainRect.centerX(), (float) mainRect.centerY(), (float) (imageRatio * (double) mainRect.width() / 2), paint);
        }

        //draw signal area
        if(signal != null) {
            // Each ring whose threshold is strictly below the signal gets a translucent fill, and
            // the fills stack so inner rings look denser. A signal of 65 fills the 0.8, 0.6 and
            // 0.4 rings. A signal of 60 fills only the 0.6 and 0.4 rings.
            for (int i = 0; i < ratios.length; i++) {
                if (strengths[i] < signal) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(ColorUtils.setAlphaComponent(getContext().getColor(R.color.successColor), 40));

                    canvas.drawCircle((float) mainRect.centerX(), (float) mainRect.centerY(), (float) (ratios[i] * (double) mainRect.width() / 2), paint);
                }
            }

            // Only the largest passing ring gets the thick outline, because the arrays run from
            // largest to smallest and the loop breaks at the first match. A signal of 65 outlines
            // the 0.8 ring.
            for (int i = 0; i < ratios.length; i++) {
                if (strengths[i] < signal) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(5f);
                    paint.setColor(ColorUtils.setAlphaComponent(getContext().getColor(R.color.successColor), 40));

                    canvas.drawCircle((float) mainRect.centerX(), (float) mainRect.centerY(), (float) (ratios[i] * (double) mainRect.width() / 2), paint);
                    break;
                }
            }
        }

        paint.setStyle(Paint.Style.FILL);
        // As progress goes from 0 to 1, alpha falls from 255 to 0 while the radius grows from 0 to
        // half the width. At progress 0.5, alpha is 127 and the radius is a quarter of the width.
        paint.setColor(ColorUtils.setAlphaComponent(getContext().getColor(signal != null ? R.color.successColor : R.color.disabledColor), (int) (255 * (1.0 - progress))));

        canvas.drawCircle((float) mainRect.centerX(), (float) mainRect.centerY(), (float) (progress * (float) mainRect.width() / 2), paint);
    }
}
