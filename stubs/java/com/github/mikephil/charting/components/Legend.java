// Stands in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served here).
package com.github.mikephil.charting.components;

/**
 * The legend. LineChart here draws none; the callers only switch it off.
 */
public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
