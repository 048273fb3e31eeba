package com.fennora.core.logging;

import android.util.Log;

/**
 * Logging setup of an SDK: whether the app is a debug build, and the tag its lines carry.
 * Debug builds log from VERBOSE up, release builds from INFO up.
 */
public class BaseLogConfig {
    private final boolean debug;
    private final String tag;
    private int loggingLevel;

    public BaseLogConfig(boolean debug, String tag) {
        this.debug = debug;
        this.tag = tag;
        this.loggingLevel = debug ? Log.VERBOSE : Log.INFO;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getTag() {
        return tag;
    }

    public int getLoggingLevel() {
        return loggingLevel;
    }

    public void setLoggingLevel(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }
}
