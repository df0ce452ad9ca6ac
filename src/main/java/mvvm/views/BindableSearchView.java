package mvvm.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.InverseBindingListener;

/**
 * Search view whose query text is bound both ways through the searchText attribute.
 */
public class BindableSearchView extends SearchView {

    public BindableSearchView(Context context) {
        super(context);
    }

    public BindableSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Equal text is left alone, so a two-way binding does not loop or reset the cursor.
     */
    public static void setRealValue(BindableSearchView view, String value) {
        String text = value != null ? value : "";
        if (!text.equals(getRealValue(view))) {
            view.setQuery(text, false);
        }
    }

    public static String getRealValue(BindableSearchView view) {
        return view.getQuery().toString();
    }

    public static void setListener(BindableSearchView view, InverseBindingListener listener) {
        view.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.onChange();
                return false;
            }
        });
    }
}
