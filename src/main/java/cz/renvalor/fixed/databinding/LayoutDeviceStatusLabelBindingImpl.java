/*
 * Pushes the status label values into a card's icon and text: the formatted value becomes the
 * text, the drawable becomes the icon, and the limit result's color tints both. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then updates
 * only the views whose bits are set. Nothing is registered for observation, so the views change
 * only through the setters or setVariable.
 */
package cz.renvalor.fixed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceStatusLabelBindingImpl extends LayoutDeviceStatusLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids and no included layouts, all three views are found by their tags and fill
        // slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final cz.renvalor.fixed.views.TintImageView mboundView1;
    @NonNull
    private final cz.renvalor.fixed.views.styleables.StyleableTextView mboundView2;

    public LayoutDeviceStatusLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceStatusLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.renvalor.fixed.views.TintImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.renvalor.fixed.views.styleables.StyleableTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and appears in all three masks 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21, 35 and 15 are the ids of limitResult, valueFormatted and iconDrawable; any other id
        // returns false.
        if (21 == variableId) {
            setLimitResult((cz.renvalor.fixed.enums.ValueLimitResult) variable);
        }
        else if (35 == variableId) {
            setValueFormatted((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLimitResult(@Nullable cz.renvalor.fixed.enums.ValueLimitResult LimitResult) {
        this.mLimitResult = LimitResult;
        synchronized(this) {
            // The bits are 0x1 for the limit result, 0x2 for the text and 0x4 for the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setValueFormatted(@Nullable java.lang.String ValueFormatted) {
        this.mValueFormatted = ValueFormatted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.renvalor.fixed.enums.ValueLimitResult limitResult = mLimitResult;
        java.lang.String valueFormatted = mValueFormatted;
        // Stays 0 when limitResult is null, and that 0 is still applied as both the tint and the
        // text color.
        int limitResultGetColor = 0;
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;

        // Example: calling setValueFormatted alone leaves 0x2; only 0x2 & 0xa is nonzero, so the
        // text is reset while the icon and colors stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                if (limitResult != null) {
                    // read limitResult.getColor()
                    limitResultGetColor = limitResult.getColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueFormatted);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // One color both tints the icon and colors the text, so the two always change together
            // when the limit result changes.
            this.mboundView1.setTintColor(limitResultGetColor);
            this.mboundView2.setTextColor(limitResultGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
