/*
 * Binds a tabbed host screen to a ViewModelBase: the app bar background, the search view's
 * visibility and text, and the pager's swipe switch follow four observable fields of the view
 * model, and text typed into the search view is written back into viewModel.searchText. Setting
 * the view model, or a change in one of its observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the dirty fields, re-registers their observers and pushes the values to the views. The
 * included list-separator binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package cz.renvalor.fixed.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.renvalor.fixed.R;

import mvvm.ViewModelBase;
import mvvm.views.BindableSearchView;
import mvvm.views.BindableViewPager;

public class MvvmTabbedHostBindingImpl extends MvvmTabbedHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the binding array built by mapBindings; the view in slot 3 holds an
        // include of layout_list_separator whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_separator"},
            new int[] {5},
            new int[] {R.layout.layout_list_separator});
        // The toolbar and the bottom navigation carry no expressions, so they are found through
        // their ids and put in slots 6 and 7 for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The search view in slot 2 gets its visibility, its text and the inverse text listener from
     * executeBindings.
     */
    @Nullable
    private final BindableSearchView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Child binding of the included separator; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final LayoutListSeparatorBinding mboundView31;
    // listeners
    private InverseBindingListener mboundView2searchTextAttrChanged = new InverseBindingListener() {
        // Called when the search view reports a text change; it does nothing while the view model
        // or its searchText is null. Setting the field fires onFieldChange slot 0, which marks
        // flag 0x1, so the next pass hands the value back to the view through setRealValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = BindableSearchView.getRealValue(mboundView2);
            // localize variables for thread safety
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel
            ViewModelBase viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MvvmTabbedHostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-entry array, using sIncludes and
        // sViewsWithIds to place the included binding and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MvvmTabbedHostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Five observable slots: 0 searchText, 1 isSearchViewVisible, 2 toolbarColor, 3
        // isPagerSwipeEnabled, 4 the view model itself. Slots 1, 7, 4 and 6 of the array become
        // appbarlayout, the bottom navigation, tabhost and the toolbar.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[1]
            , (BottomNavigationView) bindings[7]
            , (BindableViewPager) bindings[4]
            , (Toolbar) bindings[6]
            );
        this.appbarlayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (BindableSearchView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (LayoutListSeparatorBinding) bindings[5];
        // Registers the separator binding as a child so it runs as part of this binding's passes.
        setContainedBinding(this.mboundView31);
        this.tabhost.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so all
                // four fields are re-read anyway, and it is the only bit that installs the inverse
                // text listener.
                mDirtyFlags = 0x20L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either a dirty bit here or pending bindings in the included separator.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36, the id setViewModel notifies, is accepted; for any other id the
        // method returns false and stores nothing.
        if (36 == variableId) {
            setViewModel((ViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewModelBase ViewModel) {
        // Observing the view model in slot 4 routes its whole-object changes to onChangeViewModel.
        // Bit 0x10 is in every field mask, so replacing the view model re-reads all four fields.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets the dirty bit of
        // its slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearchViewVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelToolbarColor((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPagerSwipeEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((ViewModelBase) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableField and ObservableBoolean send
     * from set; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelSearchText(ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchViewVisible(ObservableBoolean ViewModelIsSearchViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarColor(ObservableField<Drawable> ViewModelToolbarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPagerSwipeEnabled(ObservableBoolean ViewModelIsPagerSwipeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model marks it dirty; notifications for a single
     * property of it leave the flags alone.
     */
    private boolean onChangeViewModel(ViewModelBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        ObservableBoolean viewModelIsSearchViewVisible = null;
        boolean viewModelIsSearchViewVisibleGet = false;
        int viewModelIsSearchViewVisibleViewVISIBLEViewGONE = 0;
        Drawable viewModelToolbarColorGet = null;
        boolean viewModelIsPagerSwipeEnabledGet = false;
        ObservableField<java.lang.String> viewModelSearchText = null;
        ViewModelBase viewModel = mViewModel;
        ObservableBoolean viewModelIsPagerSwipeEnabled = null;
        ObservableField<Drawable> viewModelToolbarColor = null;

        // 0x3f covers bits 0 to 5; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the field's own bit plus 0x10 (view model replaced) plus 0x20 (full
            // invalidation). Example: searchText.set gives 0x1, so only this block and the
            // setRealValue step below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    // Points slot 0 at the current field object, or at null when there is none, so
                    // after a view model swap the old field's changes no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchViewVisible
                        viewModelIsSearchViewVisible = viewModel.isSearchViewVisible;
                    }
                    updateRegistration(1, viewModelIsSearchViewVisible);


                    // If the view model or its field is null, the value stays false and the search
                    // view becomes GONE; true gives VISIBLE.
                    if (viewModelIsSearchViewVisible != null) {
                        // read viewModel.isSearchViewVisible.get()
                        viewModelIsSearchViewVisibleGet = viewModelIsSearchViewVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsSearchViewVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelIsSearchViewVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsSearchViewVisibleViewVISIBLEViewGONE = ((viewModelIsSearchViewVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarColor
                        viewModelToolbarColor = viewModel.toolbarColor;
                    }
                    updateRegistration(2, viewModelToolbarColor);


                    // With no view model or field, the background passed to the app bar is null.
                    if (viewModelToolbarColor != null) {
                        // read viewModel.toolbarColor.get()
                        viewModelToolbarColorGet = viewModelToolbarColor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPagerSwipeEnabled
                        viewModelIsPagerSwipeEnabled = viewModel.isPagerSwipeEnabled;
                    }
                    updateRegistration(3, viewModelIsPagerSwipeEnabled);


                    // With no view model or field, swiping on the pager is turned off.
                    if (viewModelIsPagerSwipeEnabled != null) {
                        // read viewModel.isPagerSwipeEnabled.get()
                        viewModelIsPagerSwipeEnabledGet = viewModelIsPagerSwipeEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.setBackground(this.appbarlayout, viewModelToolbarColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelIsSearchViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindableSearchView.setRealValue(this.mboundView2, viewModelSearchTextGet);
        }
        // The inverse listener is installed only on a full invalidation; it reads mViewModel each
        // time it fires, so a view model swap needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            BindableSearchView.setListener(this.mboundView2, mboundView2searchTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tabhost.setIsSwipeEnabled(viewModelIsPagerSwipeEnabledGet);
        }
        // Runs the separator's pending bindings within the same pass.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.isSearchViewVisible
        flag 2 (0x4L): viewModel.toolbarColor
        flag 3 (0x8L): viewModel.isPagerSwipeEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isSearchViewVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isSearchViewVisible ? View.VISIBLE : View.GONE
    }
    flag mapping end*/
}
