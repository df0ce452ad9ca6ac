/*
 * Tab binding whose only work is finding views. sViewsWithIds maps R.id.custom_tab_text to slot 1,
 * and the root LinearLayout sits in slot 0; the text view goes to the base class and the root to a
 * private field. With no variables and no observed fields, the dirty-flag cycle does little:
 * invalidateAll sets 0x1 and executeBindings only clears it.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.views.styleables.StyleableTextView;

public class LayoutTabBindingImpl extends LayoutTabBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression are looked up through this table; the value
    // is their slot in the bindings array.
    sViewsWithIds.put(R.id.custom_tab_text, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // Guarded By: this
  private long mDirtyFlags = -1L;

  public LayoutTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at index 0 and the tab text at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since nothing observable is registered.
    super(bindingComponent, root, 0
        , (StyleableTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is what makes hasPendingBindings return false after a rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
