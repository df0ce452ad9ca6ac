/*
 * Base dialog fragment that passes lifecycle events on to a view model and builds a toolbar from
 * it. The view model must be set through setViewModelBase before the fragment resumes, pauses or
 * changes configuration, because those callbacks call it without a null check; attach and detach
 * skip it when it is unset. Subclasses call setupToolbar while creating their view. It binds the
 * title and the observable menu action list, and every list change rebuilds the menu through
 * recreateActionItems. Listeners on each item's properties are tracked in actionPropertyUnbinds,
 * so each rebuild detaches the old items' listeners before it adds new ones.
 */
package mvvm.hosts;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;

import cz.renvalor.fixed.R;

import java.util.ArrayList;

import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class BaseFragmentHost extends DialogFragment {
    protected ViewModelBase viewModelBase;
    /**
     * Removal actions for every callback that bindActionProperty registered on the current menu
     * actions. Each rebuild runs them and then empties the list, so discarded menu items stop
     * receiving updates.
     */
    private final ArrayList<Runnable> actionPropertyUnbinds = new ArrayList<>();

    public ViewModelBase getViewModelBase() {
        return viewModelBase;
    }
    public void setViewModelBase(ViewModelBase viewModelBase)
    {
        this.viewModelBase = viewModelBase;
    }

    @Override
    public void onResume() {
        super.onResume();

        viewModelBase.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        viewModelBase.onPause();
    }

    /**
     * Attach maps to the view model's appearing event and detach to its disappearing event. Unlike
     * the resume, pause and configuration callbacks, both of these tolerate an unset view model.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (viewModelBase != null) {
            viewModelBase.onAppearing();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (viewModelBase != null) {
            viewModelBase.onDisappearing();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        viewModelBase.onConfigurationChanged();
    }

    /**
     * A null toolbar makes the whole method a no-op, because host layouts are searched by id and
     * may not contain one. A toolbar the view model does not want is hidden, but its title and
     * menu are still wired.
     */
    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        if (!viewModelBase.hasToolbar()) {
            toolbar.setVisibility(View.GONE);
        }

        // A back arrow is shown only when the back stack is not empty and the view model's
        // onBackPressed returns false during setup. A click asks onBackPressed again and pops the
        // stack only if the view model did not handle it.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            if (!viewModelBase.onBackPressed()) {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_arrow_back, null);
                // mutate gives this drawable its own state, so the colour filter does not carry
                // over to other uses of the same resource.
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.primaryInverseTextColor, null), PorterDuff.Mode.SRC_ATOP);

                toolbar.setNavigationIcon(drawable);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!viewModelBase.onBackPressed()) {
                            getFragmentManager().popBackStack();
                        }
                    }
                });
            }
        }

        // Sets the title once for the current value; the callback below handles only later
        // changes.
        toolbar.setTitle(viewModelBase.title.get());

        viewModelBase.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                toolbar.setTitle(viewModelBase.title.get());
            }
        });

        // Every kind of list change, including moves and removals, triggers a full rebuild rather
        // than an incremental update.
        viewModelBase.menuMenuActions.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MenuAction>>() {
            @Override
            public void onChanged(ObservableList<MenuAction> sender) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeChanged(ObservableList<MenuAction> sender, int positionStart, int itemCount) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeInserted(ObservableList<MenuAction> sender, int positionStart, int itemCount) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeMoved(ObservableList<MenuAction> sender, int fromPosition, int toPosition, int itemCount) {
                recreateActionItems(toolbar);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<MenuAction> sender, int positionStart, int itemCount) {
                recreateActionItems(toolbar);
            }
        });

        // Builds the menu for the list as it stands now, before any change has fired.
        recreateActionItems(toolbar);
    }

    /**
     * Clears the menu and unbinds the previous listeners, then adds one item per action in list
     * order. Caption, icon, visibility and enabled state are each bound to a listener and also
     * applied directly, so values present at rebuild time are shown without waiting for a change.
     */
    void recreateActionItems(Toolbar toolbar) {
        toolbar.getMenu().clear();
        actionPropertyUnbinds.forEach(Runnable::run);
        actionPropertyUnbinds.clear();
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        for (MenuAction action : viewModelBase.menuMenuActions) {
            MenuItem mi = toolbar.getMenu().add(action.caption.get());
            bindActionProperty(action.caption, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    mi.setTitle(action.caption.get());
                }
            });

            bindActionProperty(action.imageId, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    setIconForMenuItem(mi, action.imageId.get(), action.isTinted);
                }
            });
            setIconForMenuItem(mi, action.imageId.get(), action.isTinted);

            bindActionProperty(action.isVisible, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    mi.setVisible(action.isVisible.get());
                }
            });
            mi.setVisible(action.isVisible.get());

            bindActionProperty(action.isEnabled, new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    mi.setEnabled(action.isEnabled.get());
                }
            });
            mi.setEnabled(action.isEnabled.get());

            // The choice depends on the size of the whole list, not on the single item. With one
            // or two actions, each one appears on the toolbar; with three or more, all of them go
            // to the overflow menu.
            mi.setShowAsAction(viewModelBase.menuMenuActions.size() > 2 ? MenuItem.SHOW_AS_ACTION_NEVER : MenuItem.SHOW_AS_ACTION_ALWAYS);
            mi.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The click always counts as consumed, and the action's handler receives the
                    // action itself.
                    action.handler.get().invoke(action);
                    return true;
                }
            });
        }
    }

    /**
     * Registers the callback and records how to remove it, so that the next recreateActionItems
     * can detach it.
     */
    private void bindActionProperty(Observable property, Observable.OnPropertyChangedCallback callback) {
        property.addOnPropertyChangedCallback(callback);
        actionPropertyUnbinds.add(() -> property.removeOnPropertyChangedCallback(callback));
    }

    /**
     * The icon resource is applied first. Tinting happens only when requested and when the item
     * actually has an icon, and mutate keeps the tint on this item's drawable only.
     */
    private void setIconForMenuItem(MenuItem mi, int iconResourceId, boolean tinted) {
        mi.setIcon(iconResourceId);
        if (tinted) {
            Drawable wrappedDrawable = mi.getIcon();
            if (wrappedDrawable != null) {
                wrappedDrawable.mutate();
                wrappedDrawable.setColorFilter(getResources().getColor(R.color.primaryInverseTextColor), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Requires an attached activity. When no view has focus there is no window token to use, so
     * nothing is hidden.
     */
    protected void hideSoftwareKeyboard() {
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
