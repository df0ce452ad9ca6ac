/*
 * Classifies a value against its limits as below, within or above, and gives each class a resource
 * color taken from the application singleton.
 */
package cz.renvalor.fixed.enums;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

public enum ValueLimitResult {
    BELOW, WITHIN, ABOVE;

    public int getColor() {
        int color;
        // Below uses the accent color and above uses the error color. Within, and the unreachable
        // default, both use the primary text color.
        switch (this) {
            case BELOW:
                color = FixedApplication.getInstance().getColor(R.color.colorAccent);
                break;
            case WITHIN:
                color = FixedApplication.getInstance().getColor(R.color.primaryTextColor);
                break;
            case ABOVE:
                color = FixedApplication.getInstance().getColor(R.color.errorColor);
                break;
            default:
                color = FixedApplication.getInstance().getColor(R.color.primaryTextColor);
        }
        return color;
    }
}
