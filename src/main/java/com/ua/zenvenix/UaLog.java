/*
 * Routes the SDK's log calls to one swappable Logger. Each static debug, info, warn or error
 * method first asks the current logger whether its level is enabled, and only then hands over the
 * message, arguments or throwable. The default logger writes to the Android log under one tag, and
 * it fills "{}" arguments with buildMessage before printing. The logger is held in a volatile
 * static field, so setLogger can replace it at any time and later calls use the new one.
 */
package com.ua.zenvenix;

import android.util.Log;

/**
 * The log of the SDK. Messages go to the {@link Logger} the app sets, or to the Android log.
 * Messages may hold "{}" placeholders, filled in order by the arguments.
 */
public final class UaLog {

    private static final String TAG = "uasdk";

    /**
     * Receives the messages of the SDK; levels are those of {@link android.util.Log}.
     */
    public interface Logger {

        boolean isLoggable(int level);

        void log(int level, String message);

        void log(int level, String message, Throwable throwable);

        void log(int level, String message, Object messageArg1);

        void log(int level, String message, Object messageArg1, Object messageArg2);

        void log(int level, String message, Object... messageArgs);
    }

    private static final Logger ANDROID_LOGGER = new Logger() {
        @Override
        public boolean isLoggable(int level) {
            // Info, warn and error always pass; debug and verbose pass only when Log.isLoggable
            // allows that level for the tag.
            return level >= Log.INFO || Log.isLoggable(TAG, level);
        }

        @Override
        public void log(int level, String message) {
            // A null message prints as an empty line instead of being handed on as null.
            Log.println(level, TAG, message == null ? "" : message);
        }

        @Override
        public void log(int level, String message, Throwable throwable) {
            String text = message == null ? "" : message;
            if (throwable != null) {
                // The stack trace follows the message on new lines, so one println carries both.
                text = text + "\n" + Log.getStackTraceString(throwable);
            }
            Log.println(level, TAG, text);
        }

        @Override
        public void log(int level, String message, Object messageArg1) {
            // The argument overloads fill the placeholders first and then print through the plain
            // two-argument log. A null message therefore becomes null from buildMessage and then
            // an empty line there.
            log(level, buildMessage(message, messageArg1));
        }

        @Override
        public void log(int level, String message, Object messageArg1, Object messageArg2) {
            log(level, buildMessage(message, messageArg1, messageArg2));
        }

        @Override
        public void log(int level, String message, Object... messageArgs) {
            log(level, buildMessage(message, messageArgs));
        }
    };

    /**
     * volatile, so a logger set on one thread is seen by log calls on other threads without
     * locking.
     */
    private static volatile Logger logger = ANDROID_LOGGER;

    private UaLog() {
    }

    /**
     * Sends the messages of the SDK to the given logger; null brings back the Android log.
     */
    public static void setLogger(Logger newLogger) {
        logger = newLogger == null ? ANDROID_LOGGER : newLogger;
    }

    /**
     * Fills the "{}" placeholders of the message with the arguments, in order. Placeholders beyond
     * the arguments stay as they are; arguments beyond the placeholders are left out.
     */
    public static String buildMessage(String message, Object... args) {
        if (message == null) {
            return null;
        }
        // With no arguments the message is returned as it is, placeholders included.
        if (args == null || args.length == 0) {
            return message;
        }
        StringBuilder out = new StringBuilder(message.length() + 16 * args.length);
        int from = 0;
        int arg = 0;
        while (arg < args.length) {
            // Each search starts after the last placeholder filled, and only the message is
            // searched, so "{}" inside an argument is never replaced. For example, "a {} b {}"
            // with the single argument 1 gives "a 1 b {}": the loop fills one placeholder, runs
            // out of arguments, and the tail " b {}" is copied unchanged.
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            // A null argument appends the text "null", as StringBuilder.append(Object) does.
            out.append(message, from, at).append(args[arg++]);
            from = at + 2;
        }
        out.append(message, from, message.length());
        return out.toString();
    }

    public static void debug(String message) {
        // The level is checked here, before the logger is called, so disabled levels cost no
        // formatting; the default logger does not check again.
        if (logger.isLoggable(Log.DEBUG)) {
            logger.log(Log.DEBUG, message);
        }
    }

    public static void debug(String message, Object... args) {
        if (logger.isLoggable(Log.DEBUG)) {
            // The args array is passed on whole, which Java binds to the Object... overload rather
            // than the single-Object one.
            logger.log(Log.DEBUG, message, args);
        }
    }

    public static void info(String message) {
        if (logger.isLoggable(Log.INFO)) {
            logger.log(Log.INFO, message);
        }
    }

    public static void info(String message, Object... args) {
        if (logger.isLoggable(Log.INFO)) {
            logger.log(Log.INFO, message, args);
        }
    }

    public static void warn(String message) {
        if (logger.isLoggable(Log.WARN)) {
            logger.log(Log.WARN, message);
        }
    }

    public static void warn(String message, Throwable throwable) {
        if (logger.isLoggable(Log.WARN)) {
            logger.log(Log.WARN, message, throwable);
        }
    }

    public static void error(String message) {
        if (logger.isLoggable(Log.ERROR)) {
            logger.log(Log.ERROR, message);
        }
    }

    public static void error(String message, Throwable throwable) {
        if (logger.isLoggable(Log.ERROR)) {
            logger.log(Log.ERROR, message, throwable);
        }
    }

    public static void error(String message, Object... args) {
        if (logger.isLoggable(Log.ERROR)) {
            logger.log(Log.ERROR, message, args);
        }
    }
}
