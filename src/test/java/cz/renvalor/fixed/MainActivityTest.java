package cz.renvalor.fixed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;
import cz.renvalor.fixed.viewmodels.intro.RegistrationViewModel;

import mvvm.ViewModelBase;
import mvvm.hosts.BaseFragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void freshInstallStartsOnLoginRegisterOpensAndBackReturnsThenFinishes() throws Exception {
        AppStart.installProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(top(activity) instanceof LoginViewModel);

        View register = find(activity.getWindow().getDecorView(), "Register");
        while (!register.isClickable()) {
            register = (View) register.getParent();
        }
        register.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(activity) instanceof RegistrationViewModel);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(activity) instanceof LoginViewModel);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static ViewModelBase top(MainActivity activity) {
        return ((BaseFragmentHost) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).getViewModelBase();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
