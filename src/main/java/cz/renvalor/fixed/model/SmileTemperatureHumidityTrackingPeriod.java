package cz.renvalor.fixed.model;

import android.content.Context;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.settings.SettingPickerItem;

import java.util.ArrayList;

public class SmileTemperatureHumidityTrackingPeriod {
    /**
     * Returns the disabled item for 0, otherwise the first item, in list order, whose id is at
     * least value. For example, 30 gives "60 min", and anything above 180 falls back to the first
     * item.
     */
    public static SettingPickerItem getPeriodForValue(Context context, int value) {
        for(SettingPickerItem item : getPickerItems(context)) {
            if (value == 0 ? Integer.parseInt(item.getId()) == 0 : value <= Integer.parseInt(item.getId())) {
                return item;
            }
        }

        return getPickerItems(context).get(0);
    }

    public static ArrayList<SettingPickerItem> getPickerItems(Context context) {
        ArrayList<SettingPickerItem> items = new ArrayList<>();

        // Ids are parsed as integers by the lookup and must stay ascending for it to round up.
        items.add(new SettingPickerItem("1", "1 min"));
        items.add(new SettingPickerItem("10", "10 min"));
        items.add(new SettingPickerItem("60", "60 min"));
        items.add(new SettingPickerItem("180", "180 min"));
        items.add(new SettingPickerItem("0", context.getString(R.string.general_disabled)));

        return items;
    };
}
