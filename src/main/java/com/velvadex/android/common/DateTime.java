package com.velvadex.android.common;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.text.format.DateUtils;

import com.ua.zenvenix.LocalDate;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A mutable point in time held in a calendar of the device's time zone, with the date and time texts
 * the screens show. Months are 0-based, as in {@link Calendar#MONTH}.
 */
public class DateTime implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Date as the old API sends it, e.g. "2015-03-07". */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
    /** Date and time as the old API sends it, e.g. "2015-03-07 17:05:00". */
    private static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** Time of day as the server stores reminder times, e.g. "07:30:00". */
    private static final String SERVER_TIME_FORMAT = "HH:mm:ss";

    private final Calendar calendar = new GregorianCalendar();

    /**
     * Now.
     */
    public DateTime() {
    }

    public DateTime(long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
    }

    /**
     * A null date gives now.
     */
    public DateTime(Date date) {
        if (date != null) {
            calendar.setTime(date);
        }
    }

    /**
     * A copy; a null source gives now.
     */
    public DateTime(DateTime other) {
        if (other != null) {
            calendar.setTimeZone(other.calendar.getTimeZone());
            calendar.setTimeInMillis(other.getTimeInMillis());
        }
    }

    /**
     * The start of the given day; a null date gives now.
     */
    public DateTime(LocalDate localDate) {
        if (localDate != null) {
            calendar.clear();
            calendar.set(localDate.getYear(), localDate.getMonth(), localDate.getDayOfMonth());
        }
    }

    public static Calendar getCalenderFromDateTime(DateTime dateTime) {
        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(dateTime.getTimeInMillis());
        return result;
    }

    /**
     * The date in the locale's medium form, e.g. "Mar 7, 2015".
     */
    public static String getDisplayDate(Calendar calendar) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * @return the 0-based month
     */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public Date getTime() {
        return calendar.getTime();
    }

    public long getTimeInMillis() {
        return calendar.getTimeInMillis();
    }

    /**
     * Sets the day and keeps the time of day.
     *
     * @param month 0-based
     */
    public void setDate(int year, int month, int day) {
        calendar.set(year, month, day);
    }

    /**
     * Sets the day from a server date ("yyyy-MM-dd") at the start of that day; text that is not
     * such a date leaves the value unchanged.
     */
    public void setDate(String serverDate) {
        Date date = parse(serverDate, SERVER_DATE_FORMAT, calendar.getTimeZone());
        if (date != null) {
            calendar.setTime(date);
        }
    }

    /**
     * Sets the time of day and keeps the day.
     */
    public void setTime(int hour, int minute, int second) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves the calendar to another zone; the instant stays the same, the fields read change.
     */
    public void setTimeZone(TimeZone timeZone) {
        long millis = calendar.getTimeInMillis();
        calendar.setTimeZone(timeZone);
        calendar.setTimeInMillis(millis);
    }

    public void setDateTime(long timeInMillis) {
        calendar.setTimeInMillis(timeInMillis);
    }

    /**
     * Sets the value from a server date and time ("yyyy-MM-dd HH:mm:ss", or only the date) in the
     * device's zone; text that is neither leaves the value unchanged.
     */
    public void setDateTime(String serverDateTime) {
        Date date = parse(serverDateTime, SERVER_DATE_TIME_FORMAT, calendar.getTimeZone());
        if (date == null) {
            date = parse(serverDateTime, SERVER_DATE_FORMAT, calendar.getTimeZone());
        }
        if (date != null) {
            calendar.setTime(date);
        }
    }

    /**
     * Sets the value from a server date and time that carries its zone, e.g.
     * "2015-03-07 17:05:00 -0600" or "2015-03-07 17:05:00 America/Chicago"; without a zone the
     * time is read in the device's zone.
     */
    public void setDateTimeTimeZone(String serverDateTime) {
        if (serverDateTime == null) {
            return;
        }
        String text = serverDateTime.trim();
        int split = text.lastIndexOf(' ');
        if (split > 0 && text.indexOf(' ') != split) {
            String zone = text.substring(split + 1);
            TimeZone timeZone = zone.startsWith("+") || zone.startsWith("-")
                    ? TimeZone.getTimeZone("GMT" + zone) : TimeZone.getTimeZone(zone);
            Date date = parse(text.substring(0, split), SERVER_DATE_TIME_FORMAT, timeZone);
            if (date != null) {
                calendar.setTime(date);
                return;
            }
        }
        setDateTime(text);
    }

    private static Date parse(String text, String pattern, TimeZone timeZone) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private String format(DateFormat format) {
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * The date as the server takes it ("yyyy-MM-dd").
     */
    public String getServerDate() {
        return format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US));
    }

    /**
     * The date in the locale's medium form, e.g. "Mar 7, 2015".
     */
    public String getDisplayDate(Context context) {
        return getDisplayDate();
    }

    public String getDisplayDate() {
        return format(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()));
    }

    /**
     * The date as the device's date setting writes it, e.g. "3/7/2015".
     */
    public String getLocaleDisplayDate(Context context) {
        return format(android.text.format.DateFormat.getDateFormat(context));
    }

    /**
     * The date in the locale's short form, e.g. "3/7/15".
     */
    public String getLocaleDisplayDate() {
        return format(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()));
    }

    /**
     * The time of day in the device's 12 or 24 hour setting, e.g. "5:05 PM".
     */
    public String getLocaleTime(Context context) {
        return format(android.text.format.DateFormat.getTimeFormat(context));
    }

    /**
     * The time of day as the server takes it ("HH:mm:ss").
     */
    public String getServerTime() {
        return format(new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.US));
    }

    /**
     * The time of day as the server takes it ("HH:mm:ss"), whatever the device's locale.
     */
    public String getLocaleTimeServerCompliant(Context context) {
        return format(new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.US));
    }

    /**
     * The first letter of the day's name, e.g. "M" for Monday.
     */
    public String getDayOfWeekLetter(Context context) {
        android.icu.text.SimpleDateFormat format = new android.icu.text.SimpleDateFormat("EEEEE", Locale.getDefault());
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone(calendar.getTimeZone().getID()));
        return format.format(calendar.getTime());
    }

    /**
     * How long ago this was, e.g. "5 minutes ago" or "Mar 7, 2015" for older dates.
     */
    public String howLongAgo(Context context) {
        return timeDiff(System.currentTimeMillis(), context);
    }

    /**
     * How long until this time, in up to two parts: the largest unit and the remainder in the next one,
     * e.g. {"3 days", "4 hours"}. The second part is null when that remainder is zero or the time is less
     * than an hour away.
     */
    public String[] howLongUntilRemainder(Context context) {
        long remaining = Math.max(0L, getTimeInMillis() - System.currentTimeMillis());
        remaining = (remaining + DateUtils.MINUTE_IN_MILLIS - 1) / DateUtils.MINUTE_IN_MILLIS * DateUtils.MINUTE_IN_MILLIS;
        long days = remaining / DateUtils.DAY_IN_MILLIS;
        long hours = (remaining % DateUtils.DAY_IN_MILLIS) / DateUtils.HOUR_IN_MILLIS;
        long minutes = (remaining % DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS;
        MeasureFormat format = MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE);
        if (days > 0) {
            return new String[] {format.format(new Measure(days, MeasureUnit.DAY)),
                    hours > 0 ? format.format(new Measure(hours, MeasureUnit.HOUR)) : null};
        }
        if (hours > 0) {
            return new String[] {format.format(new Measure(hours, MeasureUnit.HOUR)),
                    minutes > 0 ? format.format(new Measure(minutes, MeasureUnit.MINUTE)) : null};
        }
        return new String[] {format.format(new Measure(minutes, MeasureUnit.MINUTE)), null};
    }

    /**
     * How long before the given time (ms) this was, e.g. "5 minutes ago".
     */
    public String timeDiff(long now, Context context) {
        return DateUtils.getRelativeTimeSpanString(getTimeInMillis(), now,
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /**
     * A date that came from the server (e.g. a birthdate) as the device's date setting writes it.
     */
    public String getServerDisplayDate(Context context) {
        return getLocaleDisplayDate(context);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateTime)) {
            return false;
        }
        return getTimeInMillis() == ((DateTime) o).getTimeInMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getTimeInMillis());
    }

    @Override
    public String toString() {
        return format(new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US));
    }
}
