package cz.renvalor.fixed.model.userprefs;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.settings.SettingPickerItem;

/**
 * What a key press of a tag does. The constant names are stored in the device prefs and used as
 * picker ids, so they must not change.
 */
public enum KeyPressAction {
    None,
    PhoneRing,
    Stopwatch,
    Timer,
    PhilipsHue;

    public String getCaption() {
        switch (this) {
            case PhoneRing:
                return FixedApplication.getInstance().getString(R.string.keypress_action_phonering);
            case Stopwatch:
                return FixedApplication.getInstance().getString(R.string.keypress_action_stopwatch);
            case Timer:
                return FixedApplication.getInstance().getString(R.string.keypress_action_timer);
            case PhilipsHue:
                return FixedApplication.getInstance().getString(R.string.keypress_action_philipshue);
        }

        return FixedApplication.getInstance().getString(R.string.keypress_action_none);
    }

    /**
     * A picker item whose id is the constant's name, so valueOf turns it back.
     */
    public SettingPickerItem getSettingsPickerItem() {
        return new SettingPickerItem(name(), getCaption());
    }
}
