package cz.renvalor.fixed;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.PhoneCamera;

/**
 * The start, run by {@code mvn -q test -Dtest=AppStart} (surefire's default includes leave it out
 * of the test run): launches MainActivity as Android does, lets the main
 * thread run for a few seconds, prints the visible texts of the screen and writes it to
 * target/screen.png. The REST stand-in runs in the same process on a free loopback port.
 * The phone's cameras are the camera stand-in.
 * -Duser=EMAIL registers that user on it and stores the token, as an earlier sign-in would have.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = PhoneCamera.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestApp.startHost();
        String user = System.getProperty("user");
        if (user != null) {
            TestApp.signIn(user);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This machine has a network (the loopback server is reached through it): say so to those
        // who asked, as Android does.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // The screen on top is the last fragment in the presenter's container; those below it are
        // covered.
        printTexts(activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * Android attaches the content providers the manifest declares (Firebase's and Facebook's
     * initialisers among them) before any activity starts; Robolectric leaves that to the test.
     */
    public static void installProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(context, info);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        CharSequence text = null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
        } else if (view instanceof TextInputLayout) {
            text = ((TextInputLayout) view).getHint();
        }
        if (text != null && text.length() > 0) {
            System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
