package cz.renvalor.fixed.enums;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Span of the history chart, ending now.
 */
public enum HistoryChartTimeInterval {
    DAY, WEEK, MONTH, YEAR;

    /**
     * Now minus one day, week, month or year.
     */
    public Date getStartDate() {
        Calendar calendar = Calendar.getInstance();
        switch (this) {
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case WEEK:
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, -1);
                break;
            case YEAR:
                calendar.add(Calendar.YEAR, -1);
                break;
        }
        return calendar.getTime();
    }

    public String getCaption() {
        switch (this) {
            case WEEK:
                return FixedApplication.localize(R.string.historychart_interval_week);
            case MONTH:
                return FixedApplication.localize(R.string.historychart_interval_month);
            case YEAR:
                return FixedApplication.localize(R.string.historychart_interval_year);
            default:
                return FixedApplication.localize(R.string.historychart_interval_day);
        }
    }
}
