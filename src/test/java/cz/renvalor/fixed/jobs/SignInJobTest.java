package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login → e-mail and password → Log in: token stored, main tabs shown; bad input and a refusal alert. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @Test
    public void signInShowsTheMainTabsAndBadInputOrRefusalAlerts() throws Exception {
        TestApp.startHost();
        TestApp.signIn("ann@example.com");
        // Clearing the credentials makes the launch land on the login view model cast below rather
        // than on the main tabs.
        UserManager.getInstance().clearLoginCredentials();
        MainActivity activity = TestApp.launch();
        LoginViewModel login = (LoginViewModel) TestApp.top(activity);

        // Only the password is set, so the empty e-mail triggers the fill-in alert before the
        // format check is reached.
        login.password.set("wrong1");
        TestApp.click(activity, "Log in");
        assertTrue(TestApp.alertSays("Fill in the e-mail and the password."));
        login.email.set("ann@example");
        TestApp.click(activity, "Log in");
        assertTrue(TestApp.alertSays("Enter a valid e-mail."));
        login.email.set("ann@example.com");
        TestApp.click(activity, "Log in");
        // The two local checks above are asserted directly, but the host's refusal comes back
        // asynchronously and so needs settle.
        assertTrue(TestApp.settle(() -> TestApp.alertSays("Wrong e-mail or password.")));

        login.password.set("secret1");
        TestApp.click(activity, "Log in");
        // The main tabs, with the terms a fresh user has yet to accept on top.
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof TermsOfServiceViewModel));
        assertNotNull(UserManager.getInstance().getApiToken());
    }
}
