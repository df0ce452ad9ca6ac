package cz.renvalor.fixed.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the app's own rules and the ISO-8601 form of the API. Not android.text.format.DateUtils.
 * Formatters are made per call, as calls come from more than one thread.
 */
public class DateUtils {

    /**
     * Local midnight of the day of date.
     */
    public static Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * UTC with milliseconds, e.g. "2024-03-01T09:00:00.123Z".
     */
    public static String toIsoString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Accepts the time with or without milliseconds and the zone as "Z", "+0100" or "+01:00".
     * Returns null for text in no such form.
     */
    public static Date fromIsoString(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssXX"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * Time relative to now, e.g. "5 minutes ago".
     */
    public static String convertRelative(Date date) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
