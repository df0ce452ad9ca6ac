/*
 * Adds two devices on the test host, refreshes, and drives the Devices tab through search, grid
 * layout and drag reordering, in that order. The search is cleared before the drag, because drag
 * is off while a query is set. A fresh DeviceListViewModel checks that the chosen column count is
 * kept. The final refresh reads the order back from the server.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.tasks.DevicePairListRefreshTask;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the Devices tab a search filters by name, the menu switches to the grid (kept for the
 * next start), and dragging the second device to the top sends the order, which a refresh keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListOrganiseJobTest {

    @Test
    public void searchGridAndDragOrderKeptAfterRefresh() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("order@example.com");
        DeviceListViewModel list = (DeviceListViewModel) ((MainTabViewModel) TestApp.top(activity)).childViewModels.get(0);
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:01\",\"deviceType\":\"smile\",\"name\":\"Keys\"}");
        TestApp.call("POST", "/devices/device", "{\"deviceID\":\"AA:02\",\"deviceType\":\"smile\",\"name\":\"Bag\"}");
        DevicePairListRefreshTask.getInstance().refresh(error -> { });
        View root = activity.getWindow().getDecorView();
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Bag") != null));

        SearchView search = (SearchView) ((ViewGroup) activity.findViewById(R.id.appbarlayout)).getChildAt(1);
        assertTrue(search.isShown());
        // "AG" matches "Bag" but not "Keys", so the filter ignores case.
        search.setQuery("AG", false);
        assertTrue(TestApp.settle(() -> TestApp.find(root, "Keys") == null));
        assertNotNull(TestApp.find(root, "Bag"));
        // Long-press drag is disabled while a query filters the list.
        assertFalse(list.itemTouchHelperCallback.isLongPressDragEnabled());
        search.setQuery("", false);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The first toolbar menu item switches the list to the two-column grid.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(2, list.layoutColumns.get());
        // A new view model built with null reads the stored layout, showing that the two-column
        // choice outlives the first one.
        assertEquals(2, new DeviceListViewModel(null).layoutColumns.get());

        ViewGroup swipe = (ViewGroup) ((ViewGroup) TestApp.find(root, "Buy a device").getParent()).getChildAt(0);
        RecyclerView recycler = (RecyclerView) swipe.getChildAt(1);
        // onMove needs view holders, so the test waits until position 1 has one.
        assertTrue(TestApp.settle(() -> recycler.findViewHolderForAdapterPosition(1) != null));
        assertTrue(list.itemTouchHelperCallback.isLongPressDragEnabled());
        // Moving position 1 onto 0 puts Bag above Keys, and the new order reaches the server,
        // whose first device becomes Bag.
        list.itemTouchHelperCallback.onMove(recycler, recycler.findViewHolderForAdapterPosition(1), recycler.findViewHolderForAdapterPosition(0));
        assertTrue(TestApp.settle(() -> "Bag".equals(firstOnServer())));

        // A one-element array lets the callback lambda set the flag, since a captured local must
        // be effectively final.
        boolean[] refreshed = {false};
        DevicePairListRefreshTask.getInstance().refresh(error -> refreshed[0] = true);
        assertTrue(TestApp.settle(() -> refreshed[0]));
        assertEquals("Bag", DevicePairList.getInstance().devices.get(0).deviceModel.get().getName());
    }

    /**
     * Returns the name of the server's first device. A checked exception from TestApp.get is
     * rethrown unchecked so the method can run inside settle's lambda.
     */
    private static String firstOnServer() {
        try {
            return TestApp.get("/devices/device").getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
