/*
 * Signs in once so the account exists on the server, then clears the stored credentials before
 * launching. The forgotten-password dialog is answered first with an unknown address, which must
 * show the not-found alert. It is then answered with the known address, which must show the
 * check-your-e-mail alert.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login → Forgot password? → e-mail: "e-mail sent"; an unknown one is not found. */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPasswordJobTest {

    @Test
    public void aKnownEmailGetsANewPasswordAnUnknownOneIsNotFound() throws Exception {
        TestApp.startHost();
        TestApp.signIn("cid@example.com");
        UserManager.getInstance().clearLoginCredentials();
        MainActivity activity = TestApp.launch();

        TestApp.click(activity, "Forgot password?");
        TestApp.answer("OK", "nobody@example.com");
        assertTrue(TestApp.settle(() -> TestApp.alertSays("No account has this e-mail.")));

        TestApp.click(activity, "Forgot password?");
        TestApp.answer("OK", "cid@example.com");
        assertTrue(TestApp.settle(() -> TestApp.alertSays("Check your e-mail for the new password.")));
    }
}
