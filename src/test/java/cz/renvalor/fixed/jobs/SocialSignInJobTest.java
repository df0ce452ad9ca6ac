package cz.renvalor.fixed.jobs;

import static org.robolectric.Shadows.shadowOf;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocialSignInJobTest {

    @Test
    public void probe() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.launch();
        TestApp.click(activity, "Continue with Facebook");
        System.out.println("FB> " + shadowOf(activity).getNextStartedActivity());
        System.out.println("FB> " + shadowOf(activity).getNextStartedActivity());
        java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
        probeApple(activity.getWindow().getDecorView(), out);
        android.view.View b = out.stream().filter(v -> v instanceof com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton).findFirst().get();
        out.clear(); probeApple(b, out);
        for (android.view.View v : out) System.out.println("APPLE> child " + v + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : ""));
        b.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().get(1);
        out.clear();
        probeApple(f.getDialog().getWindow().getDecorView(), out);
        System.out.println("APPLE> view " + f.getView());
        for (android.view.View v : out) if (v instanceof android.webkit.WebView) System.out.println("APPLE> url " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
    }

    static void probeApple(android.view.View v, java.util.List<android.view.View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) probeApple(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
