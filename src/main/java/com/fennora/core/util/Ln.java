/*
 * All state is static and shared by every caller. The config supplies the level and the tag, and
 * both setConfig and setPrinter re-tag the printer, so its tag matches the config whichever was
 * called last. Every public method except the bare-throwable e goes through log.
 */
package com.fennora.core.util;

import android.util.Log;

import com.fennora.core.logging.BaseLogConfig;
import com.fennora.core.logging.LogcatPrinter;
import com.fennora.core.logging.RollingLogHelper;

/**
 * Static logging for the SDKs. A message is a format pattern applied to its arguments; lines
 * below the logging level are dropped. Lines also go to the rolling log when one is set.
 */
public final class Ln {
    private static LogcatPrinter printer = new LogcatPrinter();
    private static BaseLogConfig config = new BaseLogConfig(false, "UACF");
    private static RollingLogHelper rollingLogHelper;

    private Ln() {
    }

    /**
     * A null config is ignored and the current one stays.
     */
    public static void setConfig(BaseLogConfig config) {
        if (config != null) {
            Ln.config = config;
            printer.setTag(config.getTag());
        }
    }

    public static void setLoggingLevel(int level) {
        config.setLoggingLevel(level);
    }

    public static void setPrinter(LogcatPrinter printer) {
        if (printer != null) {
            Ln.printer = printer;
            printer.setTag(config.getTag());
        }
    }

    /**
     * Passing null turns rolling log output off.
     */
    public static void setRollingLogHelper(RollingLogHelper helper) {
        rollingLogHelper = helper;
    }

    /**
     * Priorities are the android.util.Log constants, so with the level at Log.WARN (5) a debug
     * line (3) is dropped and an error line (6) is kept.
     */
    public static boolean isLoggable(int priority) {
        return priority >= config.getLoggingLevel();
    }

    public static void v(Object message, Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    public static void d(Object message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void d(Throwable throwable, Object message, Object... args) {
        log(Log.DEBUG, throwable, message, args);
    }

    public static void i(Object message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    public static void w(Object message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    public static void w(Throwable throwable, Object message, Object... args) {
        log(Log.WARN, throwable, message, args);
    }

    public static void e(Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            printer.printException(throwable);
            // With no message here, the rolling log gets the full stack trace text.
            writeToRollingLog(Log.ERROR, Log.getStackTraceString(throwable));
        }
    }

    public static void e(Object message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable throwable, Object message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    private static void log(int priority, Throwable throwable, Object message, Object... args) {
        if (!isLoggable(priority)) {
            return;
        }
        if (throwable != null) {
            // At error level the printer handles the message and throwable itself; other levels
            // append the stack trace to the formatted text after a newline.
            if (priority == Log.ERROR) {
                printer.printException(throwable, message, args);
            } else {
                printer.println(priority, format(message, args) + '\n' + Log.getStackTraceString(throwable));
            }
        } else {
            printer.println(priority, format(message, args));
        }
        // The rolling log gets only the formatted message, whether or not a throwable was given.
        writeToRollingLog(priority, format(message, args));
    }

    private static String format(Object message, Object... args) {
        // A null message becomes the text null. With no arguments the text is returned
        // unformatted, so a literal percent sign stays as written.
        String text = String.valueOf(message);
        if (args == null || args.length == 0) {
            return text;
        }
        // A pattern that doesn't fit its arguments, such as 100% with one argument, falls back to
        // the raw text instead of throwing.
        try {
            return String.format(java.util.Locale.US, text, args);
        } catch (java.util.IllegalFormatException e) {
            return text;
        }
    }

    private static void writeToRollingLog(int priority, String line) {
        // Reads the field once so the null check and the write use the same helper.
        RollingLogHelper helper = rollingLogHelper;
        if (helper != null) {
            helper.write(priority, config.getTag(), line);
        }
    }
}
