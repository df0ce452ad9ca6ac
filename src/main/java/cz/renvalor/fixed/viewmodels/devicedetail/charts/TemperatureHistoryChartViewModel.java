/*
 * Temperature version of the history chart: it loads temperature-change events into chartData and
 * shows the selected value in degrees Celsius with exactly one decimal, in the default locale.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.charts;

import cz.renvalor.fixed.R;

import io.swagger.client.model.EvenTypeEnum;

import java.text.NumberFormat;
import java.util.Locale;

import mvvm.ViewModelBase;

public class TemperatureHistoryChartViewModel extends HistoryChartViewModelBase {

    public TemperatureHistoryChartViewModel(ViewModelBase parent) {
        super(parent);
        this.title.set(this.localize(R.string.device_status_caption_temperature));
    }

    @Override
    protected void loadChartData() {
        this.loadData(EvenTypeEnum.TEMPERATURECHANGED, (data) -> this.chartData.set(data));
    }

    @Override
    public String formatValue(float value) {
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        // Fixing both limits at 1 always prints one decimal: 21 becomes "21.0" and 21.46 becomes
        // "21.5", with the locale's decimal separator.
        format.setMaximumFractionDigits(1);
        format.setMinimumFractionDigits(1);

        // The escape is the degree sign, so the result reads like "21.5 °C".
        return String.format("%s \u00B0C", format.format(value));
    }
}
