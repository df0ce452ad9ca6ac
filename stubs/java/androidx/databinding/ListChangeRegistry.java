// Stands in for androidx.databinding.ListChangeRegistry (databinding-runtime, not served).
package androidx.databinding;

/**
 * Calls the OnListChangedCallbacks of an ObservableList. The event is passed as the int argument,
 * its range as ListChanges.
 */
public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, ListChangeRegistry.ListChanges> {
    private static final int CHANGED = 0, RANGE_CHANGED = 1, INSERTED = 2, MOVED = 3, REMOVED = 4;

    public ListChangeRegistry() {
        super(new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender, int event, ListChanges c) {
                switch (event) {
                    case RANGE_CHANGED: callback.onItemRangeChanged(sender, c.start, c.count); break;
                    case INSERTED: callback.onItemRangeInserted(sender, c.start, c.count); break;
                    case MOVED: callback.onItemRangeMoved(sender, c.start, c.to, c.count); break;
                    case REMOVED: callback.onItemRangeRemoved(sender, c.start, c.count); break;
                    default: callback.onChanged(sender);
                }
            }
        });
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, CHANGED, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, RANGE_CHANGED, new ListChanges(start, 0, count));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new ListChanges(start, 0, count));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new ListChanges(from, to, count));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new ListChanges(start, 0, count));
    }

    /**
     * Each notify call builds a new ListChanges; the library's registry takes them from a pool and
     * returns them to it once the callbacks have run.
     */
    static class ListChanges {
        final int start, to, count;

        ListChanges(int start, int to, int count) {
            this.start = start;
            this.to = to;
            this.count = count;
        }
    }
}
