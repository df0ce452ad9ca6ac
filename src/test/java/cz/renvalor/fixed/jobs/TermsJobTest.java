package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms over the main tabs hold the back key; Disagree logs out; Agree saves both flags and closes. */
@RunWith(RobolectricTestRunner.class)
public class TermsJobTest {

    @Test
    public void backIsHeldDisagreeLogsOutAgreeSavesTheFlags() throws Exception {
        TestApp.startHost();
        TestApp.signIn("eve@example.com");
        MainActivity activity = TestApp.launch();
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof TermsOfServiceViewModel));
        // Back must not finish the activity while the terms are showing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        TestApp.click(activity, "I disagree");
        // No settle is needed here, since the disagree path reaches the login screen at once.
        assertTrue(TestApp.top(activity) instanceof LoginViewModel);

        // The activity stays open on login, and the terms come back for the newly signed-in user.
        TestApp.signIn("fay@example.com");
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof TermsOfServiceViewModel));
        TermsOfServiceViewModel terms = (TermsOfServiceViewModel) TestApp.top(activity);
        // Both boxes are ticked before agreeing; the GET below checks that each flag reached the
        // host.
        terms.serviceAgreed.set(true);
        terms.privacyAgreed.set(true);
        TestApp.click(activity, "I agree");
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof MainTabViewModel));
        JsonObject user = TestApp.call("GET", "/user", null).getAsJsonObject();
        assertTrue(user.get("termsAndConditions").getAsBoolean() && user.get("privacyPolicy").getAsBoolean());
    }
}
