/*
 * Supplies the fixed set of eight sound schemes, each pairing an id and a name with raw sound
 * resources, and resolves the user's saved scheme id to one of them. The list is built once into
 * schemes when the singleton is created. getAvailableSchemes builds a new list on every call,
 * while the picker items and the current-scheme lookup read the cached copy.
 */
package cz.renvalor.fixed.managers;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.SoundSchemeModel;
import cz.renvalor.fixed.model.settings.SettingPickerItem;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class SoundSchemeManager {

    private static SoundSchemeManager instance = new SoundSchemeManager();

    /**
     * Filled during construction, so FixedApplication must already be able to localize the default
     * name when this singleton is first touched.
     */
    private ArrayList<SoundSchemeModel> schemes = getAvailableSchemes();

    public static SoundSchemeManager getInstance() {
        return instance;
    }

    private SoundSchemeManager() {

    }

    public ArrayList<SoundSchemeModel> getAvailableSchemes() {
        ArrayList<SoundSchemeModel> schemeModels = new ArrayList<>();
        // Id 0 is listed first, so it sits at index 0, which getCurrentScheme falls back to.
        schemeModels.add(new SoundSchemeModel(0, FixedApplication.localize(R.string.settings_sounds_default), R.raw.notify_connect, R.raw.notify_disconnect, R.raw.notify_alarm, R.raw.notify_general));
        schemeModels.add(new SoundSchemeModel(1, "Comic", R.raw.comic_connect, R.raw.comic_disconnect, R.raw.comic_click, R.raw.comic_general));
        schemeModels.add(new SoundSchemeModel(2, "Game", R.raw.game_connect, R.raw.game_disconnect, R.raw.game_click, R.raw.game_general));
        schemeModels.add(new SoundSchemeModel(3, "Happy", R.raw.happy_connect, R.raw.happy_disconnect, R.raw.happy_click, R.raw.happy_general));
        schemeModels.add(new SoundSchemeModel(4, "Morning", R.raw.morning_connect, R.raw.morning_disconnect, R.raw.morning_click, R.raw.morning_general));
        schemeModels.add(new SoundSchemeModel(5, "Piano", R.raw.piano_connect, R.raw.piano_disconnect, R.raw.piano_click, R.raw.piano_general));
        schemeModels.add(new SoundSchemeModel(6, "Sunshine", R.raw.sunshine_connect, R.raw.sunshine_disconnect, R.raw.sunshine_click, R.raw.sunshine_general));
        schemeModels.add(new SoundSchemeModel(7, "Smile", R.raw.smile_connect, R.raw.smile_disconnect, R.raw.smile_click, R.raw.smile_general));
        return schemeModels;
    }

    public ArrayList<SettingPickerItem> getAvailableSchemesAsPickerItems() {
        return schemes.stream().map(SoundSchemeModel::asPickerItem).collect(Collectors.toCollection(ArrayList::new));
    }

    public SoundSchemeModel getCurrentScheme() {
        int currentSoundSchemeId = UserManager.getInstance().getSoundSchemeId();
        // An id matching no scheme yields the first entry. For example, a saved id of 9 gives the
        // default scheme, and so does the 0 that UserManager returns when nothing is saved.
        return schemes.stream().filter(soundSchemeModel -> soundSchemeModel.getId() == currentSoundSchemeId).findFirst().orElse(schemes.get(0));
    }
}
