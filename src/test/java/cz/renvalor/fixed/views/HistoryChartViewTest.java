/*
 * Renders HistoryChartView into a real bitmap, using Robolectric's native graphics, and checks the
 * value it selects on load and the shape of the drawn line. A listener collects the selected
 * entries, and setChartData is fed a history parsed by Gson. The view is then measured, laid out
 * and drawn at 400 by 200 pixels, and lineY scans pixel columns for the accent colour.
 */
package cz.renvalor.fixed.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;

import cz.renvalor.fixed.R;

import io.swagger.client.model.HistoryFiltersModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryChartViewTest {

    @Test
    public void drawsReadingsAsALineAndSelectsTheNewest() {
        Context context = RuntimeEnvironment.getApplication();
        HistoryChartView chart = new HistoryChartView(context);
        List<Entry> selected = new ArrayList<>();
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) { selected.add(e); }

            @Override
            public void onNothingSelected() { }
        });
        // 150 is dropped, so the line rises from 10 to a peak of 30 in the middle and ends at 20.
        chart.setChartData(new Gson().fromJson("[{time:'2024-05-01T10:00:00Z',value:10},{time:'2024-05-01T11:00:00Z',value:30},"
                + "{time:'2024-05-01T12:00:00Z',value:20},{time:'2024-05-01T12:30:00Z',value:150}]", HistoryFiltersModel.class));
        // The selection arrives during setChartData itself, so the list is already filled here;
        // the first entry selected must be the 12:00 reading of 20.
        assertEquals(20f, selected.get(0).getY(), 0);

        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int accent = context.getColor(R.color.colorAccent);
        // Rows count down from the top, so this holds when the line at x=200, the middle where the
        // 30 peak lies, sits higher than at x=100 on the rise from 10.
        assertTrue(lineY(bitmap, 100, accent) > lineY(bitmap, 200, accent));
    }

    /** The topmost row of the column that has the line's colour. */
    private static int lineY(Bitmap bitmap, int x, int color) {
        // Scans from the top down and compares exact ARGB values, so a blended or tinted pixel
        // never matches; a column with no exact match fails with an AssertionError naming x.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            if (bitmap.getPixel(x, y) == color) {
                return y;
            }
        }
        throw new AssertionError("no line at x=" + x);
    }
}
