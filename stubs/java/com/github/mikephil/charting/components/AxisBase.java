// Stands in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (not served here).
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its line, grid lines and labels at LABEL_COUNT evenly spaced values of its range.
 */
public abstract class AxisBase {
    /**
     * Labels sit at five evenly spaced values from min to max, such as 0, 2.5, 5, 7.5 and 10 for a
     * range of 0 to 10; MPAndroidChart defaults to six labels and rounds the step to a readable
     * number.
     */
    private static final int LABEL_COUNT = 5;

    private boolean enabled = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private DashPathEffect gridDash;
    private int textColor = Color.BLACK;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.LTGRAY;
    private ValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDash = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    private float valueAt(int i, float min, float max) {
        return min + (max - min) * i / (LABEL_COUNT - 1);
    }

    private String label(float value) {
        // Without a formatter a float prints as Java writes it, so 5 appears as 5.0; the library's
        // default formatter sets the number of decimals from the label step.
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value);
    }

    /**
     * Room the labels take beside the content area: their widest width when vertical, one text
     * line when horizontal, nothing when they are not drawn.
     */
    public float getLabelSize(Paint paint, float min, float max, boolean vertical) {
        if (!enabled || !drawLabels) {
            return 0;
        }
        if (!vertical) {
            return paint.getTextSize() * 1.5f;
        }
        float width = 0;
        for (int i = 0; i < LABEL_COUNT; i++) {
            width = Math.max(width, paint.measureText(label(valueAt(i, min, max))));
        }
        return width + paint.getTextSize() / 2;
    }

    /**
     * Draws this axis on the left (or, when far, the right) edge of content when vertical, else
     * on its bottom edge, for values from min to max.
     */
    public void render(Canvas canvas, Paint paint, RectF content, float min, float max, boolean vertical, boolean far) {
        if (!enabled) {
            return;
        }
        float gap = paint.getTextSize() / 2;
        for (int i = 0; i < LABEL_COUNT; i++) {
            float pos = vertical
                    ? content.bottom - content.height() * i / (LABEL_COUNT - 1)
                    : content.left + content.width() * i / (LABEL_COUNT - 1);
            if (drawGridLines) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(gridColor);
                paint.setPathEffect(gridDash);
                if (vertical) {
                    canvas.drawLine(content.left, pos, content.right, pos, paint);
                } else {
                    canvas.drawLine(pos, content.top, pos, content.bottom, paint);
                }
                paint.setPathEffect(null);
            }
            if (drawLabels) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(textColor);
                String text = label(valueAt(i, min, max));
                if (vertical) {
                    paint.setTextAlign(far ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, far ? content.right + gap : content.left - gap, pos + gap / 2, paint);
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, pos, content.bottom + 3 * gap, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axisLineColor);
        if (vertical) {
            float x = far ? content.right : content.left;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        } else {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }
}
