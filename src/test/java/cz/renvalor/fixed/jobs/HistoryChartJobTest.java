/*
 * Stores two temperature readings at launch, one about two hours old and one three days old, then
 * opens the chart from the Status tab's temperature row. The chart must hold one point for its
 * default interval and both points for the week. Its selected value and time must be those of the
 * newer reading.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.utils.DateFormatter;
import cz.renvalor.fixed.viewmodels.devicedetail.charts.TemperatureHistoryChartViewModel;

import java.time.Instant;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HistoryChartJobTest {

    @Test
    public void temperatureRowChartsTheServersHistoryOfTheChosenInterval() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // A whole minute about two hours back whose epoch milliseconds a float rounds into the
        // minute before
        long newest = (now / 60 - 120) * 60;
        // At current epoch milliseconds, between 2^40 and 2^41, floats are 2^17 = 131,072 ms
        // apart, so a float cast can move a time by up to about 65 s. The loop steps back a minute
        // at a time until the cast rounds down, which puts the float value in the minute before.
        // The final time assertion therefore only passes if the exact time survives.
        while ((long) (float) (newest * 1000) >= newest * 1000) {
            newest -= 60;
        }
        // The newer reading is 21.5 at newest, and the older one is 18 at now minus 3 * 86400 s,
        // which is outside the default interval but inside the week.
        MainActivity activity = TagApp.launch("[" + reading(newest, 21.5) + "," + reading(now - 3 * 86400, 18) + "]",
                "AA:BB:CC:00:00:02", "smile3Sense", "Cellar");
        activity.handleIntent(new Intent().putExtra("SMILE_ID", "AA:BB:CC:00:00:02"));
        TagApp.tap(activity, "Status");
        TagApp.tap(activity, "Temperature");
        TemperatureHistoryChartViewModel chart = (TemperatureHistoryChartViewModel) TestApp.top(activity);
        assertTrue(TestApp.settle(() -> chart.chartData.get() != null && chart.chartData.get().size() == 1));

        TagApp.tap(activity, "Week");
        assertTrue(TestApp.settle(() -> chart.chartData.get().size() == 2));
        // The chart view selects the newest reading, which the page shows.
        assertTrue(TestApp.settle(() -> "21.5 °C".equals(chart.valueText.get())));
        assertEquals(DateFormatter.format(new Date(newest * 1000)), chart.timeText.get());
    }

    private static String reading(long epochSecond, double celsius) {
        return "{\"deviceID\":\"AA:BB:CC:00:00:02\",\"eventType\":\"temperatureChanged\",\"value\":" + celsius
                + ",\"time\":\"" + Instant.ofEpochSecond(epochSecond) + "\"}";
    }
}
