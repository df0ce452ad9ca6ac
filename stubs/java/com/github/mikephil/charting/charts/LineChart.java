// Stands in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (not served here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws each data set as a line over the range of its values (y padded by a tenth on each side),
 * with the axes and the highlighted point. Touching the chart selects the point nearest in x
 * and reports it to the listener; touching outside the plot clears the selection.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private LineData data;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null clears the chart. New data drops the selection.
     */
    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawBorders(boolean drawBorders) {
        // No border, description or legend is drawn; the callers only switch them off.
    }

    public void setDescription(Description description) {
        // As setDrawBorders.
    }

    public void setScaleEnabled(boolean enabled) {
        // This chart does not zoom; the callers only switch zooming off.
    }

    public void setScaleYEnabled(boolean enabled) {
        // As setScaleEnabled.
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        // As setScaleEnabled.
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the entry of the given data set nearest to x and reports it, or reports that nothing
     * is selected when there is no such entry.
     */
    public void highlightValue(float x, int dataSetIndex) {
        select(x, dataSetIndex);
    }

    /**
     * Selects the entry nearest to x in the data set onlySet, or in any when onlySet is -1.
     */
    private void select(float x, int onlySet) {
        Entry best = null;
        int bestSet = -1;
        int count = data == null ? 0 : data.getDataSets().size();
        for (int s = 0; s < count; s++) {
            LineDataSet set = data.getDataSets().get(s);
            for (int i = 0; (onlySet < 0 || s == onlySet) && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        report(best, bestSet);
    }

    private void report(Entry entry, int dataSetIndex) {
        highlight = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        invalidate();
        if (listener == null) {
            return;
        }
        if (entry == null) {
            listener.onNothingSelected();
        } else {
            listener.onValueSelected(entry, highlight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || content.width() <= 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (content.contains(event.getX(), event.getY())) {
                // This picks a point by x alone across every set, as soon as the finger goes down,
                // and tapping the same point again keeps it selected; MPAndroidChart selects on
                // tap-up, uses pixel distance in y to choose between sets, and clears a repeated
                // tap.
                select(minX + (event.getX() - content.left) / content.width() * (maxX - minX), -1);
            } else if (action == MotionEvent.ACTION_DOWN) {
                report(null, -1);
            }
        }
        return true;
    }

    private float toPixelX(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    /**
     * Sets the value ranges from the entries; false when there are none.
     */
    private boolean findRanges() {
        boolean any = false;
        for (LineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = any ? Math.min(minX, e.getX()) : e.getX();
                maxX = any ? Math.max(maxX, e.getX()) : e.getX();
                minY = any ? Math.min(minY, e.getY()) : e.getY();
                maxY = any ? Math.max(maxY, e.getY()) : e.getY();
                any = true;
            }
        }
        if (maxX == minX) {
            maxX = minX + 1;
        }
        float space = maxY == minY ? 1 : (maxY - minY) / 10;
        minY -= space;
        maxY += space;
        return any;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With null data this draws nothing, where MPAndroidChart writes its no-data text in the
        // middle of the chart.
        if (data == null || !findRanges()) {
            content.setEmpty();
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        paint.setStrokeWidth(density);
        float text = paint.getTextSize();
        content.set(getPaddingLeft() + axisLeft.getLabelSize(paint, minY, maxY, true),
                getPaddingTop() + text,
                getWidth() - getPaddingRight() - axisRight.getLabelSize(paint, minY, maxY, true),
                getHeight() - getPaddingBottom() - text / 2 - xAxis.getLabelSize(paint, minX, maxX, false));
        axisLeft.render(canvas, paint, content, minY, maxY, true, false);
        axisRight.render(canvas, paint, content, minY, maxY, true, true);
        xAxis.render(canvas, paint, content, minX, maxX, false, false);
        for (int s = 0; s < data.getDataSets().size(); s++) {
            LineDataSet set = data.getDataSets().get(s);
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
                } else {
                    line.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);

            if (highlight != null && highlight.getDataSetIndex() == s) {
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(set.getHighlightLineWidth() * density);
                float hx = toPixelX(highlight.getX());
                canvas.drawLine(hx, content.top, hx, content.bottom, paint);
                if (set.isDrawHorizontalHighlightIndicator()) {
                    float hy = toPixelY(highlight.getY());
                    canvas.drawLine(content.left, hy, content.right, hy, paint);
                }
            }
        }
    }
}
