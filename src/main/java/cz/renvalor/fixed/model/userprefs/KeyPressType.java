/*
 * Lists the kinds of button press that a binding can match.
 */
package cz.renvalor.fixed.model.userprefs;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

public enum KeyPressType {
    None,
    SinglePress,
    DoublePress,
    TriplePress,
    LongPress;

    /**
     * Reads localized text through the application instance, so that instance must already exist.
     * None has no case and yields an empty string.
     */
    public String getCaption() {

        switch (this) {
            case SinglePress:
                return FixedApplication.getInstance().getString(R.string.device_settings_keypress_single);
            case DoublePress:
                return FixedApplication.getInstance().getString(R.string.device_settings_keypress_double);
            case TriplePress:
                return FixedApplication.getInstance().getString(R.string.device_settings_keypress_triple);
            case LongPress:
                return FixedApplication.getInstance().getString(R.string.device_settings_keypress_long);
        }

        return "";
    }
}
