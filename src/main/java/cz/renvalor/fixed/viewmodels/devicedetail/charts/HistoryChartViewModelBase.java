/*
 * Drives a history chart page for one device, with subclasses supplying the event type and the
 * value formatting. Whenever the device pair or the selected time interval changes, a reload goes
 * through loadChartData, which subclasses implement by calling loadData with their event type and
 * a consumer. loadData posts a filter covering the interval's start date up to now, and hands the
 * reply to that consumer. A sequence counter makes sure only the most recent request clears the
 * busy flag or reports an error. Chart selection fills valueText and timeText, and with nothing
 * selected both show the localized not-available text.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.charts;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.enums.HistoryChartTimeInterval;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.utils.DateFormatter;
import cz.renvalor.fixed.utils.DateUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;
import cz.renvalor.fixed.viewmodels.baselistview.EmptyStateViewModel;

import io.swagger.client.api.EventHistoryApi;
import io.swagger.client.model.EvenTypeEnum;
import io.swagger.client.model.HistoryFilter;
import io.swagger.client.model.HistoryFilterDateRange;
import io.swagger.client.model.HistoryFiltersModel;

import java.util.Date;
import java.util.function.Consumer;

import mvvm.ViewModelBase;

public class HistoryChartViewModelBase extends FixedViewModelBase implements OnChartValueSelectedListener {
    public ObservableField<DevicePair> devicePair = new ObservableField<>();
    public ObservableField<HistoryFiltersModel> chartData = new ObservableField<>();
    public ObservableField<HistoryChartTimeInterval> currentInterval = new ObservableField<>(HistoryChartTimeInterval.DAY);
    public ObservableField<String> valueText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    /**
     * Incremented for each request in loadData, and each request's callbacks capture the value it
     * had when sent; if request 1 is still pending when request 2 goes out, the reply to 1 no
     * longer matches and is dropped.
     */
    private volatile int requestSeq = 0;

    public HistoryChartViewModelBase(ViewModelBase parent) {
        super(parent);

        // Setting a new device pair reloads the chart, just as changing the interval below does.
        this.devicePair.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) { loadChartData(); }
        });

        this.currentInterval.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) { loadChartData(); }
        });

        // Init UI
        onNothingSelected();
    }

    /**
     * Hook for subclasses; the base does nothing here, so a bare base instance never requests
     * data.
     */
    protected void loadChartData() { }

    protected void loadData(EvenTypeEnum type, Consumer<HistoryFiltersModel> consumer){
        // Without a device nothing is requested, and the busy flag is left untouched.
        if (this.devicePair.get() == null) { return; }

        String deviceId = this.devicePair.get().deviceModel.get().getDeviceID();
        // The range runs from the interval's start date up to the moment of this call, so each
        // reload moves the end forward.
        Date from = this.currentInterval.get().getStartDate();
        Date to = new Date();

        this.isBusy.set(true);

        HistoryFilter filter = new HistoryFilter();
        HistoryFilterDateRange range = new HistoryFilterDateRange();
        range.setFrom(DateUtils.toIsoString(from));
        range.setTo(DateUtils.toIsoString(to));
        filter.setDateRange(range);
        filter.setDeviceID(deviceId);
        filter.setEventType(type.getValue());

        // Pre-increment gives this request a number strictly greater than any earlier one.
        final int seq = ++this.requestSeq;
        ApiManager.getInstance().<HistoryFiltersModel>call(
            handler -> new EventHistoryApi(new FixedApiClient())
                .devicesEventHistoryPostAsync(filter, handler),
            model -> {
                // A superseded reply returns without clearing isBusy, because the newer pending
                // request still owns the busy state.
                if (seq != this.requestSeq) { return; }
                this.isBusy.set(false);
                consumer.accept(model);
            },
            e -> {
                // Errors from superseded requests are likewise not shown.
                if (seq != this.requestSeq) { return; }
                this.isBusy.set(false);
                this.presentApiError(e);
            }
        );
    }

    /**
     * Subclasses turn a chart Y value into display text; the base returns null, which then lands
     * in valueText.
     */
    public String formatValue(float value) { return null; }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        this.valueText.set(formatValue(e.getY()));
        // Each entry carries the time of its reading.
        this.timeText.set(DateFormatter.format((Date) e.getData()));
    }

    @Override
    public void onNothingSelected() {
        // Also run from the constructor, so both texts start as the not-available text instead of
        // empty.
        this.valueText.set(this.localize(R.string.general_na));
        this.timeText.set(this.localize(R.string.general_na));
    }

    public void onIntervalSelected(HistoryChartTimeInterval interval) {
        this.currentInterval.set(interval);
    }

    /**
     * Returns this view model itself, so the view can attach it to the chart as its selection
     * listener.
     */
    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return this;
    }

    @Override
    protected EmptyStateViewModel getEmptyStateModel() {
        return new EmptyStateViewModel(this.title.get(),
                this.localize(R.string.historychart_empty_message),
                R.drawable.img_list_empty);
    }

    @Override
    public int getViewId() {
        return R.layout.page_history_chart;
    }
}
