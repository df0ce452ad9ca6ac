/*
 * Base for list pages backed by a sectioned data source. Header rows are bound to a fixed variable
 * with their own layout, and every other row is handed to the subclass's `setItemBinding`.
 * Pull-to-refresh raises `isRefreshing` and lowers it only when the subclass signals completion.
 * Most other hooks default to empty values.
 */
package cz.renvalor.fixed.viewmodels.baselistview;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.utils.ExtendedObservableArrayList;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public abstract class BaseListViewModel<T extends BaseListItemModel> extends FixedViewModelBase {

    private final SectionedDataSource dataSource = new SectionedDataSource();

    public final ObservableBoolean isRefreshing = new ObservableBoolean();

    public final ObservableField<EmptyStateViewModel> emptyState = new ObservableField<>();

    public BaseListViewModel(ViewModelBase presenter) {
        super(presenter);
        this.emptyState.set(this.getEmptyStateModel());
    }

    public ExtendedObservableArrayList getDataSource() {
        return this.dataSource;
    }

    public final OnItemBind onDataSourceBind = new OnItemBind<T>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, T model) {
            if (model instanceof HeaderListItemModel) {
                // Headers bind to `BR.header` here, so `setItemBinding` never receives a header
                // row.
                itemBinding.set(BR.header, model.getCellResourceId());
            }
            else {
                setItemBinding(itemBinding, i, model);
            }
        }
    };

    public void handlePullToRefresh() {
        this.isRefreshing.set(true);
        // The refresh indicator stays on until the subclass calls `completionCallback`; the
        // default `onPullToRefresh` never calls it.
        this.onPullToRefresh(() -> this.isRefreshing.set(false));
    }

    protected abstract void setItemBinding(ItemBinding itemBinding, int position, T model);

    protected void onPullToRefresh(Runnable completionCallback) {
        // to be implemented in inherited classes
    }

    public @Nullable String getFooterText() { return null; }
    protected @Nullable EmptyStateViewModel getEmptyStateModel() { return null; }
    public void itemSelected(T item) {}
    public float getListTopPadding() { return 0; }

    @Override
    public int getViewId() {return R.layout.page_base_list; }

    public boolean hasPullToRefresh() { return false; }


}
