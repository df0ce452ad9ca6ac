package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.ble.BLEDevice;
import cz.renvalor.fixed.ble.BLEManager;
import cz.renvalor.fixed.model.userprefs.KeyPress;
import cz.renvalor.fixed.model.userprefs.KeyPressType;
import cz.renvalor.fixed.model.userprefs.KeyType;
import cz.renvalor.fixed.viewmodels.SelfieViewModel;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

import standin.BleTag;
import standin.PhoneCamera;

/**
 * A connected Smile → Functions → Camera shutter (asks for the camera, then opens the
 * selfie screen) → the shutter saves a JPEG under DCIM/Camera and asks for a media scan; a single
 * press of the tag takes the next picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneCamera.class)
public class CameraShutterJobTest {

    @Test
    public void shutterAndTagPressSavePhotos() throws Exception {
        BleTag tag = new BleTag("AA:BB:CC:00:00:21", "SMILE", "1802");
        MainActivity activity = TagApp.launch(null, "AA:BB:CC:00:00:21", "smile", "Keys");
        assertTrue(TestApp.settle(tag::isConnected));
        BLEDevice smile = BLEManager.getInstance().getKnownDevices().get(0);
        TagApp.markConnected(smile);
        assertTrue(TestApp.settle(() -> TagApp.pair("AA:BB:CC:00:00:21").device.get() != null));

        TagApp.tap(activity, "Keys");
        TagApp.tap(activity, "Functions");
        TagApp.tap(activity, "Camera shutter");
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TagApp.tap(activity, "Camera shutter");
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof SelfieViewModel));

        // Android gives a shown SurfaceView its surface and tells the holder's callbacks (the camera
        // view opens the camera then); Robolectric's SurfaceView leaves that out.
        ViewGroup camera = activity.findViewById(R.id.cameraView);
        assertTrue(TestApp.settle(() -> camera.getWidth() > 0));
        FakeSurfaceHolder surface = shadowOf((SurfaceView) camera.getChildAt(0)).getFakeSurfaceHolder();
        surface.getCallbacks().forEach(callback -> callback.surfaceCreated(surface));
        surface.emitSurfaceChanged(PixelFormat.RGBX_8888, camera.getWidth(), camera.getHeight());

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        ((ViewGroup) activity.findViewById(R.id.lastImageView).getParent()).getChildAt(1).performClick();
        assertTrue(TestApp.settle(() -> dir.list() != null && dir.list().length == 1));
        assertTrue(TestApp.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && i.getData().getPath().startsWith(dir.getPath()))));

        // The shutter flash fades out over 2 s, on the wall clock too (a photo's file is named by
        // its second); then the status characteristic's 0x08 (its UUID is blank in the app) would
        // raise a single press.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        smile.keyPressed.raise(new KeyPress(Collections.singleton(KeyType.Primary), KeyPressType.SinglePress));
        assertTrue(TestApp.settle(() -> dir.list().length == 2));
    }
}
