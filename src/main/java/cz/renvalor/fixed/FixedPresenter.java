/*
 * Chooses the app's root screen from the user's login state and keeps it in step as that state
 * changes. resolveRoot registers a callback on UserManager's isLogged observable, then runs
 * handleLoginState once, which installs the main tab view model when logged in or the login view
 * model otherwise. Because the callback is held in a static field, a presenter created later
 * unhooks the earlier one's callback when it resolves its root.
 */
package cz.renvalor.fixed;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;

import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;

import mvvm.Presenter;

public class FixedPresenter extends Presenter {

    /**
     * Static, so it is shared across all presenters; only the most recently registered callback
     * stays attached to isLogged.
     */
    private static Observable.OnPropertyChangedCallback loginCallback;

    public FixedPresenter(Activity activity, int rootLayoutId, FragmentManager fragmentManager) {
        super(activity, rootLayoutId, fragmentManager);

    }

    /**
     * The listener is added before the first root is chosen, so every later login or logout also
     * swaps the root. Calling this again replaces the earlier listener.
     */
    public void resolveRoot() {
        if (loginCallback != null) {
            UserManager.getInstance().isLogged.removeOnPropertyChangedCallback(loginCallback);
        }
        loginCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                handleLoginState();
            }
        };
        UserManager.getInstance().isLogged.addOnPropertyChangedCallback(loginCallback);
        handleLoginState();
    }

    /**
     * Builds a new view model on each call and replaces the root without checking the current one,
     * so every change notification from isLogged rebuilds the root screen.
     */
    private void handleLoginState() {
        if (UserManager.getInstance().isLogged.get()) {
            changeRoot(new MainTabViewModel(null));
        } else {
            changeRoot(new LoginViewModel(null));
        }
    }
}
