// Stands in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (not served here).
package com.github.mikephil.charting.formatter;

/**
 * Turns an axis value into its label.
 */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
