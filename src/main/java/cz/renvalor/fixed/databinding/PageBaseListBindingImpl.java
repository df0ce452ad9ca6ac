/*
 * Binds a BaseListViewModel to a page made of a pull-to-refresh list, a footer row with text and
 * an included empty-state layout. Setters and observable callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the model values the set bits affect, and pushes them to the views. The included
 * empty-state binding is kept in step: invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to it. A pull gesture on the refresh layout comes back through
 * _internalCallbackOnRefresh to whichever model is current at that moment.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;

/**
 * Implementing the refresh Listener lets the OnRefreshListener built in the constructor call back
 * into this binding, tagged with source id 1.
 */
public class PageBaseListBindingImpl extends PageBaseListBinding implements cz.renvalor.fixed.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the bound views; the setIncludes call places layout_empty_state inside
        // the view at index 0 (the root frame) and stores its binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_state"},
            new int[] {5},
            new int[] {R.layout.layout_empty_state});
        // With no id-only views, every slot in the bindings array is a bound view or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.ExtendedRecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView4;
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutEmptyStateBinding mboundView01;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback45;

    public PageBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a six-entry array, indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots (0 to 4) that onFieldChange later
        // receives; slot 1 of the bindings array is the SwipeRefreshLayout, which the superclass
        // keeps as swiperefresh.
        super(bindingComponent, root, 5
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view carries no binding
        // marker once mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.ExtendedRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView01 = (cz.renvalor.fixed.databinding.LayoutEmptyStateBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.swiperefresh.setTag(null);
        // Links this binding to the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback45 = new cz.renvalor.fixed.generated.callback.OnRefreshListener(this, 1);
        // The field starts as all ones, but this call replaces it with only the invalidate-all
        // bit, so the first pass runs every section once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any earlier bits are dropped, which is harmless because 0x20
        // is part of every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so both bindings redraw from scratch on the next frame.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id leaves the binding unchanged and reports
        // false.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel ViewModel) {
        // Moves observation to the new model in slot 3, so its change events arrive as
        // localFieldId 3; a null model just drops the previous listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the included binding so both follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n maps to dirty bit 1 << n, matching the flag mapping at the end of
        // the class; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDataSource((cz.renvalor.fixed.utils.ExtendedObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flag; returning true tells the base class to schedule a rebind,
     * false leaves things as they were.
     */
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(cz.renvalor.fixed.utils.ExtendedObservableArrayList ViewModelDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because only fieldId 0 is handled, a change event carrying any other id for a single model
     * property does not refresh the page.
     */
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        // Copying and clearing the flags under the same lock lets changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel viewModelEmptyStateGet = null;
        float viewModelListTopPadding = 0.0f;
        cz.renvalor.fixed.utils.ExtendedObservableArrayList viewModelDataSource = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.String viewModelFooterText = null;
        androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel> viewModelEmptyState = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnDataSourceBind = null;
        boolean viewModelIsRefreshingGet = false;
        boolean viewModelHasPullToRefresh = false;
        boolean viewModelFooterTextJavaLangObjectNull = false;
        int viewModelFooterTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean viewModelDataSourceSizeInt0 = false;
        int viewModelDataSourceSizeInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelEmptyStateGetJavaLangObjectNull = false;
        boolean showEmptyState = false;
        java.lang.Boolean viewModelIsBusyGet = null;
        boolean viewModelIsBusyGetNot = false;
        boolean showEmptyStateView = false;
        int emptyStateVisibility = 0;

        // Mask 0x3f covers input flags 0 to 5; the model is read only when at least one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x28 is the model plus invalidate-all: footerText, listTopPadding and
            // hasPullToRefresh are plain reads, not observed, so they refresh only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {

                    // With a null model the defaults remain: top padding 0, footer text null
                    // (footer row GONE) and pull-to-refresh disabled.
                    if (viewModel != null) {
                        // read viewModel.hasPullToRefresh()
                        viewModelHasPullToRefresh = viewModel.hasPullToRefresh();
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.getFooterText();
                        // read viewModel.listTopPadding
                        viewModelListTopPadding = viewModel.getListTopPadding();
                    }


                    // read viewModel.footerText == null
                    viewModelFooterTextJavaLangObjectNull = (viewModelFooterText) == (null);
                // The branch bits 0x100 and 0x200 are set only in the local copy of the flags;
                // mDirtyFlags is not touched here.
                if((dirtyFlags & 0x28L) != 0) {
                    if(viewModelFooterTextJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.footerText == null ? View.GONE : View.VISIBLE
                    viewModelFooterTextJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelFooterTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x2a reacts to the emptyState field being set, a new model or invalidate-all.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }
                // Observing emptyState in slot 1 makes a set() on it mark bit 0x2.
                updateRegistration(1, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGet = viewModelEmptyState.get();
                    }
            }
            // Mask 0x2f also includes isBusy and emptyState, because the empty-state visibility
            // computed later needs the list size even when only one of those changed.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSource
                        viewModelDataSource = viewModel.getDataSource();
                    }
                // Slot 2 observes the data source, so change events for it mark bit 0x4.
                updateRegistration(2, viewModelDataSource);


                    // read viewModel.dataSource.size() == 0
                    viewModelDataSourceSizeInt0 = ((viewModelDataSource != null) ? (viewModelDataSource.size()) : (0)) == (0);
                if((dirtyFlags & 0x2fL) != 0) {
                    // Bit 0x800 (empty list) is what later makes the emptyState value get read and
                    // checked.
                    if(viewModelDataSourceSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // These bits follow the same size test but only for passes covered by mask 0x2c,
                // which drives the refresh layout's visibility.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelDataSourceSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.dataSource.size() == 0 ? View.GONE : View.VISIBLE
                    viewModelDataSourceSizeInt0ViewGONEViewVISIBLE = (((dirtyFlags & 0x2cL) != 0) && (viewModelDataSourceSizeInt0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // onDataSourceBind is a plain field read, refreshed only when the model or data source
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDataSourceBind
                        viewModelOnDataSourceBind = viewModel.onDataSourceBind;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                // Slot 4 observes isRefreshing, so toggling it marks bit 0x10.
                updateRegistration(4, viewModelIsRefreshing);


                    // A null isRefreshing field leaves the spinner state false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
        }
        // only an empty list needs the empty state model
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
            // Registering again here keeps emptyState observed on passes where only the data
            // source or busy flag changed and the 0x2a block was skipped.
            updateRegistration(1, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }


                // read viewModel.emptyState.get() != null
                viewModelEmptyStateGetJavaLangObjectNull = (viewModelEmptyStateGet) != (null);
        }
        // showEmptyState is true only when the list is empty and emptyState holds a non-null
        // model; a non-empty list always gives false.
        if ((dirtyFlags & 0x2fL) != 0) {

                // read viewModel.dataSource.size() == 0 ? viewModel.emptyState.get() != null : false
                showEmptyState = ((viewModelDataSourceSizeInt0) ? (viewModelEmptyStateGetJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x2fL) != 0) {
                // Bit 0x80 (empty state may show) is what lets isBusy be read and observed below.
                if(showEmptyState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isBusy is read and observed only when showEmptyState is true; otherwise its value is not
        // needed.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy;
                }
            updateRegistration(0, viewModelIsBusy);


                // safeUnbox turns a null Boolean into false, so a missing isBusy field or an unset
                // value counts as not busy.
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy.get();
                }


                // read !safeUnbox(viewModel.isBusy.get())
                viewModelIsBusyGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGet);
        }
        // Example: 0 items, emptyState set, isBusy null gives showEmptyState true, not busy, so
        // the empty view is VISIBLE; with 3 items showEmptyState is false and the empty view is
        // GONE whatever isBusy holds.
        if ((dirtyFlags & 0x2fL) != 0) {

                // read showEmptyState ? !viewModel.isBusy.get() : false
                showEmptyStateView = ((showEmptyState) ? (viewModelIsBusyGetNot) : (false));
            if((dirtyFlags & 0x2fL) != 0) {
                if(showEmptyStateView) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read showEmptyStateView ? View.VISIBLE : View.GONE
                emptyStateVisibility = ((showEmptyStateView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // Visibility is set on the include's root view, so the whole empty-state layout
            // appears or hides together.
            this.mboundView01.getRoot().setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The include receives the current emptyState value; a null value is passed on
            // unchanged.
            this.mboundView01.setEmptyState(viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Footer visibility and text come from the same footerText read, so a null text hides
            // the row and a non-null one shows it.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView2, viewModelListTopPadding);
            this.mboundView3.setVisibility(viewModelFooterTextJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFooterText);
            // hasPullToRefresh only enables or disables the gesture; the refresh listener stays
            // attached either way.
            this.swiperefresh.setEnabled(viewModelHasPullToRefresh);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The item binding is built from onDataSourceBind and attached together with the data
            // source; when the model is null both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnDataSourceBind), viewModelDataSource, null, null, null, null);
            // The refresh layout, which holds the list, goes GONE when the list is empty and
            // VISIBLE otherwise.
            this.swiperefresh.setVisibility(viewModelDataSourceSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Mirrors the model's isRefreshing value onto the spinner, so the model has to clear
            // it after a refresh.
            this.swiperefresh.setRefreshing(viewModelIsRefreshingGet);
        }
        // The callback never changes, so it is attached only on the invalidate-all pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.swiperefresh.setOnRefreshListener(mCallback45);
        }
        // The included binding runs its own pending bindings after it has received the new
        // emptyState.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        cz.renvalor.fixed.viewmodels.baselistview.BaseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the null check and the call use the same
        // instance; sourceId is not consulted, as only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model bound the pull gesture does nothing, and the spinner stays as
            // isRefreshing last set it.
            viewModel.handlePullToRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.emptyState
        flag 2 (0x4L): viewModel.dataSource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.isRefreshing
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): empty state may not show
        flag 7 (0x80L): empty state may show
        flag 8 (0x100L): viewModel.footerText != null
        flag 9 (0x200L): viewModel.footerText == null
        flag 10 (0x400L): viewModel.dataSource.size() != 0
        flag 11 (0x800L): viewModel.dataSource.size() == 0
        flag 12 (0x1000L): viewModel.dataSource.size() != 0 (swiperefresh visibility)
        flag 13 (0x2000L): viewModel.dataSource.size() == 0 (swiperefresh visibility)
        flag 14 (0x4000L): empty state view hidden
        flag 15 (0x8000L): empty state view visible
    flag mapping end*/
}
