/*
 * Runs one countdown timer whose only state is an in-memory expiry time, and supplies the fixed
 * list of durations a user may pick. toggle starts the timer when none is set or the last one has
 * passed, and otherwise stops it; both paths drive NotificationManager. EggTimerSetup holds the
 * chosen length in seconds and round-trips through JSON.
 */
package cz.renvalor.fixed.managers;

import android.content.Context;

import com.google.gson.Gson;

import cz.renvalor.fixed.model.settings.SettingPickerItem;

import java.util.ArrayList;
import java.util.Date;

public class EggTimerManager
{
    //Singleton
    private static EggTimerManager instance = new EggTimerManager();
    public static EggTimerManager getInstance()
    {
        return  instance;
    }
    //Singleton end

    private Date expiryDate = null;

    /**
     * Returns the first item whose id in seconds is at least value, so the list must stay in
     * ascending order. For example, 200 maps to the 300 item, while anything above 3600 falls back
     * to the first, 60-second item.
     */
    public static SettingPickerItem getPeriodForValue(Context context, int value)
    {
        for (SettingPickerItem item : getPickerItems(context))
        {
            if (value <= Integer.parseInt(item.getId()))
            {
                return item;
            }
        }
        return getPickerItems(context).get(0);
    }

    public static ArrayList<SettingPickerItem> getPickerItems(Context context)
    {
        ArrayList<SettingPickerItem> items = new ArrayList<>();
        // Ids are durations in seconds kept as strings and parsed with Integer.parseInt, so each
        // must be a plain integer.
        items.add(new SettingPickerItem("60", "1 min"));
        items.add(new SettingPickerItem("180", "3 min"));
        items.add(new SettingPickerItem("300", "5 min"));
        items.add(new SettingPickerItem("600", "10 min"));
        items.add(new SettingPickerItem("1200", "20 min"));
        items.add(new SettingPickerItem("1800", "30 min"));
        items.add(new SettingPickerItem("3600", "60 min"));

        return items;
    }

    public void toggle(EggTimerSetup setup)
    {
        // Because the expiry lives only in this field, a restarted process always sees the timer
        // as stopped.
        if (expiryDate == null || expiryDate.getTime() <= new Date().getTime())
        {
            start(setup);
        }
        else
        {
            stop(setup);
        }
    }

    private void start(EggTimerSetup setup)
    {
        expiryDate = new Date(new Date().getTime() + setup.seconds * 1000);
        NotificationManager.getInstance().notifyTimerStart(setup.seconds);
        NotificationManager.getInstance().notifyTimerStop(setup.seconds);
    }

    private void stop(EggTimerSetup setup)
    {
        expiryDate = null;
        NotificationManager.getInstance().cancelEggTimerNotification();
        NotificationManager.getInstance().notifyTimerStop(0);
    }

    public static class EggTimerSetup
    {
        public int seconds = 60;
        public int getSeconds()
        {
            return seconds;
        }

        public void setSeconds(int seconds)
        {
            this.seconds = seconds;
        }

        public String serializeToString()
        {
            return new Gson().toJson(this);
        }

        public static EggTimerSetup deserializeFromString(String json)
        {
            // A null string yields the 60-second default.
            if (json == null)
            {
                return new EggTimerSetup();
            }
            EggTimerSetup setup = new Gson().fromJson(json, EggTimerSetup.class);
            return setup;
        }
    }
}
