package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.common.AnalyticsDebugCache;
import com.velvadex.android.common.MmfLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Appends every event the analytics debug cache records (so only while the analytics debug tool is
 * on) to a log file in the cache dir. The file stays open between lines and is closed when the host
 * screen goes away; the next event opens it again and appends.
 */
@Singleton
public class AnalyticsLogHarness {

    private static final String LOG_FILE_NAME = "analytics_log.txt";

    private final File logFile;
    private Writer writer;

    @Inject
    public AnalyticsLogHarness(@ApplicationContext Context context, AnalyticsDebugCache analyticsDebugCache) {
        this.logFile = new File(context.getCacheDir(), LOG_FILE_NAME);
        analyticsDebugCache.addListener(this::append);
    }

    private synchronized void append(String line) {
        try {
            if (writer == null) {
                writer = new FileWriter(logFile, true);
            }
            writer.write(line);
            writer.write('\n');
            writer.flush();
        } catch (IOException e) {
            MmfLogger.error(AnalyticsLogHarness.class, "Error writing analytics log", e);
        }
    }

    public synchronized void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                MmfLogger.error(AnalyticsLogHarness.class, "Error closing analytics log", e);
            }
            writer = null;
        }
    }
}
