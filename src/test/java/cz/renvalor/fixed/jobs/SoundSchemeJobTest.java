/*
 * Checks the sound-scheme setting. Setting a scheme on the settings view model plays that scheme's
 * sample through a MediaPlayer. A later key-press notification is then posted on a channel whose
 * sound is the scheme's click resource. Robolectric's media player shadow is configured before the
 * app starts, so the players created are recorded in creation order.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.media.MediaPlayer;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.settings.SettingPickerItem;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Settings → Sounds → a scheme; its sample plays and later notifications sound it. */
@RunWith(RobolectricTestRunner.class)
public class SoundSchemeJobTest {

    @Test
    public void chosenSchemePlaysASampleAndSoundsLaterNotifications() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The shadow player needs media info for each data source it is given; this provider
        // returns an empty MediaInfo for every source so that any resource URI can be prepared and
        // started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("sound@example.com");
        // The settings tab is the third child, at index 2, of the main tab view model.
        SettingsViewModel settings = (SettingsViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(2);

        SettingPickerItem piano = new SettingPickerItem("5", "Piano");
        // Setting the observable directly is enough to start the sample; no picker dialog is
        // involved.
        settings.currentSoundScheme.set(piano);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(DataSource.toDataSource("android.resource://cz.renvalor.fixed/" + R.raw.piano_general), players.get(0).getDataSource());

        // This is the app's own NotificationManager, fully qualified because the Android class of
        // the same name is imported; the arguments are a tag address and name.
        cz.renvalor.fixed.managers.NotificationManager.getInstance().notifyKeyPressed("AA:BB:CC:DD:EE:01", "Keys");
        NotificationManager system = activity.getSystemService(NotificationManager.class);
        // The sound is set on the channel, not on the notification, so the channel is looked up by
        // the id of the first posted notification.
        assertEquals("android.resource://cz.renvalor.fixed/" + R.raw.piano_click,
                String.valueOf(system.getNotificationChannel(shadowOf(system).getAllNotifications().get(0).getChannelId()).getSound()));
    }
}
