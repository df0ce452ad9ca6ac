/*
 * A layout that hosts a SurfaceView preview through the android.hardware.Camera API and takes
 * still photos. Surface callbacks drive the camera: surfaceCreated opens a camera whose facing
 * matches cameraFacing, surfaceChanged starts the preview, and surfaceDestroyed stops and releases
 * it. A shot, started by takePicture or by a single BLE key press while the view is attached, is
 * rotated to match the display and given to onPhotoTaken. It is also written as a JPEG to
 * DCIM/Camera on a background task and announced to the media scanner. isProcessing blocks new
 * shots until the white flash after the shutter has faded and the preview restarts.
 */
package cz.renvalor.fixed.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.model.userprefs.KeyPressType;
import cz.renvalor.fixed.tasks.BLEKeyPressTask;
import cz.renvalor.fixed.utils.Event;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CameraView extends RelativeLayout implements SurfaceHolder.Callback {

  public static final String TAG = "CameraView";

  SurfaceView mSurfaceView;
  SurfaceHolder mHolder;
  Camera mCamera;
  private Logger log = LoggerFactory.getLogger(getClass());
  /**
   * The requested facing. mCameraId below holds the index that initCamera actually opened.
   */
  int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
  private int mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
  /**
   * Set by takePicture and cleared only when the flash animation ends.
   */
  boolean isProcessing = false;

  public final ObservableField<Bitmap> lastPhoto = new ObservableField<>();
  Consumer<Bitmap> onPhotoTaken;


  public CameraView(Context context) {
    super(context);
    this.init();
  }

  public CameraView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init();
  }

  public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.init();
  }

  public CameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.init();
  }

  public void setOnPhotoTaken(Consumer<Bitmap> onPhotoTaken) {
    this.onPhotoTaken = onPhotoTaken;
  }

  /**
   * Releases the current camera, opens one with the new facing, and restarts the preview on the
   * last known holder. Passing the current facing does nothing, and with no holder, setupCamera
   * opens the camera without a preview.
   */
  public void setCameraFacing(int facing) {
    if (this.cameraFacing != facing) {
      this.cameraFacing = facing;
      this.destroyCamera();
      this.initCamera();
      this.setupCamera(this.mHolder);
    }
  }

  /**
   * A mode the device rejects makes setParameters throw a RuntimeException, which is logged.
   * Without an open camera, nothing happens.
   */
  public void setFlashMode(String mode) {
    if (this.mCamera != null) {
      try {
        Camera.Parameters params = this.mCamera.getParameters();
        if (params != null) {
          params.setFlashMode(mode);
          this.mCamera.setParameters(params);
        }
      } catch (RuntimeException e) {
        this.log.error("setFlashMode: " + e.getLocalizedMessage());
      }
    }
  }

  private void initCamera() {
    Camera.CameraInfo info = new Camera.CameraInfo();
    int numCameras = Camera.getNumberOfCameras();
    // Uses the first matching camera that opens. If opening throws, the loop moves on to the next
    // camera with that facing, and if none opens, mCamera stays null.
    for (int cameraId = 0; cameraId < numCameras; cameraId++) {
      Camera.getCameraInfo(cameraId, info);
      if (info.facing == this.cameraFacing) {
        try {
          this.mCamera = Camera.open(cameraId);
          this.mCameraId = cameraId;
          CameraView.setCameraDisplayOrientation(MainActivity.getInstance(), cameraId, this.mCamera);
          Camera.Parameters parms = this.mCamera.getParameters();
          List<Camera.Size> sizes = parms.getSupportedPictureSizes();
          if (sizes.size() > 0) {
            // Takes the first entry of the supported list; which size that is depends on the order
            // the device reports.
            parms.setPictureSize(sizes.get(0).width, sizes.get(0).height);
          }
          this.mCamera.setParameters(parms);
          return;
        } catch (RuntimeException e) {
          this.log.error("Camera failed to open: " + e.getLocalizedMessage());
        }
      }
    }
  }

  private void destroyCamera() {
    if (this.mCamera != null) {
      this.mCamera.stopPreview();
      this.mCamera.setPreviewCallback(null);
      this.mCamera.release();
      this.mCamera = null;
    }
  }

  private void setupCamera(SurfaceHolder holder) {
    if (this.mCamera == null) {
      return;
    }
    if (holder == null) {
      return;
    }

    // We have to stop preview before making changes.
    this.mCamera.stopPreview();

    Camera.Parameters parameters = this.mCamera.getParameters();

    this.mCamera.setParameters(parameters);
    try {
      // Uses the field rather than the parameter. surfaceChanged assigns the field just before,
      // and setCameraFacing passes the field itself.
      this.mCamera.setPreviewDisplay(this.mHolder);
      this.mCamera.startPreview();
    } catch (IOException e) {
      this.log.error("setupCamera startPreview: " + e.getLocalizedMessage());
    }
  }

  public void takePicture() {
    // Drops calls while a shot is in progress. Callers must have an open camera; the key handler
    // checks mCamera first.
    if (this.isProcessing) {
      return;
    }
    this.isProcessing = true;
    this.mCamera.takePicture(this.shutterCallback, null, this.pictureCallback);
  }

  private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
      // For a back camera with sensor orientation 90 and display rotation 0, this gives (90 - 0 +
      // 360) % 360 = 90.
      int angle = CameraView.getRotationAngle(MainActivity.getInstance(), CameraView.this.mCameraId);
      if (CameraView.this.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        angle += 180;
      }

      // For the front camera, the vertical flip in rotate followed by the extra 180° amounts to a
      // horizontal mirror before the display angle is applied.
      Bitmap bitmapImage = CameraView.rotate(BitmapFactory.decodeByteArray(data, 0, data.length), angle, CameraView.this.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT);

      // Compresses and writes the file off the main thread, then broadcasts from onPostExecute.
      new AsyncTask<Bitmap, Void, File>() {
        @Override
        protected File doInBackground(Bitmap... bitmaps) {
          File pictureFile = CameraView.getOutputPhotosFile();
          if (pictureFile == null) {
            CameraView.this.log.error("onPictureTaken: Error creating media file, check storage permissions");
            return null;
          }

          try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return pictureFile;
          } catch (FileNotFoundException e) {
            CameraView.this.log.error("onPictureTaken: File not found: " + e.getMessage());
          } catch (IOException e) {
            CameraView.this.log.error("onPictureTaken: Error accessing file: " + e.getMessage());
          }
          return null;
        }

        @Override
        protected void onPostExecute(File file) {
          super.onPostExecute(file);
          if (file != null) {
            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            CameraView.this.getContext().sendBroadcast(intent);
          }
        }
      }.execute(bitmapImage);

      // Runs before the background save has finished, with the same bitmap the task is
      // compressing.
      if (CameraView.this.onPhotoTaken != null) {
        CameraView.this.onPhotoTaken.accept(bitmapImage);
      }
    }
  };

  private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
    public void onShutter() {
      // Overlays a full-size white view and fades it out over 2000 ms as the flash effect.
      final View v = new FrameLayout(CameraView.this.getContext());
      v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      v.setBackgroundColor(Color.WHITE);
      CameraView.this.addView(v);
      CameraView.this.requestFocus();
      AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
      fadeOut.setDuration(2000);
      fadeOut.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // Removes the overlay, restarts the preview after the capture, and only then allows the
          // next shot, so shots are at least about two seconds apart.
          CameraView.this.removeView(v);
          if (CameraView.this.mCamera != null) {
            CameraView.this.mCamera.startPreview();
          }
          CameraView.this.isProcessing = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
      v.startAnimation(fadeOut);
    }
  };

  public void shareLastImage() {
  }

  private void init() {
    this.mSurfaceView = new SurfaceView(this.getContext());
    this.addView(this.mSurfaceView);

    // get SurfaceHolder and register this
    this.mHolder = this.mSurfaceView.getHolder();
    this.mHolder.addCallback(this);
  }

  private Event.EventHandler<KeyPressType> smileKeyPressed = new Event.EventHandler<KeyPressType>() {
    @Override
    public boolean handle(KeyPressType value) {
      // Only a single press takes a picture, and the handler returns false in every case.
      if (value != KeyPressType.SinglePress) {
        return false;
      }

      if (CameraView.this.mCamera != null) {
        CameraView.this.takePicture();
      }
      return false;
    }
  };

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The key handler is active only while the view is attached to a window.
    BLEKeyPressTask.getInstance().keyPressedEvent.addHandler(this.smileKeyPressed);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    BLEKeyPressTask.getInstance().keyPressedEvent.removeHandler(this.smileKeyPressed);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // The Surface has been created, open the camera.
    this.initCamera();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    this.mHolder = holder;
    this.setupCamera(holder);
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    if (this.mCamera != null) {
      this.mCamera.stopPreview();
      this.mCamera.release();
      this.mCamera = null;
      this.mHolder = null;
    }
  }

  /**
   * Combines the sensor orientation with the display rotation. For a front camera with orientation
   * 270 at display rotation 90: (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0.
   */
  public static int getRotationAngle(Activity activity, int cameraId) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    int degrees = 0;
    switch (rotation) {
      case Surface.ROTATION_0:
        degrees = 0;
        break;
      case Surface.ROTATION_90:
        degrees = 90;
        break;
      case Surface.ROTATION_180:
        degrees = 180;
        break;
      case Surface.ROTATION_270:
        degrees = 270;
        break;
    }

    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      return (360 - ((info.orientation + degrees) % 360)) % 360; // compensate the mirror
    } else { // back-facing
      return (info.orientation - degrees + 360) % 360;
    }
  }

  /**
   * Returns a new bitmap; the bitmap passed in is left as it is.
   */
  public static Bitmap rotate(Bitmap image, int angle, boolean flip) {
    int width = image.getWidth();
    int height = image.getHeight();

    Matrix matrix = new Matrix();
    if (flip) {
      matrix.setScale(1f, -1f);
    }

    matrix.postRotate(angle);
    image = Bitmap.createBitmap(image, 0, 0, width, height, matrix, true);

    return image;

  }

  public static void setCameraDisplayOrientation(Activity activity,
                                                 int cameraId, android.hardware.Camera camera) {
    camera.setDisplayOrientation(CameraView.getRotationAngle(activity, cameraId));
  }

  private static File getOutputPhotosFile() {
    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    // Returns null when the folder cannot be created, and the save task then logs the failure and
    // writes nothing.
    if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
      Log.d(CameraView.TAG, "failed to create directory");
      return null;
    }

    // The name has one-second resolution in the default locale, so two photos saved within the
    // same second map to the same file name.
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    return mediaFile;
  }
}
