/*
 * Changes three things on the settings of one SMILE device: the name through the row's focus-loss
 * action, a category picked on a list screen, and a photo set through the chooser and a picker
 * result. It then runs a manual refresh and checks that the reloaded model keeps all three. The
 * photo URL gains the device id and 512 only in the reloaded model.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.model.settings.SettingsPhotoItemModel;
import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.viewmodels.devicedetail.DeviceSettingsViewModel;

import io.swagger.client.model.DeviceModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rename, categorise and photograph a device; all kept after a refresh. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRenameJobTest {

    @Test
    public void nameCategoryAndPhotoAreStoredAndKeptAfterRefresh() throws Exception {
        TestApp.startHost();
        DeviceSettingsScreen.signIn("owner@fixed.test", "SMILE");
        DeviceSettingsViewModel settings = DeviceSettingsScreen.open();

        settings.name.set("Car keys");
        SettingsEditTextItemModel name = DeviceSettingsScreen.row(settings, "Name");
        // The new name is committed through the row's focus-change action with false, meaning
        // focus was lost. The screen title then follows it.
        name.getFocusChangedAction().accept(false);
        assertEquals("Car keys", settings.title.get());

        DeviceSettingsScreen.<SettingsTextItemModel>row(settings, "Category").onRowClick();
        // Category opens a list screen. Tapping Wallet returns the settings screen to the top.
        TestApp.settle(() -> TestApp.find(DeviceSettingsScreen.activity.getWindow().getDecorView(), "Wallet") != null);
        TestApp.click(DeviceSettingsScreen.activity, "Wallet");
        TestApp.settle(() -> TestApp.top(DeviceSettingsScreen.activity) == settings);

        // The photo row is the one with an empty title.
        DeviceSettingsScreen.<SettingsPhotoItemModel>row(settings, "").onClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Chooser item 1 leads to an activity started for a result. Idling the main looper lets
        // that request go out.
        chooser.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(DeviceSettingsScreen.activity).getNextStartedActivityForResult().intent;
        File picked = new File(DeviceSettingsScreen.activity.getCacheDir(), "keys.png");
        // A 64×64 PNG written to the cache dir becomes the picked image.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered as RESULT_OK with the file's URI.
        shadowOf(DeviceSettingsScreen.activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        DevicePair pair = DevicePairList.getInstance().devices.get(0);
        // The upload is asynchronous, so the test waits until photoURL points under /files/photo-.
        assertTrue(TestApp.settle(() -> pair.photoURL.get() != null && pair.photoURL.get().contains("/files/photo-")));

        // The old model object is kept, so settle can wait until the refresh replaces it.
        DeviceModel before = pair.deviceModel.get();
        DevicePairListRefreshTask.getInstance().manualRefresh(e -> { });
        TestApp.settle(() -> pair.deviceModel.get() != before);
        assertEquals("Car keys", pair.deviceModel.get().getName());
        assertEquals("Wallet", pair.deviceModel.get().getCategory().getName());
        // After the refresh the URL names the device and size, for example
        // /files/photo-AA:BB:CC:00:00:01-512.
        assertTrue(pair.photoURL.get().contains("/files/photo-" + DeviceSettingsScreen.ID + "-512"));
    }
}
