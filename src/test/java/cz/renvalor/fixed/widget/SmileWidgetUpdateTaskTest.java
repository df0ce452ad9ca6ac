/*
 * Checks that SmileWidgetUpdateTask fills a home-screen widget from the DevicePairList instance
 * and that a tap on a device row starts an activity carrying that device's id. The test creates
 * the widget through Robolectric's AppWidgetManager shadow, adds one device to the list, and runs
 * update(). It then reads the view the shadow rendered for that widget.
 */
package cz.renvalor.fixed.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;

import io.swagger.client.model.DeviceModel;
import io.swagger.client.model.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmileWidgetUpdateTaskTest {

    @Test
    public void widgetShowsEachDeviceAndItsRowOpensTheDetail() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int widgetId = shadowOf(appWidgetManager).createWidget(SmileWidgetProvider.class, R.layout.widget_smile);
        DeviceModel model = new DeviceModel();
        model.setDeviceID("AA:BB:CC:DD:EE:FF");
        model.setName("Keys");
        model.setDeviceType(DeviceType.SMILE);
        // update() takes no arguments, so the device must be in the DevicePairList instance before
        // it runs.
        DevicePairList.getInstance().devices.add(new DevicePair(model));

        SmileWidgetUpdateTask.getInstance().update();

        View row = shadowOf(appWidgetManager).getViewFor(widgetId).findViewById(R.id.widget_device_row);
        assertEquals("Keys", ((TextView) row.findViewById(R.id.widget_device_name)).getText().toString());
        row.performClick();
        // The click is proved by the next started activity's SMILE_ID extra equalling the device
        // address set above.
        assertEquals("AA:BB:CC:DD:EE:FF", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("SMILE_ID"));
    }
}
