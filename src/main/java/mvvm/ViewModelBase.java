package mvvm;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

/**
 * Base of every screen model. Hosts bind its title, menu actions, busy flag and toolbar fields and
 * forward their lifecycle to it. Its context and presenter work from the constructor on, before the
 * model is pushed.
 */
public abstract class ViewModelBase extends BaseObservable {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Integer> iconId = new ObservableField<>();
    public final ObservableField<Integer> selectedIconId = new ObservableField<>();
    public final ObservableField<Boolean> isBusy = new ObservableField<>(false);
    public final ObservableArrayList<MenuAction> menuMenuActions = new ObservableArrayList<>();
    public final ObservableField<Drawable> toolbarColor = new ObservableField<>();
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableBoolean isSearchViewVisible = new ObservableBoolean(false);
    public final ObservableBoolean isPagerSwipeEnabled = new ObservableBoolean(false);

    protected Context context;

    /**
     * The parent is not kept; it is null for roots and for models pushed on their own.
     */
    public ViewModelBase(ViewModelBase parent) {
        context = getPresenter().getContext();
        toolbarColor.set(new ColorDrawable(context.getColor(R.color.colorAccent)));
    }

    /**
     * The data binding layout the host inflates and binds to this model.
     */
    public abstract int getViewId();

    public boolean hasToolbar() {
        return true;
    }

    /**
     * Returns true when the model consumes back, so nothing is popped and no back arrow shows.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onAppearing() {
    }

    public void onDisappearing() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onConfigurationChanged() {
    }

    /**
     * The presenter of the running activity, the last one created.
     */
    public Presenter getPresenter() {
        return Presenter.current;
    }

    public String localize(int resId) {
        return context.getString(resId);
    }

    public String localize(int resId, Object... args) {
        return context.getString(resId, args);
    }
}
