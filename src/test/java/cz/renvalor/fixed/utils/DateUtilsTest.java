/*
 * Checks DateUtils. ISO strings are written in UTC with milliseconds and must round-trip. Offset
 * forms must parse with and without millis, the extreme Date must format without failing, and
 * getStartOfDay must give local midnight of today.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void isoStringRoundTripsAndReadsTheEventTimeForm() {
        Date date = new Date(1709283600123L);
        assertEquals("2024-03-01T09:00:00.123Z", DateUtils.toIsoString(date));
        assertEquals(date, DateUtils.fromIsoString(DateUtils.toIsoString(date)));
        // the form DeviceEventTask posts, and one without millis
        assertEquals(date, DateUtils.fromIsoString("2024-03-01T10:00:00.123+0100"));
        // The +0100 form above names the same instant one hour ahead; this form has no millis and
        // so parses to the whole second, 123 ms before date.
        assertEquals(new Date(1709283600000L), DateUtils.fromIsoString("2024-03-01T10:00:00+01:00"));
        // the device list refresh builds its range from the extreme dates
        DateUtils.toIsoString(new Date(Long.MIN_VALUE));
    }

    @Test
    public void startOfDayIsLocalMidnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getStartOfDay(new Date()));
        // None of the four fields is negative, so their sum is zero only when each of them is
        // zero.
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND) + calendar.get(Calendar.MILLISECOND));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), calendar.get(Calendar.DAY_OF_YEAR));
    }
}
