package mvvm;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import mvvm.hosts.BaseFragmentHost;
import mvvm.hosts.ContentFragmentHost;
import mvvm.hosts.TabbedFragmentHost;

/**
 * Shows view models as fragments in one container: a TabbedFragmentHost for a composite model, a
 * ContentFragmentHost for any other. The fragment manager's back stack is the navigation stack.
 * Each change is done when the call returns; those asked for while the activity is paused are done
 * when it resumes.
 */
public class Presenter {
    static Presenter current;

    private final Activity activity;
    private final int rootLayoutId;
    private final FragmentManager fragmentManager;
    private boolean paused;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public Presenter(Activity activity, int rootLayoutId, FragmentManager fragmentManager) {
        this.activity = activity;
        this.rootLayoutId = rootLayoutId;
        this.fragmentManager = fragmentManager;
        current = this;
    }

    public Context getContext() {
        return activity;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void push(ViewModelBase viewModel) {
        run(() -> {
            fragmentManager.beginTransaction()
                    .add(rootLayoutId, createHost(viewModel))
                    .addToBackStack(null)
                    .commit();
            fragmentManager.executePendingTransactions();
        });
    }

    public void pop() {
        run(() -> fragmentManager.popBackStackImmediate());
    }

    public void popToRoot() {
        run(() -> fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
    }

    /**
     * Clears the stack and shows the model as the new root, which has no back arrow.
     */
    public void changeRoot(ViewModelBase viewModel) {
        popToRoot();
        run(() -> fragmentManager.beginTransaction()
                .replace(rootLayoutId, createHost(viewModel))
                .commitNow());
    }

    /**
     * TRUE when the top model consumed back, FALSE when the stack can be popped, null at the root.
     */
    public Boolean onBackPressed() {
        Fragment top = fragmentManager.findFragmentById(rootLayoutId);
        if (top instanceof BaseFragmentHost && ((BaseFragmentHost) top).getViewModelBase().onBackPressed()) {
            return true;
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            return false;
        }
        return null;
    }

    public void resumePresenter() {
        paused = false;
        for (Runnable runnable : pending) {
            runnable.run();
        }
        pending.clear();
    }

    public void pausePresenter() {
        paused = true;
    }

    private void run(Runnable runnable) {
        if (paused) {
            pending.add(runnable);
        } else {
            runnable.run();
        }
    }

    private BaseFragmentHost createHost(ViewModelBase viewModel) {
        BaseFragmentHost host = viewModel instanceof CompositeViewModelBase ? new TabbedFragmentHost() : new ContentFragmentHost();
        host.setViewModelBase(viewModel);
        return host;
    }
}
