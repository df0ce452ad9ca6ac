// Stands in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served here).
package com.github.mikephil.charting.components;

/**
 * A vertical axis, drawn on the left or right side of the chart.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
