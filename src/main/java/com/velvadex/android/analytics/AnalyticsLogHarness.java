package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.common.MmfLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Appends analytics lines to a log file in the cache dir for debugging; the file stays open between
 * lines and is closed when the host screen goes away.
 */
@Singleton
public class AnalyticsLogHarness {

    private static final String LOG_FILE_NAME = "analytics_log.csv";

    @Inject
    Context context;

    private Writer writer;

    @Inject
    public AnalyticsLogHarness() {
    }

    public synchronized AnalyticsLogHarness log(String line) {
        try {
            if (writer == null) {
                writer = new FileWriter(new File(context.getCacheDir(), LOG_FILE_NAME), true);
            }
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            MmfLogger.error(AnalyticsLogHarness.class, "Error writing analytics log", e);
        }
        return this;
    }

    /**
     * Flushes and closes the file; the next line opens it again and appends.
     */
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
