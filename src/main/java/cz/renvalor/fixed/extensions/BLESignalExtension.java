/*
 * Picks a signal-strength color from a percentage.
 */
package cz.renvalor.fixed.extensions;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

public class BLESignalExtension {

    /**
     * Under 30 gives the error color, 30 to 59 gives warning, and 60 or more gives success; for
     * example, 45 gives warning. Negative input also gives error.
     */
    public static int getColorForSignal(int percent) {
        int color;
        if (percent < 30) {
            color = FixedApplication.getInstance().getColor(R.color.errorColor);
        } else if (percent < 60) {
            color = FixedApplication.getInstance().getColor(R.color.warningColor);
        } else {
            color = FixedApplication.getInstance().getColor(R.color.successColor);
        }
        return color;
    }
}
