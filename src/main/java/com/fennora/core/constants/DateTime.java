package com.fennora.core.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time constants shared by the SDKs.
 */
public final class DateTime {
    private DateTime() {
    }

    public static final class Format {
        public static final String ISO_8601_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
        public static final String ISO_8601_DATE_TIME_WITH_MS = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";

        private Format() {
        }

        /**
         * A new (not thread-safe) UTC formatter for ISO-8601 times without milliseconds.
         */
        public static SimpleDateFormat newIso8601DateTimeFormat() {
            return utc(new SimpleDateFormat(ISO_8601_DATE_TIME, Locale.US));
        }

        /**
         * A new (not thread-safe) UTC formatter for ISO-8601 times with milliseconds.
         */
        public static SimpleDateFormat newIso8601DateTimeFormatWithMs() {
            return utc(new SimpleDateFormat(ISO_8601_DATE_TIME_WITH_MS, Locale.US));
        }

        private static SimpleDateFormat utc(SimpleDateFormat format) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    }
}
