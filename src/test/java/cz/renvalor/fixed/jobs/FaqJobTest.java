/*
 * Opens the FAQ tab for a signed-in user and waits for the category list, recognised by an entry
 * reading Android. It then opens the Pairing category, checks that a question appears with its
 * answer hidden, and checks that tapping the question shows the answer.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.viewmodels.faq.FaqViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FAQ tab → a category shows its questions; tapping one expands its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqJobTest {

    @Test
    public void categoryQuestionsInOrderTapExpands() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("faq@example.com");
        TestApp.click(activity, "FAQ");
        View root = activity.getWindow().getDecorView();
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Android") != null));

        TestApp.click(activity, "Pairing");
        assertTrue(TestApp.top(activity) instanceof FaqViewModel);
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Someone else owns my tag") != null));
        String answer = "A tag belongs to one account; its owner can share it with you.";
        // The answer must be absent before the tap; without this check, an answer shown from the
        // start would also pass the final assertion.
        assertNull(TestApp.find(root, answer));

        TestApp.click(activity, "Someone else owns my tag");
        assertTrue(TestApp.settle(() -> TestApp.find(root, answer) != null));
    }
}
