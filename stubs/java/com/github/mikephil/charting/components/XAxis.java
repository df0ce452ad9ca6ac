// Stands in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (not served here).
package com.github.mikephil.charting.components;

/**
 * The horizontal axis, drawn along the bottom of the chart.
 */
public class XAxis extends AxisBase {
}
