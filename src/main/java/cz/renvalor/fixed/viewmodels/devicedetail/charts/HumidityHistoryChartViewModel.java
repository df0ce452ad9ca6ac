/*
 * Humidity version of the history chart: it loads humidity-change events into chartData and shows
 * the selected value as a whole-number percentage in the device's default locale.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.charts;

import cz.renvalor.fixed.R;

import io.swagger.client.model.EvenTypeEnum;

import java.text.NumberFormat;
import java.util.Locale;

import mvvm.ViewModelBase;

public class HumidityHistoryChartViewModel extends HistoryChartViewModelBase {

    public HumidityHistoryChartViewModel(ViewModelBase parent) {
        super(parent);
        this.title.set(this.localize(R.string.device_status_caption_humidity));
    }

    @Override
    protected void loadChartData() {
        this.loadData(EvenTypeEnum.HUMIDITYCHANGED, (data) -> this.chartData.set(data));
    }

    @Override
    public String formatValue(float value) {
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        // With zero fraction digits, 45.6 is shown as "46".
        format.setMaximumFractionDigits(0);
        format.setMinimumFractionDigits(0);

        // The doubled percent sign gives a literal "%", so 45.6 becomes "46 %".
        return String.format("%s %%", format.format(value));
    }
}
