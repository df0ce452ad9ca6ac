package mvvm;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;

/**
 * Model whose children are shown as tabs by a TabbedFragmentHost. The first child added becomes
 * the selected one; the selected child's title and menu actions become this model's own unless a
 * subclass turns that off, and its search view shows while the selected child has one.
 */
public class CompositeViewModelBase extends ViewModelBase {
    public final ObservableField<ViewModelBase> selectedViewModel = new ObservableField<>();
    public final ObservableArrayList<ViewModelBase> childViewModels = new ObservableArrayList<ViewModelBase>() {
        @Override
        public boolean add(ViewModelBase viewModel) {
            boolean added = super.add(viewModel);
            if (selectedViewModel.get() == null) {
                selectedViewModel.set(viewModel);
            }
            return added;
        }
    };

    public CompositeViewModelBase(ViewModelBase parent) {
        super(parent);

        selectedViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onSelectedViewModelChanged(selectedViewModel.get());
            }
        });
        // The host's search view is bound to this model: what is typed there searches the selected
        // child.
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (selectedViewModel.get() != null) {
                    selectedViewModel.get().searchText.set(searchText.get());
                }
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.mvvm_tabbed_host;
    }

    public boolean hasTabbar() {
        return true;
    }

    protected void onSelectedViewModelChanged(ViewModelBase viewModel) {
        isSearchViewVisible.set(viewModel.isSearchViewVisible.get());
        searchText.set(viewModel.searchText.get());
        if (takeTitleFromSelectedChild()) {
            title.set(viewModel.title.get());
        }
        if (takeMenuActionsFromSelectedChild()) {
            menuMenuActions.clear();
            menuMenuActions.addAll(viewModel.menuMenuActions);
        }
    }

    protected boolean takeTitleFromSelectedChild() {
        return true;
    }

    protected boolean takeMenuActionsFromSelectedChild() {
        return true;
    }
}
