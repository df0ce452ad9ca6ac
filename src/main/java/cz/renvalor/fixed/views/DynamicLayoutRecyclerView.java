/*
 * A recycler view that sets its grid column count and item drag/swipe handling through setters
 * instead of code in the host.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DynamicLayoutRecyclerView extends ExtendedRecyclerView {

    public DynamicLayoutRecyclerView(Context context) {
        super(context);
        setup();
    }

    public DynamicLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public DynamicLayoutRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
    }

    public void setColumns(int columns) {
        // Each call swaps in a new GridLayoutManager. Counts of zero or below are clamped to one
        // column.
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, columns)));
    }

    public void setItemTouchHelperCallback(ItemTouchHelper.Callback callback) {
        // Each call creates and attaches a new helper, and no reference to it is kept here.
        new ItemTouchHelper(callback).attachToRecyclerView(this);
    }
}
