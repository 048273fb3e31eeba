package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A calendar date without a time or a time zone. The month is 0-based, as in {@link Calendar}.
 */
public class LocalDate implements Parcelable, Comparable<LocalDate> {

    private final int year;
    private final int month;
    private final int dayOfMonth;

    /**
     * @param year the year, e.g. 2015
     * @param month the 0-based month, as {@link Calendar#MONTH}
     * @param dayOfMonth the 1-based day of the month
     */
    public LocalDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * @return the date of the calendar, read in the calendar's own time zone.
     */
    public static LocalDate fromCalendar(Calendar calendar) {
        return new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * @return the date of the given time in millis, read in the default time zone.
     */
    public static LocalDate fromLong(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return fromCalendar(calendar);
    }

    /**
     * Parses a date written as "yyyy-MM-dd" (1-based month), as {@link #toString()} writes it.
     *
     * @return the date, or null if the text is not such a date.
     */
    public static LocalDate fromString(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new LocalDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1,
                    Integer.parseInt(parts[2].length() > 2 ? parts[2].substring(0, 2) : parts[2]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int getYear() {
        return year;
    }

    /**
     * @return the 0-based month.
     */
    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * @return a calendar at the start of this date in the default time zone.
     */
    public GregorianCalendar toCalendar() {
        return new GregorianCalendar(year, month, dayOfMonth);
    }

    /**
     * @return the start of this date in the default time zone, in millis.
     */
    public long toLong() {
        return toCalendar().getTimeInMillis();
    }

    /**
     * @return the date as "yyyy-MM-dd", with a 1-based month.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    @Override
    public int compareTo(LocalDate other) {
        if (year != other.year) {
            return year < other.year ? -1 : 1;
        }
        if (month != other.month) {
            return month < other.month ? -1 : 1;
        }
        return Integer.compare(dayOfMonth, other.dayOfMonth);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalDate)) {
            return false;
        }
        LocalDate that = (LocalDate) o;
        return year == that.year && month == that.month && dayOfMonth == that.dayOfMonth;
    }

    @Override
    public int hashCode() {
        return (year * 31 + month) * 31 + dayOfMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(dayOfMonth);
    }

    protected LocalDate(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.dayOfMonth = in.readInt();
    }

    public static final Creator<LocalDate> CREATOR = new Creator<LocalDate>() {
        @Override
        public LocalDate createFromParcel(Parcel source) {
            return new LocalDate(source);
        }

        @Override
        public LocalDate[] newArray(int size) {
            return new LocalDate[size];
        }
    };
}
