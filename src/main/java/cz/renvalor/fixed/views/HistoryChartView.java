/*
 * Plots temperature readings from a history filter model as a single styled line. Readings of 100
 * or more are left out. Each remaining reading becomes an entry whose x is the time offset from
 * the earliest kept reading. Axis, highlight and gesture settings are applied on every call, and
 * the last entry is highlighted at the end.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.utils.DateFormatter;
import cz.renvalor.fixed.utils.DateUtils;

import io.swagger.client.model.EventFilterItemModel;
import io.swagger.client.model.HistoryFiltersModel;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Line chart of one temperature series. X is the time in milliseconds from the ISO timestamp,
 * measured from the earliest plotted reading, Y is the reading, and each entry carries its time.
 */
public class HistoryChartView extends LineChart {
    public HistoryChartView(Context context) {
        super(context);
    }

    public HistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public class ChartItem {
        private String xValue;
        private String yValue;

        public ChartItem(String xValue, String yValue) {
            this.xValue = xValue;
            this.yValue = yValue;
        }

        public String getxValue() {
            return xValue;
        }

        public void setxValue(String xValue) {
            this.xValue = xValue;
        }

        public String getyValue() {
            return yValue;
        }

        public void setyValue(String yValue) {
            this.yValue = yValue;
        }
    }

    public void setChartData(HistoryFiltersModel data) {
        // Clears old data first, so a null model leaves an empty chart.
        setData(null);

        if(data == null) {
            return;
        }

        LineDataSet dataSet;

        // Keeps only values strictly below 100, so a reading of exactly 100 is dropped.
        List<EventFilterItemModel> readings = data.stream().filter(f -> f.getValue().floatValue() < 100).collect(Collectors.toList());
        // Entry x is a float, and at epoch-millisecond size (about 1.7e12) a float can only step
        // by 131072 ms. Offsets from the earliest time stay small: readings at 10:00 and 10:05
        // become x = 0 and x = 300000. With no readings, the base is 0.
        final long baseTime = readings.stream().mapToLong(t -> DateUtils.fromIsoString(t.getTime()).getTime()).min().orElse(0L);
        List<Entry> values = readings.stream().map(t -> {
            Date time = DateUtils.fromIsoString(t.getTime());
            // Each entry keeps the reading's Date as its data object.
            return new Entry(time.getTime() - baseTime, t.getValue().floatValue(), time);
        }).collect(Collectors.toList());

        dataSet = new LineDataSet(values, "temperature");
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawCircles(false);
        dataSet.setDrawIcons(false);
        dataSet.setLineWidth(3);
        dataSet.setColor(getContext().getColor(R.color.colorAccent));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighLightColor(getContext().getColor(R.color.primaryTextColor));
        dataSet.setHighlightLineWidth(1.5f);

        LineData dataSets = new LineData();
        dataSets.addDataSet(dataSet);
        dataSets.setDrawValues(false);
        setData(dataSets);

        getAxisLeft().setEnabled(true);
        getAxisLeft().setDrawGridLines(true);
        getAxisLeft().enableGridDashedLine(5,2,0);
        getAxisLeft().setTextColor(getContext().getColor(R.color.secondaryTextColor));
        getAxisLeft().setAxisLineColor(getContext().getColor(R.color.secondaryTextColor));
        getAxisLeft().setGridColor(getContext().getColor(R.color.secondaryTextColor));

        // Shows up to one decimal in the device locale. For example, 21.46 becomes "21.5" and 20.0
        // becomes "20".
        getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                NumberFormat format =  NumberFormat.getInstance(Locale.getDefault());
                format.setMaximumFractionDigits(1);
                format.setMinimumFractionDigits(0);
                return format.format(value);
            }
        });

        getXAxis().setEnabled(true);
        getXAxis().setDrawGridLines(false);
        getXAxis().setAxisLineColor(getContext().getColor(R.color.secondaryTextColor));
        getXAxis().setDrawLabels(false);

        // Turns the float offset back into a Date in milliseconds. Axis labels are not drawn, so this
        // only serves other formatter users.
        getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return DateFormatter.format(new Date((long)value + baseTime));
            }
        });

        getAxisRight().setEnabled(false);
        this.setDrawBorders(false);
        getLegend().setEnabled(false);

        // Both axes are locked for pinch zoom, and double-tap zoom is turned off below, so the
        // chart only shows the full range.
        setScaleYEnabled(false);
        setScaleEnabled(false);

        setDescription(null);
        setDoubleTapToZoomEnabled(false);

        invalidate();

        //  set latest point entry selected
        if(dataSet.getEntryCount() > 0) {
            // Takes the entry last in input order and highlights it by its x offset on data set 0.
            Entry latest = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);
            highlightValue(latest.getX(), 0);
        }
    }
}
