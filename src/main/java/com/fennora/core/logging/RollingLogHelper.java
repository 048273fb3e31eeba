/*
 * Appends SDK log lines to rotating text files under fs_logs in the app's files dir and zips them
 * on request. write stamps a line on the calling thread and queues the append on one shared
 * single-thread executor. Zipping runs on that executor too, so a zip includes every line queued
 * before it. append and zipLogs are synchronized on the instance, so rolling and zipping never
 * overlap.
 */
package com.fennora.core.logging;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Keeps the SDK log lines in a few size-limited files in the app's private storage, and zips
 * them on request (for support tickets). The newest file is log_0; when it is full the files
 * move up one place and the oldest is dropped.
 */
public class RollingLogHelper {
    private static final String FS_LOG_DIR = "fs_logs";
    private static final String ZIP_NAME = "fs_logs.zip";
    private static final long MAX_FILE_BYTES = 512 * 1024;
    private static final int MAX_FILES = 3;
    /**
     * One thread for all instances keeps writes in call order and lets timeFormat, which is only
     * used inside queued tasks, run without locking.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static RollingLogHelper fsInstance;

    private final File directory;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Called with the zip, or with null when there was nothing to zip or zipping failed.
     */
    public interface RollingLogCallback {
        void actionComplete(File zippedFile);
    }

    RollingLogHelper(File directory) {
        this.directory = directory;
    }

    /**
     * The shared helper for the SDK logs; null when there is no context to find the storage.
     */
    public static synchronized RollingLogHelper createRollingLogHelperInstanceForFS(Context context) {
        // The first call with a non-null context fixes the directory; later contexts are ignored.
        if (fsInstance == null && context != null) {
            fsInstance = new RollingLogHelper(new File(context.getFilesDir(), FS_LOG_DIR));
        }
        return fsInstance;
    }

    public static void compressFSLogsAndReturnZipAsynchronously(Context context, final RollingLogCallback callback) {
        final RollingLogHelper helper = createRollingLogHelperInstanceForFS(context);
        final File cacheDir = context.getCacheDir();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                File zip = helper != null ? helper.zipLogs(new File(cacheDir, ZIP_NAME)) : null;
                if (callback != null) {
                    callback.actionComplete(zip);
                }
            }
        });
    }

    public void write(final int priority, final String tag, final String line) {
        // Taken before queueing, so the stamp shows when the line was logged, not when the
        // executor reached it.
        final long time = System.currentTimeMillis();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // A DEBUG line (priority 3) with tag T and text x reads "yyyy-MM-dd HH:mm:ss.SSS 3
                // T: x", with the stamp filled in.
                append(String.format(Locale.US, "%s %d %s: %s", timeFormat.format(new Date(time)), priority, tag, line));
            }
        });
    }

    private synchronized void append(String line) {
        if (!directory.exists() && !directory.mkdirs()) {
            return;
        }
        File current = logFile(0);
        // The check is strictly greater than 524,288 bytes and runs before writing. The line that
        // crosses the limit still goes into log_0, and the next append rolls.
        if (current.length() > MAX_FILE_BYTES) {
            roll();
        }
        // current still names log_0.txt. After a roll that file no longer exists, so appending
        // creates a fresh one.
        try (Writer writer = new FileWriter(current, true)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException ignored) {
            // Logging must never fail the caller.
        }
    }

    private void roll() {
        File oldest = logFile(MAX_FILES - 1);
        if (oldest.exists()) {
            oldest.delete();
        }
        // Moves from the highest index down, so each rename targets a name already freed: log_1 to
        // log_2, then log_0 to log_1.
        for (int i = MAX_FILES - 2; i >= 0; i--) {
            File file = logFile(i);
            if (file.exists()) {
                file.renameTo(logFile(i + 1));
            }
        }
    }

    private File logFile(int index) {
        return new File(directory, "log_" + index + ".txt");
    }

    synchronized File zipLogs(File zipFile) {
        boolean any = false;
        try (ZipOutputStream out = new ZipOutputStream(new java.io.FileOutputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            // Entries are added oldest first, log_2 down to log_0, each under its own file name.
            for (int i = MAX_FILES - 1; i >= 0; i--) {
                File file = logFile(i);
                if (!file.exists()) {
                    continue;
                }
                any = true;
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            // A partly written zip is deleted and null returned; with no log files, the empty zip
            // is deleted too.
            zipFile.delete();
            return null;
        }
        if (!any) {
            zipFile.delete();
            return null;
        }
        return zipFile;
    }
}
