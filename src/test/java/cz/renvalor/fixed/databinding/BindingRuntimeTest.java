/*
 * Inflates generated binding classes in a plain Robolectric activity and checks what reaches the
 * views. A settings text cell shows its label and value once the main looper runs. A later change
 * to its field appears only after the next idle. A settings page lists rows added both before and
 * after binding through its RecyclerView.
 */
package cz.renvalor.fixed.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

import java.util.ArrayList;
import java.util.List;

import mvvm.Presenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data binding runtime (stubs/java/androidx/databinding) driven through the generated binding
 * classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets its own started
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void cellShowsItsModelAndLaterChangesAfterThePass() {
        ObservableField<String> text = new ObservableField<>("first");
        CellSettingsTextBinding binding = CellSettingsTextBinding.inflate(LayoutInflater.from(activity));
        binding.setSettingsItemModel(new SettingsTextItemModel("Name", text));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(binding.getRoot()).containsAll(List.of("Name", "first")));

        text.set("second");
        // Right after set the old text still shows, because the rebind waits for the looper.
        assertTrue(texts(binding.getRoot()).contains("first"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(binding.getRoot()).contains("second"));
    }

    @Test
    public void settingsPageListsItsRowsThroughTheRecyclerAdapter() {
        // The Presenter is created first because the model's constructor takes its context from
        // the presenter created last.
        new Presenter(activity, 0, null);
        SettingsViewModelBase viewModel = new SettingsViewModelBase(null) {
        };
        // Row A is added before binding and row B after, so both the first bind and a later list
        // change must reach the adapter.
        viewModel.settingsDataSource.add(new SettingsTextItemModel("A", new ObservableField<>("1")));
        PageBaseSettingsBinding binding = PageBaseSettingsBinding.inflate(LayoutInflater.from(activity));
        binding.setViewModel(viewModel);
        activity.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.settingsDataSource.add(new SettingsTextItemModel("B", new ObservableField<>("2")));
        shadowOf(Looper.getMainLooper()).idle();

        // In this layout the recycler is the first child of the binding's root.
        RecyclerView list = (RecyclerView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        // Two children means each row got its own cell, and the collected texts hold each row's
        // label and value.
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list).containsAll(List.of("A", "1", "B", "2")));
    }

    /**
     * Collects TextView texts depth first. Unlike TestApp.find, it also counts hidden views, and
     * it adds empty texts as well.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
