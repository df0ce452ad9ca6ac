/*
 * Drives a fresh install from the launcher start. With no stored sign-in, the top model is the
 * login screen, and a click on the Register text pushes registration. The first back pops
 * registration and the second back finishes the activity.
 */
package cz.renvalor.fixed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;
import cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void freshInstallStartsOnLoginRegisterOpensAndBackReturnsThenFinishes() throws Exception {
        // Providers are attached before launch, as Android does when the process starts; no REST
        // host is started for this test.
        AppStart.installProviders();
        MainActivity activity = TestApp.launch();
        assertTrue(TestApp.top(activity) instanceof LoginViewModel);

        TestApp.click(activity, "Register");
        assertTrue(TestApp.top(activity) instanceof RegistrationViewModel);

        // Idling the main looper lets the work queued by the back press run before the top model
        // is read.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApp.top(activity) instanceof LoginViewModel);
        assertFalse(activity.isFinishing());

        // With only the root model left, back is not consumed, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
