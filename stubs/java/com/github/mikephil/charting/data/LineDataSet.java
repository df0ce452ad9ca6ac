// Stands in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (not served here).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * One series of entries, ordered by x, and how LineChart draws it.
 */
public class LineDataSet {
    /**
     * How points are joined. Only straight segments are drawn here.
     */
    public enum Mode { LINEAR }

    private final List<Entry> entries;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private boolean drawHorizontalHighlightIndicator = true;

    /**
     * The label would name the set in a legend, which LineChart does not draw.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void setMode(Mode mode) {
        // LINEAR is the only mode.
    }

    public void setDrawIcons(boolean drawIcons) {
        // Entries carry no icons here.
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        // Both y axes span the same range here, so the side makes no difference.
    }

    public void setDrawCircles(boolean drawCircles) {
        // Points are drawn as the line only.
    }

    /**
     * In dp.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    /**
     * In dp.
     */
    public void setHighlightLineWidth(float width) {
        this.highlightLineWidth = width;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public boolean isDrawHorizontalHighlightIndicator() {
        return drawHorizontalHighlightIndicator;
    }
}
