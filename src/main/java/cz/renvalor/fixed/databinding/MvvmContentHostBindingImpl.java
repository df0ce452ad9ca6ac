/*
 * Concrete binding for mvvm_content_host that keeps the search view text, the search view
 * visibility and the app bar background in step with the view model. Each observable it follows
 * has its own local slot (0 search text, 1 included page host, 2 visibility flag, 3 toolbar
 * drawable, 4 the view model) and its own bit in mDirtyFlags. Change callbacks and setViewModel
 * set bits and request a rebind; executeBindings takes and clears the bits under the lock,
 * re-reads only the affected fields and writes only the affected views. Text typed into the search
 * view flows back through an inverse listener into viewModel.searchText, and the included
 * page-host binding is invalidated, given the lifecycle owner and rebound together with this one.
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

import cz.renvalor.fixed.R;

import mvvm.ViewModelBase;
import mvvm.views.BindableSearchView;

public class MvvmContentHostBindingImpl extends MvvmContentHostBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five bound views: 0 the root LinearLayout, 1 the app bar, 2 the search view, 3 the included
    // page host and 4 the toolbar; the include registered on view 0 places the mvvm_page_host
    // binding at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"mvvm_page_host"},
        new int[] {3},
        new int[] {R.layout.mvvm_page_host});
    // The toolbar is found by its id and stored at index 4 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final BindableSearchView mboundView2;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView2searchTextAttrChanged = new InverseBindingListener() {
    // Called when the search view reports a text change; it copies the view's current text into
    // viewModel.searchText and does nothing when the view model or that field is null. Setting the
    // field fires slot 0's callback, which marks bit 0x1 for the next bind.
    @Override
    public void onChange() {
      // Inverse of viewModel.searchText.get()
      //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = BindableSearchView.getRealValue(mboundView2);
      // localize variables for thread safety
      // viewModel.searchText
      ObservableField<String> viewModelSearchText = null;
      // viewModel
      ViewModelBase viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelSearchText = viewModel.searchText;

        boolean viewModelSearchTextJavaLangObjectNull = false;

        viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
        if (viewModelSearchTextJavaLangObjectNull) {

          viewModelSearchText.set(((String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Bits: 0x1 search text, 0x2 page host, 0x4 visibility flag, 0x8 toolbar drawable, 0x10 view
   * model, 0x20 full refresh; the starting value -1 is replaced by the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public MvvmContentHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a five-element array using the include and id
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MvvmContentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (AppBarLayout) bindings[1]
        , (MvvmPageHostBinding) bindings[3]
        , (Toolbar) bindings[4]
        );
    this.appbarlayout.setTag(null);
    // Registers the included binding as a child of this one.
    setContainedBinding(this.main);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (BindableSearchView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which also attaches the search view listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone triggers a full refresh because every group test in executeBindings includes
        // it: 0x31, 0x34, 0x38 and 0x3d all contain 0x20.
        mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own dirty flags, so it is invalidated separately.
    main.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here as well.
    if (main.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 36 is the id of the viewModel variable
    if (36 == variableId) {
      setViewModel((ViewModelBase) variable);
    }
    else {
      // Any other id is not a variable of this layout, so false tells the caller nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ViewModelBase ViewModel) {
    // Slot 4 follows the view model object itself and replaces any earlier registration; bit 0x10
    // then marks all three read groups, since 0x31, 0x34 and 0x38 each contain 0x10.
    updateRegistration(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding's viewModel property before the rebind is scheduled.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding follows the same lifecycle.
    this.main.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a slot to its handler; each handler sets its bit only when fieldId is 0 and returns
    // true to request a rebind. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeMain((MvvmPageHostBinding) object, fieldId);
      case 2 :
        return onChangeViewModelIsSearchViewVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelToolbarColor((ObservableField<Drawable>) object, fieldId);
      case 4 :
        return onChangeViewModel((ViewModelBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMain(MvvmPageHostBinding Main, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSearchViewVisible(ObservableBoolean ViewModelIsSearchViewVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToolbarColor(ObservableField<Drawable> ViewModelToolbarColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * A change to the view model object marks 0x10, which re-reads the search text, the visibility
   * flag and the toolbar drawable.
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
    // Taking and clearing the bits under the lock means a change that arrives during this bind
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String javaLangStringViewModelSearchTextGet = null;
    ObservableField<String> viewModelSearchText = null;
    ViewModelBase viewModel = mViewModel;
    ObservableField<Drawable> viewModelToolbarColor = null;
    int viewModelIsSearchViewVisibleViewVISIBLEViewGONE = 0;
    Drawable viewModelToolbarColorGet = null;
    boolean viewModelIsSearchViewVisible_get = false;
    ObservableBoolean viewModelIsSearchViewVisible = null;

    // 0x3d is every bit except 0x2, so a change in the page host alone skips all reads from the
    // view model.
    if ((dirtyFlags & 0x3dL) != 0) {

      // Runs for a text change (0x1), a new view model (0x10) or a full refresh (0x20).
      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.searchText
            viewModelSearchText = viewModel.searchText;
          }
          // Called even when the field is null, so slot 0 always follows the current view model.
          updateRegistration(0, viewModelSearchText);

          if (viewModelSearchText != null) {
            // read viewModel.searchText.get()
            javaLangStringViewModelSearchTextGet = viewModelSearchText.get();
          }
      }
      // Runs for 0x4, 0x10 or 0x20. A null view model, a null field or a false value all leave the
      // flag false, which gives View.GONE and hides the search view.
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.isSearchViewVisible
            viewModelIsSearchViewVisible = viewModel.isSearchViewVisible;
          }
          updateRegistration(2, viewModelIsSearchViewVisible);

          if (viewModelIsSearchViewVisible != null) {
            // read viewModel.isSearchViewVisible.get()
            viewModelIsSearchViewVisible_get = viewModelIsSearchViewVisible.get();
          }
        // Records the chosen branch in the local copy of the flags: 0x80 for visible, 0x40 for
        // gone.
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelIsSearchViewVisible_get) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }

        // read viewModel.isSearchViewVisible.get() ? View.VISIBLE : View.GONE
        viewModelIsSearchViewVisibleViewVISIBLEViewGONE = ((viewModelIsSearchViewVisible_get) ? (View.VISIBLE) : (View.GONE));
      }
      // Runs for 0x8, 0x10 or 0x20; a missing view model or field leaves the drawable null.
      if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.toolbarColor
            viewModelToolbarColor = viewModel.toolbarColor;
          }
          updateRegistration(3, viewModelToolbarColor);

          if (viewModelToolbarColor != null) {
            // read viewModel.toolbarColor.get()
            viewModelToolbarColorGet = viewModelToolbarColor.get();
          }
      }
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null drawable clears the app bar background.
      ViewBindingAdapter.setBackground(this.appbarlayout, viewModelToolbarColorGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.mboundView2.setVisibility(viewModelIsSearchViewVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Pushes the model text into the search view, including text that the inverse listener has
      // just stored.
      BindableSearchView.setRealValue(this.mboundView2, javaLangStringViewModelSearchTextGet);
    }
    // The listener is attached only on a full refresh, which the constructor guarantees for the
    // first bind.
    if ((dirtyFlags & 0x20L) != 0) {

      BindableSearchView.setListener(this.mboundView2, (InverseBindingListener)mboundView2searchTextAttrChanged);
    }
    // Runs the included binding's pending work in the same pass.
    executeBindingsOn(main);
  }
}
