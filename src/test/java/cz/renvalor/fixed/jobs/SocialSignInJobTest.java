/*
 * Checks that both social buttons on the login screen hand off the sign-in rather than complete
 * it. Facebook starts the Facebook SDK activity, and Apple adds a fragment whose WebView loads
 * Apple's authorize page.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login → Facebook / Apple: each hands over to its sign-in service, which is not reachable from here. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInJobTest {

    @Test
    public void facebookAndAppleOpenTheirSignIn() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.launch();
        TestApp.click(activity, "Continue with Facebook");
        assertEquals("com.facebook.FacebookActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestApp.click(activity, "Sign in with Apple");
        // The Apple sign-in fragment is at index 1 in the activity's fragment manager, and its
        // root view is the WebView whose last loaded URL is checked.
        WebView apple = (WebView) activity.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(shadowOf(apple).getLastLoadedUrl().startsWith("https://appleid.apple.com/auth/authorize?"));
    }
}
