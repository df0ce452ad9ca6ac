/*
 * Base for settings pages. Subclasses fill `settingsDataSource` through `createAndAddSections`,
 * and each row is bound with the layout its own item reports, plus any extra variables a subclass
 * adds. The page can offer a camera-or-gallery chooser that feeds the image-picking flow of the
 * base class. A binding adapter scrolls the list to a given index when one is set.
 */
package cz.renvalor.fixed.viewmodels.base;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import cz.renvalor.fixed.BR;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.settings.SettingsDataSource;
import cz.renvalor.fixed.model.settings.SettingsItemModelBase;
import cz.renvalor.fixed.utils.AlertRunnableOption;
import cz.renvalor.fixed.utils.AlertUtils;

import java.util.ArrayList;
import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public abstract class SettingsViewModelBase extends FixedViewModelBase {

    public final SettingsDataSource settingsDataSource = new SettingsDataSource();
    /**
     * Null means no initial scroll; the adapter below skips null.
     */
    public final ObservableField<Integer> precrollIndex = new ObservableField<>(null);

    public SettingsViewModelBase(ViewModelBase presenter) {
        super(presenter);
    }

    protected final void createAndAddSections(ArrayList<SettingsItemModelBase> groups) {
        this.settingsDataSource.addAll(groups);
        // Positions are recalculated once, after the whole batch has been added.
        this.settingsDataSource.calculateItemPositions();
    }

    public final OnItemBind<SettingsItemModelBase> onSettingsItemBind = new OnItemBind<SettingsItemModelBase>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int i, SettingsItemModelBase item) {
            // Each row binds its item to the `settingsItemModel` variable using the layout the
            // item reports.
            itemBinding.set(BR.settingsItemModel, item.getCellResourceId());
            setAdditionalBindings(itemBinding);
        }
    };

    /**
     * Called after every row's main binding, so an override can attach extra variables to all
     * rows.
     */
    protected void setAdditionalBindings(ItemBinding itemBinding) {
        // to extend in subclasses
    }


    protected void showImagePickerChooser() {
        var options = Arrays.asList(
                new AlertRunnableOption(this.localize(R.string.general_camera), this::pickImageFromCamera),
                new AlertRunnableOption(this.localize(R.string.general_gallery), this::pickImageFromGallery));

        var builder = AlertUtils.getDialogBuilder(this.getContext());
        builder.setTitle(this.localize(R.string.general_pickimagetitle));
        // Captions are built from `options` in the same order, so `which` picks the matching
        // runnable; the dialog is dismissed before the picker starts.
        builder.setItems(options.stream().map(item -> item.getCaption()).toArray(CharSequence[]::new), (dialog, which) -> {
            dialog.dismiss();
            options.get(which).getRunnable().run();
        });

        builder.setNegativeButton(this.localize(R.string.general_cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public int getViewId() {return R.layout.page_base_settings; }

    @BindingAdapter("app:prescrollToIndex")
    public static void setPrescrollToIndexChanged(RecyclerView view, Integer position) {
        // Null is skipped, so nothing scrolls until an index is set.
        if (position != null) {
            view.scrollToPosition(position);
        }
    }
}
