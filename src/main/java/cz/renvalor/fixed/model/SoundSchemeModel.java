/*
 * Holds one sound scheme as a fixed set of values: a numeric id, a display name and four int sound
 * references for the connect, disconnect, beep and general events. asPickerItem turns it into an
 * entry for a settings picker.
 */
package cz.renvalor.fixed.model;

import cz.renvalor.fixed.model.settings.SettingPickerItem;

public class SoundSchemeModel {
    private int id;
    private String name;
    private int soundNameConnect;
    private int soundNameDisconnect;
    private int soundNameBeep;
    private int soundNameGeneral;

    public SoundSchemeModel(int id, String name, int soundNameConnect, int soundNameDisconnect,
                            int soundNameBeep, int soundNameGeneral) {
        this.id = id;
        this.name = name;
        this.soundNameConnect = soundNameConnect;
        this.soundNameDisconnect = soundNameDisconnect;
        this.soundNameBeep = soundNameBeep;
        this.soundNameGeneral = soundNameGeneral;
    }

    /**
     * The id is turned into a string for the picker, so scheme 3 becomes an item with id "3" and
     * its name as caption.
     */
    public SettingPickerItem asPickerItem() {
        return new SettingPickerItem("" + this.id, this.name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSoundNameConnect() {
        return soundNameConnect;
    }

    public int getSoundNameDisconnect() {
        return soundNameDisconnect;
    }

    public int getSoundNameBeep() {
        return soundNameBeep;
    }

    public int getSoundNameGeneral() {
        return soundNameGeneral;
    }
}
