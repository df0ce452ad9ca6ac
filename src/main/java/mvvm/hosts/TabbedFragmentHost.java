/*
 * Shows a composite view model as swipeable pages, one ViewFragmentHost for each child view model,
 * with bottom navigation and a tab strip added when the layout contains them. Selection flows both
 * ways. Tapping a bottom item or swiping a page writes that child into selectedViewModel, and a
 * change to selectedViewModel moves the pager and refreshes the bottom icons. The selection
 * callback is added in onCreateView and removed in onDestroyView, because it holds views of the
 * current hierarchy. Every access casts the view model to CompositeViewModelBase.
 */
package mvvm.hosts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;

import java.util.ArrayList;

import mvvm.CompositeViewModelBase;
import mvvm.ViewModelBase;

public class TabbedFragmentHost extends BaseFragmentHost {
    /**
     * Read by the bottom navigation listener, which is registered before this field is assigned
     * but fires only on a later tap.
     */
    private ViewPager viewPager;
    private Observable.OnPropertyChangedCallback selectedViewModelCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getCompositeViewModelBase().getViewId(), container, false);
        dataBinding.setVariable(BR.viewModel, viewModelBase);

        BottomNavigationView bottomNavigationView = dataBinding.getRoot().findViewById(R.id.bottom_navigation);

        if (bottomNavigationView != null) {
            bottomNavigationView.setVisibility(getCompositeViewModelBase().hasTabbar() ? View.VISIBLE : View.GONE);
        }

        // Each bottom item uses its child's index as both id and order, so the order later maps
        // directly to a pager position. A missing icon falls back to resource 0, and the selected
        // child starts with its selected icon if it has one.
        for (int index = 0; index < getCompositeViewModelBase().childViewModels.size(); index++) {
            ViewModelBase viewModelBase = getCompositeViewModelBase().childViewModels.get(index);
            if (bottomNavigationView != null) {
                bottomNavigationView.getMenu().add(0, index, index, viewModelBase.title.get()).setIcon(viewModelBase.iconId.get() != null ? viewModelBase.iconId.get() : 0);
                if (getCompositeViewModelBase().selectedViewModel.get() == viewModelBase && viewModelBase.selectedIconId.get() != null) {
                    bottomNavigationView.getMenu().getItem(index).setIcon(viewModelBase.selectedIconId.get());
                }
            }
        }

        if (bottomNavigationView != null) {
            // Returning false stops the navigation view from checking the item itself.
            // setCurrentItem triggers onPageSelected, which does the checking.
            bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
                viewPager.setCurrentItem(item.getOrder());
                return false;
            });
        }

        viewPager = dataBinding.getRoot().findViewById(android.R.id.tabhost);
        // A limit equal to the child count keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(getCompositeViewModelBase().childViewModels.size());  // Used for pre-loading tabs
        viewPager.setAdapter(new CustomPageAdapter(getChildFragmentManager(), getCompositeViewModelBase()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                hideSoftwareKeyboard();

                if (bottomNavigationView != null) {
                    bottomNavigationView.getMenu().getItem(position).setChecked(true);
                }

                // Writing the selection here also fires selectedViewModelCallback, which moves the
                // pager to the page it is already on and refreshes the bottom icons.
                getCompositeViewModelBase().selectedViewModel.set(getCompositeViewModelBase().childViewModels.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        SmartTabLayout viewPagerTab = dataBinding.getRoot().findViewById(R.id.viewpagertab);
        if (viewPagerTab != null) {
            // Each tab is inflated from layout_tab and labelled with the adapter's page title,
            // which is the child view model's title.
            viewPagerTab.setCustomTabView(new SmartTabLayout.TabProvider() {
                @Override
                public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                    LayoutInflater inflater = LayoutInflater.from(container.getContext());
                    View tabView = inflater.inflate(R.layout.layout_tab, container, false);
                    TextView tabName = tabView.findViewById(R.id.custom_tab_text);
                    tabName.setText(adapter.getPageTitle(position));
                    return tabView;
                }
            });
            viewPagerTab.setViewPager(viewPager);
        }

        selectedViewModelCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The page index is the selected child's position in the list. For example, with
                // three children and the second one selected, indexOf gives 1, so the pager shows
                // the second page.
                viewPager.setCurrentItem(getCompositeViewModelBase().childViewModels.indexOf(getCompositeViewModelBase().selectedViewModel.get()));
                if (bottomNavigationView != null) {
                    setBottomTabIcons(bottomNavigationView);
                }
            }
        };
        getCompositeViewModelBase().selectedViewModel.addOnPropertyChangedCallback(selectedViewModelCallback);

        // Opens on the initially selected child; otherwise the pager would start on page 0
        // whatever the selection is.
        viewPager.setCurrentItem(getCompositeViewModelBase().childViewModels.indexOf(getCompositeViewModelBase().selectedViewModel.get()));

        Toolbar toolbar = dataBinding.getRoot().findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes the selection listener before the views go away, because it refers to viewPager
        // and to this hierarchy's bottom navigation view. Clearing the field makes a repeated call
        // harmless.
        if (selectedViewModelCallback != null) {
            getCompositeViewModelBase().selectedViewModel.removeOnPropertyChangedCallback(selectedViewModelCallback);
            selectedViewModelCallback = null;
        }
        super.onDestroyView();
    }

    /**
     * Throws ClassCastException if the view model that was set is not a CompositeViewModelBase.
     */
    public CompositeViewModelBase getCompositeViewModelBase() {
        return (CompositeViewModelBase) viewModelBase;
    }

    /**
     * Gives the selected child its selected icon when it has one, and every other child its normal
     * icon, or 0 when none is set. Relies on menu item i matching child i, as built in
     * onCreateView.
     */
    private void setBottomTabIcons(BottomNavigationView bottomNavigationView) {
        for (int index = 0; index < getCompositeViewModelBase().childViewModels.size(); index++) {
            ViewModelBase viewModelBase = getCompositeViewModelBase().childViewModels.get(index);
            if (getCompositeViewModelBase().selectedViewModel.get() == viewModelBase && viewModelBase.selectedIconId.get() != null) {
                bottomNavigationView.getMenu().getItem(index).setIcon(viewModelBase.selectedIconId.get());
            } else {
                bottomNavigationView.getMenu().getItem(index).setIcon(viewModelBase.iconId.get() != null ? viewModelBase.iconId.get() : 0);
            }
        }
    }

    /**
     * All page fragments are created once in the constructor, one for each child in list order.
     * getItem returns those same instances rather than new ones, so the page count is fixed from
     * construction onward.
     */
    class CustomPageAdapter extends FragmentStatePagerAdapter {
        public ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        private CompositeViewModelBase compositeViewModelBase;

        public CustomPageAdapter(final FragmentManager fragmentManager, CompositeViewModelBase compositeViewModelBase) {
            super(fragmentManager);

            this.compositeViewModelBase = compositeViewModelBase;
            for (ViewModelBase viewModelBase : compositeViewModelBase.childViewModels) {
                ViewFragmentHost fragmentHost = new ViewFragmentHost();
                fragmentHost.setViewModelBase(viewModelBase);
                fragments.add(fragmentHost);
            }
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return compositeViewModelBase.childViewModels.get(position).title.get();
        }
    }
}
