/*
 * Writes messages to Android's Log under one settable tag, with a switch that turns the printing
 * methods into no-ops. Both printException forms build one text and send it through println at
 * ERROR priority, so a subclass that overrides println redirects all output.
 */
package com.fennora.core.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Prints log lines to logcat under one tag. Subclasses may send them elsewhere.
 */
public class LogcatPrinter {
    protected boolean enabled = true;
    protected String tag = "UACF";

    public void setTag(String tag) {
        // Null is ignored, so the tag is never null.
        if (tag != null) {
            this.tag = tag;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int println(int priority, String msg) {
        if (!enabled) {
            return 0;
        }
        // A null message is printed as the word null rather than passed to Log.
        return Log.println(priority, tag, msg == null ? "null" : msg);
    }

    public void printException(Throwable throwable) {
        if (enabled) {
            println(Log.ERROR, Log.getStackTraceString(throwable));
        }
    }

    public void printException(Throwable throwable, Object message, Object... args) {
        if (!enabled) {
            return;
        }
        String text = format(message, args);
        // Message and stack trace go out as one println, so they stay together under one priority.
        println(Log.ERROR, text + '\n' + Log.getStackTraceString(throwable));
    }

    static String format(Object message, Object... args) {
        String text = String.valueOf(message);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            // Locale.US keeps number formatting the same on every device. A pattern that does not
            // fit its args, such as %d with a string, returns the raw message unformatted.
            return String.format(Locale.US, text, args);
        } catch (java.util.IllegalFormatException e) {
            return text;
        }
    }
}
