/*
 * Maps the list and grid layout choices to stored int codes, and works out how many grid columns
 * fit the current screen width.
 */
package cz.renvalor.fixed.enums;

import android.content.Context;
import android.util.DisplayMetrics;

public enum DeviceListLayoutType {
    List(0), Grid(1);

    private final int value;
    DeviceListLayoutType(int value){
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Scans every constant linearly and returns null for an unmatched code, for example 2.
     */
    public static DeviceListLayoutType fromValue(int value) {
        for (DeviceListLayoutType e : DeviceListLayoutType.values()) {
            if (e.getValue() == value) {
                return e;
            }
        }
        return null;
    }

    public static int getColumnsForCurrentDisplay(Context context, DeviceListLayoutType deviceListLayoutType) {
        Float cellWidth;
        switch (deviceListLayoutType){
            case Grid:
                cellWidth = 145f;
                break;
            case List:
                cellWidth = Float.MAX_VALUE;
                break;
            default:
                cellWidth = Float.MAX_VALUE;
                break;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts pixel width to dp, divides by the cell width and truncates. For Grid, 1080 px
        // at density 2.625 is about 411 dp, and 411 / 145 ≈ 2.8 gives 2 columns. For List the
        // divisor is Float.MAX_VALUE, so the result is 0.
        return (int)(displayMetrics.widthPixels / displayMetrics.density / cellWidth);
    }
}
