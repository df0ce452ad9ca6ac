/*
 * Walks registration from the login screen by calling the form's registerAction directly and
 * reading each outcome from an alert. The checks run in order: empty fields, short password,
 * mismatch, then success. Each failure leaves one field to correct before the next attempt. After
 * success and OK, the same LoginViewModel instance must be on top with the credentials copied in
 * and a chooser started. A second registration with the same e-mail must then be refused by the
 * server.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;
import cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login → Register → form → Register: success alert, back on Login filled in, mail chooser; bad input and a used e-mail alert. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Test
    public void registeringFillsInTheLoginAndAUsedEmailIsRefused() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.launch();
        LoginViewModel login = (LoginViewModel) TestApp.top(activity);
        TestApp.click(activity, "Register");
        RegistrationViewModel form = (RegistrationViewModel) TestApp.top(activity);

        // Nothing has been entered yet, so the empty-fields rule fires first.
        form.registerAction();
        assertTrue(TestApp.alertSays("Fill in all fields."));
        form.email.set("bob@example.com");
        form.password.set("abcd");
        form.passwordAgain.set("abcd");
        form.registerAction();
        // Both passwords are 4 characters, so only the length rule can fail here.
        assertTrue(TestApp.alertSays("The password must have at least 5 characters."));
        form.password.set("abcde");
        form.passwordAgain.set("abcdE");
        form.registerAction();
        // The two entries differ only in the case of the last letter, so equality is
        // case-sensitive.
        assertTrue(TestApp.alertSays("The passwords do not match."));
        form.passwordAgain.set("abcde");
        form.registerAction();
        assertTrue(TestApp.settle(() -> TestApp.alertSays("Your account was created. You can sign in now.")));
        TestApp.answer("OK");

        // assertSame shows that the flow returned to the existing login screen instead of opening
        // a new one.
        assertSame(login, TestApp.top(activity));
        assertEquals("bob@example.com", login.email.get());
        assertEquals("abcde", login.password.get());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        TestApp.click(activity, "Register");
        form = (RegistrationViewModel) TestApp.top(activity);
        form.email.set("bob@example.com");
        form.password.set("abcde");
        form.passwordAgain.set("abcde");
        form.registerAction();
        assertTrue(TestApp.settle(() -> TestApp.alertSays("An account with this e-mail already exists.")));
    }
}
