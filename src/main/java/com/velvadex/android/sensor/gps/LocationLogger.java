package com.velvadex.android.sensor.gps;

import android.content.Context;
import android.location.Location;

import com.velvadex.android.common.MmfLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Writes locations to a CSV file in the app's files, one file per {@link #name(String)}, so the
 * filtering of a workout's route can be looked at afterwards. Nothing is written before a name
 * is given.
 */
public class LocationLogger {
    private static final String DIRECTORY = "location_logs";

    private final Context context;
    private PrintWriter writer;

    @Inject
    public LocationLogger(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Starts a new file named after the name and the time; a file still open is closed first.
     */
    public synchronized void name(String name) {
        close();
        File directory = new File(context.getFilesDir(), DIRECTORY);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            MmfLogger.error(LocationLogger.class, "could not create " + directory);
            return;
        }
        File file = new File(directory, name + "_" + System.currentTimeMillis() + ".csv");
        try {
            writer = new PrintWriter(new FileWriter(file));
            writer.println("time,latitude,longitude,altitude,accuracy,speed,bearing,provider");
        } catch (IOException e) {
            MmfLogger.error(LocationLogger.class, "could not open " + file, e);
            writer = null;
        }
    }

    public synchronized void log(Location location) {
        if (writer == null || location == null) {
            return;
        }
        writer.println(String.format(Locale.US, "%d,%.7f,%.7f,%.1f,%.1f,%.2f,%.1f,%s",
                location.getTime(),
                location.getLatitude(),
                location.getLongitude(),
                location.getAltitude(),
                location.getAccuracy(),
                location.getSpeed(),
                location.getBearing(),
                location.getProvider()));
    }

    public synchronized void close() {
        if (writer != null) {
            writer.close();
            writer = null;
        }
    }
}
