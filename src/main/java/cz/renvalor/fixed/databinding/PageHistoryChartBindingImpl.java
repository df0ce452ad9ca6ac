/*
 * Connects a history-chart page layout to a HistoryChartViewModelBase and keeps the views in step
 * with it. Six observable fields and the view model itself are watched in local slots 0 to 6. When
 * one of them changes, a bit is set in mDirtyFlags under the object lock. executeBindings then
 * takes all the bits at once and re-reads only the inputs whose bits are set. It pushes the
 * results into two text views, a HistoryChartView, an included empty-state binding and four
 * interval radio buttons. Taps on those buttons come back through _internalCallbackOnClick, which
 * calls onIntervalSelected on the current view model with a fixed interval.
 */
package cz.renvalor.fixed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import cz.renvalor.fixed.enums.HistoryChartTimeInterval;

/**
 * Implements the callback Listener so that each of the four OnClickListener instances can call
 * back into this binding with its own integer source id.
 */
public class PageHistoryChartBindingImpl extends PageHistoryChartBinding implements cz.renvalor.fixed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings. Slot 3, the FrameLayout, hosts the
        // layout_empty_state include, and that include's binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty_state"},
            new int[] {9},
            new int[] {cz.renvalor.fixed.R.layout.layout_empty_state});
        // Null means no extra id-based lookup takes place, so the views are found only through the
        // slot indices handed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Binding of the included empty-state layout. This binding forwards invalidation,
     * pending-binding checks, the lifecycle owner and execution to it.
     */
    @NonNull
    private final cz.renvalor.fixed.databinding.LayoutEmptyStateBinding mboundView31;
    /**
     * The chart receives its data, its value-selected listener and a visibility setting from
     * executeBindings.
     */
    @NonNull
    private final cz.renvalor.fixed.views.HistoryChartView mboundView4;
    /**
     * The four radio buttons in slots 5 to 8 show the DAY, WEEK, MONTH and YEAR captions, in that
     * order.
     */
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public PageHistoryChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, indexed by slot, with the
        // views and the included binding that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageHistoryChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots: 0 to 5 hold the view model's fields and 6
        // holds the view model, which matches the cases in onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (cz.renvalor.fixed.databinding.LayoutEmptyStateBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (cz.renvalor.fixed.views.HistoryChartView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 3);
        mCallback33 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 1);
        mCallback36 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 4);
        mCallback34 = new cz.renvalor.fixed.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed. 0x80 (flag 7) alone is enough, because
                // every block mask in executeBindings includes 0x80, and the captions and click
                // listeners are set only under 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately for
        // a full refresh.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits; otherwise the answer comes
            // from the included binding.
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
        // 36 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false to tell the caller that this layout does not use the variable.
        if (36 == variableId) {
            setViewModel((cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase ViewModel) {
        // Moves slot 6 onto the new view model, so later property changes on it arrive in
        // onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is part of every view-model block mask (0xc0, 0xc2, 0xc4, 0xc8, 0xd0,
            // 0xe1, 0xe0), so a new view model causes every field to be re-read. The 0x80-only
            // captions block does not run.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this binding.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler returns true
        // only when it has recorded a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentInterval((androidx.databinding.ObservableField<cz.renvalor.fixed.enums.HistoryChartTimeInterval>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelChartData((androidx.databinding.ObservableField<io.swagger.client.model.HistoryFiltersModel>) object, fieldId);
            case 6 :
                return onChangeViewModel((cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0, the all-properties id that ObservableField reports when its value is
        // set, marks the field dirty. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentInterval(androidx.databinding.ObservableField<cz.renvalor.fixed.enums.HistoryChartTimeInterval> ViewModelCurrentInterval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueText(androidx.databinding.ObservableField<java.lang.String> ViewModelValueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChartData(androidx.databinding.ObservableField<io.swagger.client.model.HistoryFiltersModel> ViewModelChartData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x40, which re-reads every field in the same
     * way as setViewModel.
     */
    private boolean onChangeViewModel(cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while the
        // views are being updated sets fresh bits for a later pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentIntervalCaptionY = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean viewModelCurrentIntervalIsDayViewModelOne = false;
        io.swagger.client.model.HistoryFiltersModel viewModelChartDataGet = null;
        java.lang.String viewModelCurrentIntervalCaptionMo = null;
        java.lang.String viewModelValueTextGetValue = null;
        int viewModelChartDataGetSize = 0;
        boolean viewModelChartDataGetSizeInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        cz.renvalor.fixed.enums.HistoryChartTimeInterval viewModelCurrentIntervalGetValue = null;
        cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel viewModelEmptyStateGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValueText = null;
        boolean viewModelCurrentIntervalIsYearViewModelOne = false;
        java.lang.String viewModelCurrentIntervalCaptionWe = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs at the same time.
        cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase viewModel = mViewModel;
        java.lang.String viewModelTimeTextGet = null;
        androidx.databinding.ObservableField<cz.renvalor.fixed.enums.HistoryChartTimeInterval> viewModelCurrentInterval = null;
        androidx.databinding.ObservableField<cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel> viewModelEmptyState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBusy = null;
        boolean viewModelCurrentIntervalIsWeekViewModelOne = false;
        androidx.databinding.ObservableField<io.swagger.client.model.HistoryFiltersModel> viewModelChartData = null;
        boolean viewModelCurrentIntervalIsMonthViewModelOn = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        boolean viewModelChartDataGetSizeInt0True = false;
        java.lang.String viewModelCurrentIntervalCaptionDa = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0Viewbooleanlayout = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0True = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0TrueViewbooleanlayout = 0;
        OnChartValueSelectedListener viewModelOnChartValueSelectedListener = null;

        // 0xff covers flags 0 to 7, so the read section runs for any change to a view-model field,
        // for a new view model, or for a full invalidation.
        if ((dirtyFlags & 0xffL) != 0) {


            // The chart listener is a plain getter and is not observed, so it is refreshed only on
            // a new view model (0x40) or a full invalidation (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChartValueSelectedListener
                        viewModelOnChartValueSelectedListener = viewModel.getOnChartValueSelectedListener();
                    }
            }
            // Each block mask is 0x80 | 0x40 | the field's own bit; for example 0xc2 = 0x80 + 0x40
            // + 0x2 for timeText.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    // The slot is re-registered even with null, so slot 1 follows the current
                    // timeText field, or stops observing when there is no view model.
                    updateRegistration(1, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentInterval
                        viewModelCurrentInterval = viewModel.currentInterval;
                    }
                    updateRegistration(2, viewModelCurrentInterval);


                    // When there is no view model or no interval, the value stays null and all
                    // four comparisons below are false, so no radio button is checked.
                    if (viewModelCurrentInterval != null) {
                        // read viewModel.currentInterval.get()
                        viewModelCurrentIntervalGetValue = viewModelCurrentInterval.get();
                    }


                    // read viewModel.currentInterval.get() == HistoryChartTimeInterval.YEAR
                    viewModelCurrentIntervalIsYearViewModelOne = (viewModelCurrentIntervalGetValue) == (HistoryChartTimeInterval.YEAR);
                    // read viewModel.currentInterval.get() == HistoryChartTimeInterval.DAY
                    viewModelCurrentIntervalIsDayViewModelOne = (viewModelCurrentIntervalGetValue) == (HistoryChartTimeInterval.DAY);
                    // read viewModel.currentInterval.get() == HistoryChartTimeInterval.WEEK
                    viewModelCurrentIntervalIsWeekViewModelOne = (viewModelCurrentIntervalGetValue) == (HistoryChartTimeInterval.WEEK);
                    // read viewModel.currentInterval.get() == HistoryChartTimeInterval.MONTH
                    viewModelCurrentIntervalIsMonthViewModelOn = (viewModelCurrentIntervalGetValue) == (HistoryChartTimeInterval.MONTH);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    updateRegistration(3, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGetValue = viewModelEmptyState.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueText
                        viewModelValueText = viewModel.valueText;
                    }
                    updateRegistration(4, viewModelValueText);


                    if (viewModelValueText != null) {
                        // read viewModel.valueText.get()
                        viewModelValueTextGetValue = viewModelValueText.get();
                    }
            }
            // 0xe1 = 0x80 | 0x40 | 0x20 | 0x1. The chart-data block also runs when only isBusy
            // changes, because the visibility results combine the busy state with the data size.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartData
                        viewModelChartData = viewModel.chartData;
                    }
                    updateRegistration(5, viewModelChartData);


                    if (viewModelChartData != null) {
                        // read viewModel.chartData.get()
                        viewModelChartDataGet = viewModelChartData.get();
                    }


                    // A null view model, chartData field or value leaves the size at 0, so the
                    // data is treated as empty: the empty state shows once the page is not busy.
                    if (viewModelChartDataGet != null) {
                        // read viewModel.chartData.get().size()
                        viewModelChartDataGetSize = viewModelChartDataGet.size();
                    }


                    // read viewModel.chartData.get().size() != 0
                    viewModelChartDataGetSizeInt0 = (viewModelChartDataGetSize) != (0);
                    // read viewModel.chartData.get().size() == 0
                    viewModelChartDataGetSizeInt0True = (viewModelChartDataGetSize) == (0);
                // These bits exist only in the local copy. Size 5 sets 0x800 and 0x100, and size 0
                // sets 0x400 and 0x200, so one bit of 0xa00 is always set. The isBusy block below
                // therefore runs whenever this block does.
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelChartDataGetSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xe1L) != 0) {
                    if(viewModelChartDataGetSizeInt0True) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // The captions are constant enum values, so they are read only on a full invalidation
        // (0x80).
        if (((dirtyFlags & 0x80L) != 0)) {
                    // read HistoryChartTimeInterval.YEAR.getCaption()
                    viewModelCurrentIntervalCaptionY = cz.renvalor.fixed.enums.HistoryChartTimeInterval.YEAR.getCaption();
                    // read HistoryChartTimeInterval.MONTH.getCaption()
                    viewModelCurrentIntervalCaptionMo = cz.renvalor.fixed.enums.HistoryChartTimeInterval.MONTH.getCaption();
                    // read HistoryChartTimeInterval.WEEK.getCaption()
                    viewModelCurrentIntervalCaptionWe = cz.renvalor.fixed.enums.HistoryChartTimeInterval.WEEK.getCaption();
                    // read HistoryChartTimeInterval.DAY.getCaption()
                    viewModelCurrentIntervalCaptionDa = cz.renvalor.fixed.enums.HistoryChartTimeInterval.DAY.getCaption();
        }
        // Entered only through the 0x200 or 0x800 bit set above. isBusy is therefore registered in
        // slot 0 whenever the chart block runs, and a busy change (0x1, inside 0xe1) brings the
        // pass back here.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy;
                }
                updateRegistration(0, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGetValue = viewModelIsBusy.get();
                }


                // read safeUnbox(viewModel.isBusy.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                // read !safeUnbox(viewModel.isBusy.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue;
        }

        // The chart is VISIBLE only when the page is not busy and the size is non-zero. The empty
        // state is VISIBLE only when the page is not busy and the size is 0. While busy, both are
        // GONE. Example: busy false and size 5 give chart VISIBLE and empty state GONE.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() != 0)
                androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) && (viewModelChartDataGetSizeInt0));
                // read (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() == 0)
                androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0True = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) && (viewModelChartDataGetSizeInt0True));
            if((dirtyFlags & 0xe1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0True) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xe1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() == 0) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0TrueViewbooleanlayout = ((androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0True) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() != 0) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0Viewbooleanlayout = ((androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The included layout receives the current EmptyStateViewModel, or null when the field
            // or view model is missing.
            this.mboundView31.setEmptyState(viewModelEmptyStateGetValue);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.mboundView31.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0TrueViewbooleanlayout);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChartDataGetSizeInt0Viewbooleanlayout);
        }
        // 0xe0 leaves out the isBusy bit 0x1, so a change to the busy state alone does not hand
        // the same data to the chart again.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView4.setChartData(viewModelChartDataGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView4.setOnChartValueSelectedListener(viewModelOnChartValueSelectedListener);
        }
        // The captions and click listeners are attached only on a full invalidation. The listeners
        // call through mViewModel at click time, so a later view model swap needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentIntervalCaptionDa);
            this.mboundView5.setOnClickListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentIntervalCaptionWe);
            this.mboundView6.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentIntervalCaptionMo);
            this.mboundView7.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCurrentIntervalCaptionY);
            this.mboundView8.setOnClickListener(mCallback36);
        }
        // Exactly one button is checked when currentInterval holds DAY, WEEK, MONTH or YEAR.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelCurrentIntervalIsDayViewModelOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelCurrentIntervalIsWeekViewModelOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelCurrentIntervalIsMonthViewModelOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelCurrentIntervalIsYearViewModelOne);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView1 shows valueText and mboundView2 shows timeText, and each is updated only
            // when its own field or the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelValueTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeTextGet);
        }
        // Runs last, so the included binding applies the empty state that was set on it earlier in
        // this pass.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the integer that each OnClickListener was built with in the
        // constructor: 1 means DAY, 2 WEEK, 3 MONTH and 4 YEAR.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Because mViewModel is copied into a local first, a view model cleared at the
                // same time cannot be dereferenced after the check. A click with no view model
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIntervalSelected(cz.renvalor.fixed.enums.HistoryChartTimeInterval.MONTH);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIntervalSelected(cz.renvalor.fixed.enums.HistoryChartTimeInterval.DAY);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIntervalSelected(cz.renvalor.fixed.enums.HistoryChartTimeInterval.YEAR);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.renvalor.fixed.viewmodels.devicedetail.charts.HistoryChartViewModelBase viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIntervalSelected(cz.renvalor.fixed.enums.HistoryChartTimeInterval.WEEK);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.currentInterval
        flag 3 (0x8L): viewModel.emptyState
        flag 4 (0x10L): viewModel.valueText
        flag 5 (0x20L): viewModel.chartData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.chartData.get().size() == 0 ? true : false
        flag 9 (0x200L): viewModel.chartData.get().size() == 0 ? true : false
        flag 10 (0x400L): viewModel.chartData.get().size() != 0 ? true : false
        flag 11 (0x800L): viewModel.chartData.get().size() != 0 ? true : false
        flag 12 (0x1000L): (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() != 0) ? true : false
        flag 13 (0x2000L): (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() != 0) ? true : false
        flag 14 (0x4000L): (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() == 0) ? true : false
        flag 15 (0x8000L): (!safeUnbox(viewModel.isBusy.get())) && (viewModel.chartData.get().size() == 0) ? true : false
    flag mapping end*/
}
