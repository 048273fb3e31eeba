package com.ua.dalnelia;

import android.content.Context;
import android.util.Log;

import androidx.annotation.StringRes;

import com.velvadex.core.logging.Logger;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Static facade over one swappable LoggerInterface; every level method forwards to sLogger, so
 * setLogger changes the output of all callers at once.
 */
public class DeviceLog {

    /**
     * Set only by setContext; getString reads it without a null check, so setContext has to run
     * before any getString call.
     */
    private static Context context;

    /**
     * Interface for Logger.
     */
    public interface LoggerInterface {

        /** Debug log severity. */
        int DEBUG = 3;

        /** Info log severity. */
        int INFO = 4;

        /** Warn log severity. */
        int WARN = 5;

        /** Error log severity. */
        int ERROR = 6;

        /** Wtf log severity. */
        int ASSERT = 7;

        /** Reporting log severity. */
        int REPORT = 8;

        /**
         * Log a message at the specified log level
         *
         * @param severity the severity for the log.
         * @param message the message for the log.
         */
        void log(int severity, String message, Throwable e);

        /**
         * Log a message at the specified log level
         *
         * @param severity the severity for the log.
         * @param message the message for the log.
         */
        void log(int severity, String message, Object... args);

        /**
         * Log a message at the specified log level
         *
         * @param severity the severity for the log.
         * @param tags array of tags to be placed in the body of the log.
         * @param tag to be used in the body of the log.
         * @param message the message for the log.
         * @param args optional list of objects to be used as arguments for the message.
         */
        void log(int severity, List<LogTags> tags, String tag, String message, Object... args);

        /**
         * Initialize the logger.
         *
         * @return the result of the log initialization.
         */
        int initialize();

        /**
         * Set the log level of this logger.
         */
        void setLogLevel(int logLevel);

        /**
         * Log a message at the specified log level
         *
         * @param severity the severity for the log.
         * @param tags array of tags to be placed in the body of the log.
         * @param tag to be used in the body of the log.
         * @param throwable used to place additional information in the log.
         * @param message the message for the log.
         * @param args optional list of objects to be used as arguments for the message.
         */
        void log(int severity, List<LogTags> tags, String tag, Throwable throwable, String message, Object... args);
    }

    /**
     * Fallback for setLogger(null); its log methods read a Logger that only initialize() creates,
     * so initialize() has to run before the first message that passes the level check.
     */
    public static final DevicesLogger DEFAULT_LOGGER = new DevicesLogger();

    public static final Locale DEFAULT_LOCALE = Locale.US;

    /**
     * Never null: setLogger swaps a null argument for DEFAULT_LOGGER.
     */
    private static LoggerInterface sLogger = DEFAULT_LOGGER;
    private static Locale sLocale = DEFAULT_LOCALE;

    public static void debug(List<LogTags> tags, String tag, String message, Object... args) {
        sLogger.log(LoggerInterface.DEBUG, tags, tag, message, args);
    }

    public static void error(String message, Throwable e) {
        sLogger.log(LoggerInterface.ERROR, message, e);
    }

    public static void info(String message, Throwable e) {
        sLogger.log(LoggerInterface.INFO, message, e);
    }

    public static void warn(String message, Throwable e) {
        sLogger.log(LoggerInterface.WARN, message, e);
    }

    public static void debug(String message, Object... args) {
        sLogger.log(LoggerInterface.DEBUG, message, args);
    }

    public static void error(List<LogTags> tags, String tag, String message, Object... args) {
        sLogger.log(LoggerInterface.ERROR, tags, tag, message, args);
    }

    public static void info(List<LogTags> tags, String tag, String message, Object... args) {
        sLogger.log(LoggerInterface.INFO, tags, tag, message, args);
    }

    public static void report(String message, Throwable e) {
        sLogger.log(LoggerInterface.REPORT, message, e);
    }

    public static void warn(List<LogTags> tags, String tag, String message, Object... args) {
        sLogger.log(LoggerInterface.WARN, tags, tag, message, args);
    }

    public static void error(String message, Object... args) {
        sLogger.log(LoggerInterface.ERROR, message, args);
    }

    public static void info(String message, Object... args) {
        sLogger.log(LoggerInterface.INFO, message, args);
    }

    public static void report(List<LogTags> tags, String tag, String message, Object... args) {
        sLogger.log(LoggerInterface.REPORT, tags, tag, message, args);
    }

    public static void warn(String message, Object... args) {
        sLogger.log(LoggerInterface.WARN, message, args);
    }

    public static void report(String message, Object... args) {
        sLogger.log(LoggerInterface.REPORT, message, args);
    }

    /**
     * Logs data as uppercase hex with two characters per byte, e.g. {0x0A, 0xFF} gives "0AFF";
     * null or empty data logs "None". Here tag is passed as the message and the hex string as a
     * format argument.
     */
    public static void debugData(String tag, byte[] data, Object args) {
        if(data == null)
            data = new byte[]{};
        // Empty data starts from "None" and the loop adds nothing; otherwise it starts from "" so
        // only hex digits appear.
        String tempData = data.length == 0 ? "None" : "";
        for (int i = 0; i < data.length; ++i)
            tempData = tempData + String.format("%02X", data[i]);
        // This call takes the (severity, message, args) overload, so tag becomes the format string
        // and tempData and args become its arguments.
        sLogger.log(LoggerInterface.DEBUG, tag, tempData, args);
    }

    public static void debug(List<LogTags> tags, String tag, Throwable throwable, String message, Object... args) {
        sLogger.log(LoggerInterface.DEBUG, tags, tag, throwable, message, args);
    }

    public static void debugData(String tag, byte[] data) {

        if(data == null)
            data = new byte[]{};

        // Same hex encoding as the three-argument debugData, e.g. {0x01, 0x2B} gives "012B".
        String tempData = data.length == 0 ? "None" : "";
        for (int i = 0; i < data.length; ++i)
            tempData = tempData + String.format("%02X", data[i]);
        // Passes only tag and tempData, so tag is the format string and the hex string is its
        // single argument.
        sLogger.log(LoggerInterface.DEBUG, tag, tempData);
    }

    public static void error(List<LogTags> tags, String tag, Throwable throwable, String message, Object... args) {
        sLogger.log(LoggerInterface.ERROR, tags, tag, throwable, message, args);
    }

    /**
     * Get the current locale.
     * @return current locale.
     */
    public static Locale getLocale() {
        return sLocale;
    }

    /**
     * Get the current logger instance.
     * @return current logger instance.
     */
    public static LoggerInterface getLogger() {
        return sLogger;
    }

    /**
     * Get the severity as a String.
     * @param severity to be converted.
     * @return severity as a String.
     */
    public static String getSeverityString(final int severity) {
        // Both WARN and the other known levels map to fixed names; any value outside 3 to 8
        // returns "UNKNOWN" rather than throwing.
        switch (severity) {
            case LoggerInterface.DEBUG:
                return "DEBUG";
            case LoggerInterface.INFO:
                return "INFO";
            case LoggerInterface.WARN:
                return "WARNING";
            case LoggerInterface.ERROR:
                return "ERROR";
            case LoggerInterface.ASSERT:
                return "ASSERT";
            case LoggerInterface.REPORT:
                return "REPORT";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Translates textId to a string using the context configured.
     *
     * @param id resource to be converted to a string.
     * @return resource as a string.
     */
    public static String getString(@StringRes int id, Object... args) {
        // Throws NullPointerException if setContext has not been called first.
        return context.getString(id, args);
    }

    public static void info(List<LogTags> tags, String tag, Throwable throwable, String message, Object... args) {
        sLogger.log(LoggerInterface.INFO, tags, tag, throwable, message, args);
    }

    /**
     * Performs pre-logging initialization for the current logger.
     * @return the result of the initialization.
     */
    public static int initialize() {
        return sLogger.initialize();
    }

    public static void report(List<LogTags> tags, String tag, Throwable throwable, String message, Object... args) {
        sLogger.log(LoggerInterface.REPORT, tags, tag, throwable, message, args);
    }

    public static void setContext(Context aContext) {
        context = aContext;
    }

    /**
     * Set a new Locale; null restores the default locale.
     * @param locale to be set.
     */
    public static void setLocale(final Locale locale) {
        // A null locale restores DEFAULT_LOCALE, so getLocale never returns null.
        if (locale == null) {
            sLocale = DEFAULT_LOCALE;
            return;
        }
        sLocale = locale;
    }

    /**
     * Set the logger instance; null restores the default logger.
     * @param logger to be set.
     */
    public static void setLogger(final LoggerInterface logger) {
        // A null logger restores DEFAULT_LOGGER, so the static forwarding methods never see a null
        // sLogger.
        if (logger == null) {
            sLogger = DEFAULT_LOGGER;
            return;
        }
        sLogger = logger;
    }

    public static void warn(List<LogTags> tags, String tag, Throwable throwable, String message, Object... args) {
        sLogger.log(LoggerInterface.WARN, tags, tag, throwable, message, args);
    }

    /**
     * Default logger that writes to Logcat through android.util.Log, using the message text built
     * by the shared Logger.
     */
    public static class DevicesLogger implements LoggerInterface {

        private static final String TAG = "deviceSDK \uD83D\uDC5F";
        private static String warnPrefix = "\u26A0\uFE0F ";
        private static String errorPrefix = "\uD83D\uDeAB ";
        /**
         * Static and set only by initialize(), so every DevicesLogger instance shares one Logger
         * and each call to initialize() replaces it.
         */
        private static Logger uaLogger;

        /**
         * Messages below this level are dropped; with the default INFO, DEBUG messages are
         * skipped.
         */
        private int mLogLevel = LoggerInterface.INFO;

        /**
         * {@inheritDoc}
         */
        @Override
        public void log(final int severity, final String message, Throwable e) {
            // The throwable overload passes no format args, so message is forwarded as it stands
            // with no arguments.
            log(severity, Collections.<LogTags>emptyList(), null, e, message);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void log(final int severity,
                        final List<LogTags> tags,
                        final String tag,
                        final String message,
                        final Object... args) {
            log(severity, tags, tag, null, message, args);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void log(final int severity, final String message, final Object... args) {
            log(severity, Collections.<LogTags>emptyList(), null, null, message, args);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int initialize() {
            uaLogger = new Logger();
            return 0;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void log(final int severity,
                        final List<LogTags> tags,
                        final String tag,
                        final Throwable throwable,
                        final String message,
                        final Object... args) {
            // Filters before uaLogger is used, so messages below the level are dropped even before
            // initialize() has run.
            if (severity < mLogLevel) {
                return;
            }
            // NullPointerException here if initialize() has not yet created uaLogger.
            final String messageToPrint = uaLogger.createLogcatMessage(tags, tag, throwable, message, args);
            switch (severity) {
                case LoggerInterface.DEBUG:
                    if (throwable != null) {
                        Log.d(TAG, messageToPrint, throwable); break;
                    } else {
                        Log.d(TAG, messageToPrint); break;
                    }
                case LoggerInterface.INFO:
                    if (throwable != null) {
                        Log.i(TAG, messageToPrint, throwable); break;
                    } else {
                        Log.i(TAG, messageToPrint); break;
                    }
                case LoggerInterface.WARN:
                    if (throwable != null) {
                        // Warnings get the warning prefix added to the Logcat tag.
                        Log.w(TAG + warnPrefix, messageToPrint, throwable); break;
                    } else {
                        Log.w(TAG + warnPrefix, messageToPrint); break;
                    }
                case LoggerInterface.ERROR:
                    if (throwable != null) {
                        Log.e(TAG + errorPrefix, messageToPrint, throwable); break;
                    } else {
                        Log.e(TAG + errorPrefix, messageToPrint); break;
                    }
                case LoggerInterface.ASSERT:
                    if (throwable != null) {
                        Log.wtf(TAG, messageToPrint, throwable); break;
                    } else {
                        Log.wtf(TAG, messageToPrint); break;
                    }
                // REPORT has no Logcat level of its own, so it is written at error level with the
                // error prefix, the same as ERROR.
                case LoggerInterface.REPORT:
                    if (throwable != null) {
                        Log.e(TAG + errorPrefix, messageToPrint, throwable); break;
                    } else {
                        Log.e(TAG + errorPrefix, messageToPrint); break;
                    }


            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setLogLevel(final int logLevel) {
            mLogLevel = logLevel;
        }
    }
}
