package cz.renvalor.fixed.utils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Dates as shown to the user, in the default locale. A formatter per call, as calls come from more
 * than one thread.
 */
public class DateFormatter {

    /**
     * Date and time, e.g. "3/14/25, 9:05 AM".
     */
    public static String format(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date);
    }

    /**
     * Date only, e.g. "3/14/25".
     */
    public static String formatShort(Date date) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
    }
}
