/*
 * Parses ISO 8601 text into a Date with a small cursor. parse reads the date fields first, then an
 * optional time part with optional minutes, seconds, fraction and zone. Each separator may be
 * absent, so the extended and basic forms share one path. The fields go into a non-lenient
 * GregorianCalendar in the parsed zone, and every failure, from a stray character to trailing
 * text, surfaces as IllegalArgumentException.
 */
package com.ua.oss.org.codehaus.jackson.map.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Parses ISO 8601 date-times such as "2024-03-07", "2024-03-07T10:15:30Z",
 * "2024-03-07T10:15:30.250+01:00" or the basic form "20240307T101530Z".
 * A value without a zone designator is read as UTC.
 */
public final class Iso8601DateFormat {

    /**
     * Zone for text with no designator and for a 'Z' suffix. readZone asks for a separate UTC zone
     * to put numeric offsets on, so this one is not changed.
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private Iso8601DateFormat() {
    }

    /**
     * @param date the ISO 8601 text.
     * @return the instant the text names.
     * @throws IllegalArgumentException if the text is null or not ISO 8601.
     */
    public static Date parse(String date) {
        if (date == null) {
            throw new IllegalArgumentException("Cannot parse a null ISO 8601 date");
        }
        try {
            final Cursor cursor = new Cursor(date.trim());
            // Exactly four year digits are required. A non-digit throws NumberFormatException,
            // which is an IllegalArgumentException and is rewrapped below.
            final int year = cursor.readInt(4);
            // skip consumes only a matching hyphen, so both 2024-03-07 and 20240307 give year
            // 2024, month 3, day 7.
            cursor.skip('-');
            final int month = cursor.readInt(2);
            cursor.skip('-');
            final int day = cursor.readInt(2);

            // Defaults for absent parts: a bare date means midnight UTC.
            int hour = 0;
            int minute = 0;
            int second = 0;
            int millis = 0;
            TimeZone timeZone = UTC;

            // Only 'T', 't' or a space opens the time part. A zone can therefore only follow a
            // time, so "2024-03-07Z" fails at the trailing-text check.
            if (cursor.hasMore() && (cursor.peek() == 'T' || cursor.peek() == 't' || cursor.peek() == ' ')) {
                cursor.next();
                hour = cursor.readInt(2);
                cursor.skip(':');
                // Minutes are read only if a digit follows. "2024-03-07T10Z" gives 10:00 UTC, and
                // seconds follow the same rule.
                if (cursor.hasMore() && Character.isDigit(cursor.peek())) {
                    minute = cursor.readInt(2);
                    cursor.skip(':');
                    if (cursor.hasMore() && Character.isDigit(cursor.peek())) {
                        second = cursor.readInt(2);
                        if (cursor.hasMore() && (cursor.peek() == '.' || cursor.peek() == ',')) {
                            cursor.next();
                            millis = cursor.readFractionAsMillis();
                        }
                    }
                }
                if (cursor.hasMore()) {
                    timeZone = cursor.readZone();
                }
            }
            if (cursor.hasMore()) {
                throw new IllegalArgumentException("Unexpected text after ISO 8601 date: " + date);
            }

            final Calendar calendar = new GregorianCalendar(timeZone);
            calendar.setLenient(false);
            // clear drops the current time the new calendar starts with, so no unset field, such
            // as a stray millisecond, leaks in.
            calendar.clear();
            // Calendar months are zero-based, hence month - 1. Because the calendar is
            // non-lenient, an impossible day such as 30 February fails when getTime runs instead
            // of rolling over.
            calendar.set(year, month - 1, day, hour, minute, second);
            calendar.set(Calendar.MILLISECOND, millis);
            return calendar.getTime();
        } catch (IllegalArgumentException e) {
            // Out of range fields (month 13, hour 25) fail in the non-lenient calendar.
            throw new IllegalArgumentException("Invalid ISO 8601 date: " + date, e);
        } catch (IndexOutOfBoundsException e) {
            // Running out of text, as in "2024-03" ending before the day digits, makes charAt
            // throw. That failure is rewrapped the same way.
            throw new IllegalArgumentException("Invalid ISO 8601 date: " + date, e);
        }
    }

    private static final class Cursor {
        private final String text;
        private int position;

        Cursor(String text) {
            this.text = text;
        }

        boolean hasMore() {
            return position < text.length();
        }

        char peek() {
            return text.charAt(position);
        }

        char next() {
            return text.charAt(position++);
        }

        /** Skips the separator if it is the next character; the basic format has none. */
        void skip(char separator) {
            if (hasMore() && peek() == separator) {
                position++;
            }
        }

        /**
         * Reads exactly the given count of digits with no sign; readInt(2) on "07" gives 7.
         */
        int readInt(int digits) {
            final int end = position + digits;
            int value = 0;
            while (position < end) {
                final char c = text.charAt(position++);
                if (!Character.isDigit(c)) {
                    throw new NumberFormatException("Digit expected at " + (position - 1) + " in " + text);
                }
                value = value * 10 + (c - '0');
            }
            return value;
        }

        /**
         * Scales any fraction to milliseconds: "5" gives 500, "25" gives 250, and "123456" gives
         * 123.
         */
        int readFractionAsMillis() {
            int millis = 0;
            int digits = 0;
            while (hasMore() && Character.isDigit(peek())) {
                final int digit = next() - '0';
                // Only the first three digits count; finer fractions are dropped.
                if (digits < 3) {
                    millis = millis * 10 + digit;
                }
                digits++;
            }
            // A separator with nothing after it, as in "10:15:30.Z", is rejected.
            if (digits == 0) {
                throw new NumberFormatException("Fraction digits expected in " + text);
            }
            for (int i = digits; i < 3; i++) {
                millis *= 10;
            }
            return millis;
        }

        /**
         * Accepts 'Z', or a sign, two hour digits and optional minutes with or without a colon.
         * "+01:00", "+0100" and "+01" all mean one hour ahead.
         */
        TimeZone readZone() {
            final char sign = next();
            if (sign == 'Z' || sign == 'z') {
                return UTC;
            }
            if (sign != '+' && sign != '-') {
                throw new NumberFormatException("Zone designator expected in " + text);
            }
            final int hours = readInt(2);
            skip(':');
            final int minutes = hasMore() ? readInt(2) : 0;
            // For "-05:30", (5 * 60 + 30) * 60 * 1000 gives 19800000 ms, which is then negated.
            // The zone gets a fixed raw offset only.
            final int offsetMillis = (hours * 60 + minutes) * 60 * 1000;
            final TimeZone zone = TimeZone.getTimeZone("UTC");
            zone.setRawOffset(sign == '-' ? -offsetMillis : offsetMillis);
            return zone;
        }
    }
}
