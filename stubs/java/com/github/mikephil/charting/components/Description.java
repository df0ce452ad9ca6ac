// Stands in for MPAndroidChart's com.github.mikephil.charting.components.Description (not served here).
package com.github.mikephil.charting.components;

/**
 * A chart description. LineChart here draws none; the callers only remove it.
 */
public class Description {
}
