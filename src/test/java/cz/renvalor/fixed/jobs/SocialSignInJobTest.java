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
        android.view.View apple = activity.findViewById(android.R.id.content);
        java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
        probeApple(activity.getWindow().getDecorView(), out);
        System.out.println("APPLE> " + out);
        out.get(0).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("APPLE> frags " + activity.getSupportFragmentManager().getFragments());
        System.out.println("APPLE> next " + shadowOf(activity).getNextStartedActivity());
    }

    static void probeApple(android.view.View v, java.util.List<android.view.View> out) {
        if (v instanceof com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton) out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) probeApple(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
