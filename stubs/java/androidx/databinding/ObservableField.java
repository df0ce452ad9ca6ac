// Stands in for androidx.databinding.ObservableField (databinding-runtime, not served).
package androidx.databinding;

/** A value that reports each change of itself as a change of every property (field id 0). */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    /** The dependencies are not followed here; a null array (new ObservableField<>(null)) is fine. */
    public ObservableField(Observable... dependencies) {
    }

    public T get() {
        return mValue;
    }

    /** Notifies only when the reference changes, so two-way bindings settle. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
