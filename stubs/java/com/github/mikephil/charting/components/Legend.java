// Stands in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served here).
package com.github.mikephil.charting.components;

/**
 * The legend below the chart: each data set's label in its colour.
 */
public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
