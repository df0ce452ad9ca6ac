/*
 * Exercises the gallery pick on FixedViewModelBase with a real MainActivity and native graphics.
 * pickImageFromGallery starts an ACTION_GET_CONTENT request, and the result is fed back with a
 * 2000×1000 PNG from the cache dir. An anonymous subclass captures the file and cleanup passed to
 * onImageSelected. The handed file must decode 1024 wide, three files containing the original's
 * name must be in the files dir, and running the cleanup must remove all three.
 */
package cz.renvalor.fixed.viewmodels.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import cz.renvalor.fixed.AppStart;
import cz.renvalor.fixed.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickTest {

    @Test
    public void pickedImageReachesOnImageSelectedAndCleanupDeletesItsFiles() throws Exception {
        AppStart.installProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Single-element arrays let the anonymous class store values that the test reads
        // afterwards, since inner classes can only capture effectively final locals.
        File[] selected = new File[1];
        Runnable[] cleanup = new Runnable[1];
        FixedViewModelBase model = new FixedViewModelBase(null) {
            @Override
            public int getViewId() { return 0; }

            @Override
            protected void onImageSelected(File file, Runnable cleanupOperation) {
                selected[0] = file;
                cleanup[0] = cleanupOperation;
            }
        };
        model.pickImageFromGallery();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());

        File picked = new File(activity.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            // The PNG is 2000 px wide, wider than the 1024 expected of the handed file, so the
            // width check can only pass if the image was scaled down.
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The file handed on is a scaled JPEG copy, beside the copy of the original and a small one.
        assertEquals(1024, BitmapFactory.decodeStream(new FileInputStream(selected[0])).getWidth());
        // Native graphics mode lets decodeStream report the real width checked above. The filter
        // counts every file whose name contains picked.png.
        assertEquals(3, activity.getFilesDir().listFiles((dir, name) -> name.contains("picked.png")).length);
        cleanup[0].run();
        assertEquals(0, activity.getFilesDir().listFiles((dir, name) -> name.contains("picked.png")).length);
    }
}
