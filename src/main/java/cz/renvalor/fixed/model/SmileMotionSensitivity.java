/*
 * Defines three motion sensitivity presets, low, medium and high. Each pairs a value from 1 to 3
 * and a localized caption with a detection period, a count of movements within that period and a
 * recording interval. The presets are built once, when the class initializes, so their captions
 * are resolved at that moment. Lookups map either a value or a parameter triple back to one
 * preset, and getPickerItems lists the presets for a picker with the value as the item id.
 */
package cz.renvalor.fixed.model;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.settings.SettingPickerItem;

import java.util.ArrayList;

public class SmileMotionSensitivity {
    /**
     * The three presets share the 5 s period and the count of 4 and differ only in the recording
     * interval: 90, 45 and 10 seconds.
     */
    private static SmileMotionSensitivity low = new SmileMotionSensitivity(1,
            FixedApplication.localize(R.string.smile_settings_motion_sensitivity_low),
            5,
            4,
            90);

    private static SmileMotionSensitivity medium = new SmileMotionSensitivity(2,
            FixedApplication.localize(R.string.smile_settings_motion_sensitivity_medium),
            5,
            4,
            45);

    private static  SmileMotionSensitivity high = new SmileMotionSensitivity(3,
            FixedApplication.localize(R.string.smile_settings_motion_sensitivity_high),
            5,
            4,
            10);

    private int value;
    private String caption;
    private int detectPeriodSec;
    private int movingTimesInDetectingPeriodCount;
    private int recordingIntervalSec;

    public SmileMotionSensitivity(int value,
                                   String caption,
                                   int detectPeriodSec,
                                   int movingTimesInDetectingPeriodCount,
                                   int recordingIntervalSec) {
        this.value = value;
        this.caption = caption;
        this.detectPeriodSec = detectPeriodSec;
        this.movingTimesInDetectingPeriodCount = movingTimesInDetectingPeriodCount;
        this.recordingIntervalSec = recordingIntervalSec;
    }

    public String getTitle() {
        return caption;
    }

    public String getSubtitle() {
        return "xx";
    }

    public int getValue() {
        return value;
    }

    public int getDetectPeriodSec() {
        return detectPeriodSec;
    }

    public int getMovingTimesInDetectingPeriodCount() {
        return movingTimesInDetectingPeriodCount;
    }

    public int getRecordingIntervalSec() {
        return recordingIntervalSec;
    }

    /**
     * Any value other than 1, 2 or 3, such as 0 or 4, yields low.
     */
    public static SmileMotionSensitivity getSensitivityForValue(int value) {
        switch (value) {
            case 1:
                return low;

            case 2:
                return medium;

            case 3:
                return high;
        }

        return low;
    }

    /**
     * All three numbers must match a preset exactly; otherwise medium is returned. For example,
     * (5, 4, 45) gives medium by match, (5, 4, 30) gives medium by fallback, and (5, 4, 10) gives
     * high.
     */
    public static SmileMotionSensitivity getSensitivityForParameters(int detectPeriodSec,
                                                             int movingTimesInDetectingPeriodCount,
                                                             int recordingIntervalSec) {
        if ((low.detectPeriodSec == detectPeriodSec) &&
        (low.movingTimesInDetectingPeriodCount == movingTimesInDetectingPeriodCount) &&
        (low.recordingIntervalSec == recordingIntervalSec)) {
            return low;
        }

        if ((medium.detectPeriodSec == detectPeriodSec)
            && (medium.movingTimesInDetectingPeriodCount == movingTimesInDetectingPeriodCount)
            && (medium.recordingIntervalSec == recordingIntervalSec)) {
            return medium;
        }

        if ((high.detectPeriodSec == detectPeriodSec)
                && (high.movingTimesInDetectingPeriodCount == movingTimesInDetectingPeriodCount)
                && (high.recordingIntervalSec == recordingIntervalSec)) {
            return high;
        }

        return medium;
    }

    public static ArrayList<SettingPickerItem> getPickerItems() {
        ArrayList<SettingPickerItem> items = new ArrayList<>();

        // Ids are the preset values as strings, "1" to "3", so passing Integer.parseInt(id) to
        // getSensitivityForValue returns the chosen preset.
        items.add(new SettingPickerItem(low.getValue() + "", low.getTitle()));
        items.add(new SettingPickerItem(medium.getValue() + "", medium.getTitle()));
        items.add(new SettingPickerItem(high.getValue() + "", high.getTitle()));

        return items;
    }
}
