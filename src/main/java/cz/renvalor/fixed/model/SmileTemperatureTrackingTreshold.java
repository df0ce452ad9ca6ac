package cz.renvalor.fixed.model;

import android.content.Context;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.settings.SettingPickerItem;

import java.util.ArrayList;

public class SmileTemperatureTrackingTreshold {
    /**
     * Returns the disabled item for 0, otherwise the first item, in list order, whose id is at
     * least value. For example, 4 gives "5°C", and anything above 10 falls back to the first item.
     */
    public static SettingPickerItem getPickerForValue(Context context, int value) {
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
        items.add(new SettingPickerItem("1", "1°C"));
        items.add(new SettingPickerItem("2", "2°C"));
        items.add(new SettingPickerItem("5", "5°C"));
        items.add(new SettingPickerItem("10", "10°C"));
        items.add(new SettingPickerItem("0", context.getString(R.string.general_disabled)));

        return items;
    };
}
