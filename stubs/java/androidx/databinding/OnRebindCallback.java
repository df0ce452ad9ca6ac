// Stands in for androidx.databinding.OnRebindCallback (databinding-runtime, not served).
package androidx.databinding;

/** Told around each binding pass of a ViewDataBinding; onPreBind returning false cancels it. */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
